/*
 * Tests the assistant screen: how the assist and launcher intents resolve, the order of the module
 * blocks, the broadcast that opens the screen, and the search and mic actions with and without an
 * app to handle them. openMain and answerDialog are shared with the other test classes.
 */
package com.dravidor.qwik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.SearchManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dravidor.qwik.receivers.QwikActionReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Package of the app the mic button launches; the store page built from it is what YES in the
     * Error! dialog must open.
     */
    static final String GOOGLE_APP = "com.google.android.googlequicksearchbox";
    static final String STORE_PAGE = "market://details?id=" + GOOGLE_APP;

    final Application application = RuntimeEnvironment.getApplication();

    static MainActivity openMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks a button of the newest dialog, lets it close, and returns the dialog. */
    static AlertDialog answerDialog(String title, int button) {
        // The most recently shown dialog is taken, so callers must click the button that opens it
        // just before calling this.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title view is looked up by the appcompat alertTitle id, matching the support
        // AlertDialog cast above.
        assertEquals(title, ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(button).performClick();
        // The button's handler and the dismissal run through messages on the main looper; idling
        // runs them before callers check the result.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void assistIntentOpensMainScreenWithItsModulesInOrder() {
        // setPackage limits resolution to this app, so the manifest must map the assist intent
        // with the default category to MainActivity and the launcher intent to HelpActivity.
        Intent assist = new Intent(Intent.ACTION_ASSIST).addCategory(Intent.CATEGORY_DEFAULT).setPackage(application.getPackageName());
        assertEquals(MainActivity.class.getName(),
                application.getPackageManager().resolveActivity(assist, 0).activityInfo.name);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(application.getPackageName());
        assertEquals(HelpActivity.class.getName(),
                application.getPackageManager().resolveActivity(launcher, 0).activityInfo.name);

        MainActivity main = openMain();
        ViewGroup container = main.findViewById(R.id.container);
        // Child 0 is search with its mic and search buttons, child 1 holds Message and Call, child
        // 2 holds the power button, which is present whatever its visibility.
        assertEquals(3, container.getChildCount());
        assertNotNull(container.getChildAt(0).findViewById(R.id.searchInput));
        assertTrue(container.getChildAt(0).findViewById(R.id.mic_button).isShown());
        assertTrue(container.getChildAt(0).findViewById(R.id.search_button).isShown());
        assertEquals("Message", ((TextView) container.getChildAt(1).findViewById(R.id.message)).getText().toString());
        assertEquals("Call", ((TextView) container.getChildAt(1).findViewById(R.id.call)).getText().toString());
        assertNotNull(container.getChildAt(2).findViewById(R.id.btnPowerMenu));
    }

    @Test
    public void openActionBroadcastOpensMainScreen() {
        // The broadcast reaches QwikActionReceiver only once the looper idles; the receiver starts
        // MainActivity from the application context, which needs NEW_TASK.
        application.sendBroadcast(new Intent(QwikActionReceiver.openQwikAction));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(application).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    static void assertWebSearch(Intent started, String query) {
        assertEquals(Intent.ACTION_WEB_SEARCH, started.getAction());
        assertEquals(query, started.getStringExtra(SearchManager.QUERY));
        // Only these two bits are compared, so extra flags do not fail the check, but both must be
        // set.
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(flags, started.getFlags() & flags);
    }

    @Test
    public void enterAndSearchButtonStartWebSearch() {
        MainActivity main = openMain();
        EditText input = main.findViewById(R.id.searchInput);
        input.setText("weather tomorrow");

        // Only Enter's key-down searches.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertNull(shadowOf(main).getNextStartedActivity());
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertWebSearch(shadowOf(main).getNextStartedActivity(), "weather tomorrow");

        main.findViewById(R.id.search_button).performClick();
        assertWebSearch(shadowOf(main).getNextStartedActivity(), "weather tomorrow");
    }

    /** With no app for the intent, each way of searching asks to install one; YES opens the store, NO only closes. */
    @Test
    public void searchWithoutHandlerAsksForTheStore() {
        MainActivity main = openMain();
        EditText input = main.findViewById(R.id.searchInput);
        input.setText("weather tomorrow");
        // With checking on, startActivity throws when no activity resolves the intent, which is
        // what leads each search to the Error! dialog.
        shadowOf(application).checkActivities(true);

        View searchButton = main.findViewById(R.id.search_button);
        Runnable[] searches = {
                () -> input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)),
                searchButton::performClick};
        for (Runnable search : searches) {
            search.run();
            assertFalse(answerDialog("Error!", DialogInterface.BUTTON_NEGATIVE).isShowing());
            assertNull(shadowOf(main).getNextStartedActivity());

            search.run();
            // Checking is turned off before YES so the store intent can start although no store
            // app is registered, then turned back on for the next search.
            shadowOf(application).checkActivities(false);
            answerDialog("Error!", DialogInterface.BUTTON_POSITIVE);
            Intent store = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals(STORE_PAGE, store.getDataString());
            shadowOf(application).checkActivities(true);
        }
    }

    @Test
    public void micOpensTheGoogleAppOrAsksForTheStore() {
        MainActivity main = openMain();
        View mic = main.findViewById(R.id.mic_button);

        // With no launcher activity registered for that package, the mic asks for the store; NO
        // starts nothing, YES opens the store page.
        mic.performClick();
        assertFalse(answerDialog("Error!", DialogInterface.BUTTON_NEGATIVE).isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        mic.performClick();
        answerDialog("Error!", DialogInterface.BUTTON_POSITIVE);
        assertEquals(STORE_PAGE, shadowOf(main).getNextStartedActivity().getDataString());

        ComponentName googleApp = new ComponentName(GOOGLE_APP, GOOGLE_APP + ".SearchActivity");
        // Registering a launcher activity under the package lets the mic click resolve it and
        // start that component instead of showing the dialog.
        shadowOf(application.getPackageManager()).addActivityIfNotPresent(googleApp);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(application.getPackageManager()).addIntentFilterForActivity(googleApp, launcher);
        mic.performClick();
        assertEquals(googleApp, shadowOf(main).getNextStartedActivity().getComponent());
    }

}
