/*
 * Robolectric tests for the call and power screens, each reached by clicking its button on the
 * assistant screen and building the activity from the intent the main screen started. One checks
 * that the typed number becomes a call intent. The other walks both power dialogs, answering NO
 * and then YES, and checks that only YES shuts down or reboots.
 */
package com.dravidor.qwik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.PowerManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class CallPowerTest {

    @Test
    public void callButtonDialsTheTypedNumber() {
        MainActivity main = MainScreenTest.openMain();
        main.findViewById(R.id.call).performClick();
        // getNextStartedActivity takes the intent MainActivity fired, so the CallActivity under
        // test is built from the same intent the app would use.
        CallActivity call = Robolectric.buildActivity(CallActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        ((EditText) call.findViewById(R.id.phone_number)).setText("5551234");
        call.findViewById(R.id.call_button).performClick();
        Intent started = shadowOf(call).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, started.getAction());
        assertEquals("tel:5551234", started.getDataString());
    }

    @Test
    public void powerMenuAsksBeforePowerOffAndReboot() {
        // The manufacturer is set before the main screen is built because the power button's
        // visibility is decided then; HelpSettingsTest shows it hidden for another maker.
        ShadowBuild.setManufacturer("samsung");
        MainActivity main = MainScreenTest.openMain();
        main.findViewById(R.id.btnPowerMenu).performClick();
        PowerActivity power = Robolectric.buildActivity(PowerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        PowerManager powerManager = (PowerManager) power.getSystemService(Context.POWER_SERVICE);

        power.findViewById(R.id.power_off).performClick();
        // A NO answer must close the dialog and start nothing; the button is clicked again for a
        // fresh dialog before answering YES.
        assertFalse(MainScreenTest.answerDialog("Power Off", DialogInterface.BUTTON_NEGATIVE).isShowing());
        assertNull(shadowOf(power).getNextStartedActivity());
        power.findViewById(R.id.power_off).performClick();
        MainScreenTest.answerDialog("Power Off", DialogInterface.BUTTON_POSITIVE);
        Intent shutdown = shadowOf(power).getNextStartedActivity();
        assertEquals("com.android.internal.intent.action.REQUEST_SHUTDOWN", shutdown.getAction());
        assertTrue((shutdown.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        power.findViewById(R.id.reboot).performClick();
        assertFalse(MainScreenTest.answerDialog("Reboot", DialogInterface.BUTTON_NEGATIVE).isShowing());
        // A reboot leaves no intent to inspect, so the shadow PowerManager's reboot count is
        // checked: 0 after NO, 1 after YES.
        assertEquals(0, shadowOf(powerManager).getTimesRebooted());
        power.findViewById(R.id.reboot).performClick();
        MainScreenTest.answerDialog("Reboot", DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, shadowOf(powerManager).getTimesRebooted());
    }

}
