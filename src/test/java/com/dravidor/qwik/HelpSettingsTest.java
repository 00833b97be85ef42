/*
 * Tests the launcher help screen and the setting that forces the power button. The two help
 * buttons open dialogs that close on NO without finishing the screen. The settings button opens
 * SettingsActivity and finishes the help screen. The power button is shown either by the
 * manufacturer check or by the setting.
 */
package com.dravidor.qwik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class HelpSettingsTest {

    /**
     * Key of the first preference in the settings list; the test reads it back from the default
     * shared preferences after clicking that row.
     */
    static final String FORCE_POWER_MENU = "pref_key_general_force_power_menu";

    @Test
    public void helpButtonsOpenTheirDialogsAndSettings() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();

        help.findViewById(R.id.physical_button).performClick();
        assertFalse(MainScreenTest.answerDialog("How to use Qwik with PHYSICAL BUTTON:", DialogInterface.BUTTON_NEGATIVE).isShowing());
        help.findViewById(R.id.onscreen_button).performClick();
        assertFalse(MainScreenTest.answerDialog("How to use Qwik with ONSCREEN BUTTON", DialogInterface.BUTTON_NEGATIVE).isShowing());
        assertFalse(help.isFinishing());

        help.findViewById(R.id.settings_button).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(help).getNextStartedActivity().getComponent().getClassName());
        assertTrue(help.isFinishing());
    }

    /**
     * Builds a new main screen on each call, so the visibility reflects the manufacturer and
     * preferences at that moment.
     */
    static View powerButton() {
        return MainScreenTest.openMain().findViewById(R.id.btnPowerMenu);
    }

    @Test
    public void settingShowsThePowerButtonOnOtherMakersDevices() {
        ShadowBuild.setManufacturer("Google");
        assertEquals(View.GONE, powerButton().getVisibility());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ListView list = settings.getListView();
        // Clicking row 0 writes true under FORCE_POWER_MENU, as the next assertion checks; a fresh
        // main screen then shows the power button.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean(FORCE_POWER_MENU, false));
        assertEquals(View.VISIBLE, powerButton().getVisibility());
    }

    @Test
    public void samsungShowsThePowerButtonWithoutTheSetting() {
        // Upper case here shows that the manufacturer match ignores case.
        ShadowBuild.setManufacturer("SAMSUNG");
        assertEquals(View.VISIBLE, powerButton().getVisibility());
    }

}
