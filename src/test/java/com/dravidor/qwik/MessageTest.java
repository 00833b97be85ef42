/*
 * Tests the message screen against a fake contacts provider: suggestions while the recipient is
 * typed, choosing one, sending, a number-prefix search, photo cropping and the toasts for send and
 * delivery results. Before each test the provider is registered under the contacts authority and
 * async tasks run at once. The last sent SMS is cleared, and the screen is opened from the main
 * screen's Message button with window focus, which the suggestion popup needs.
 */
package com.dravidor.qwik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.dravidor.qwik.model.Shortcut;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessageTest {

    /** John Smith (id 1) with a 200x100 photo, and Mary Jones (id 2) and Joan Doe (id 3) without one. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The cursor takes the caller's projection, so values must follow the order asked for;
            // the phone rows give id, name, number.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Only the phone list and contact 1's photo answer; any other query, such as contact
            // 2's photo, gets an empty cursor, which is how those contacts end up without a photo.
            if (uri.getPath().equals("/data/phones")) {
                cursor.addRow(new Object[]{1L, "John Smith", "5551234"});
                cursor.addRow(new Object[]{2L, "Mary Jones", "5559876"});
                cursor.addRow(new Object[]{3L, "Joan Doe", "5550000"});
            } else if (uri.getPath().equals("/contacts/1/photo")) {
                // A 200 by 100 solid blue image, which loadPhoto must turn into the 48 by 48 round
                // icon that assertRoundPhoto checks.
                Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
                photo.eraseColor(Color.BLUE);
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                photo.compress(Bitmap.CompressFormat.PNG, 100, png);
                cursor.addRow(new Object[]{png.toByteArray()});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    MessageActivity activity;

    @Before
    public void openMessageScreen() {
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // Each AsyncTask's work runs at once on the thread that executes it, so the contact load
        // and searches finish inside the calls that start them.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        sms().clearLastSentTextMessageParams();
        MainActivity main = MainScreenTest.openMain();
        main.findViewById(R.id.message).performClick();
        activity = Robolectric.buildActivity(MessageActivity.class, shadowOf(main).getNextStartedActivity()).setup().windowFocusChanged(true).get();
    }

    /** Runs what is due on the main thread, frames (and so layout) included. */
    static void idle() {
        // 50 ms of simulated time on the paused looper runs posted messages and any frames due in
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Idles for up to two seconds while waiting holds; the filter publishes from its own thread. */
    static void idleWhile(BooleanSupplier waiting) throws InterruptedException {
        // 100 rounds of 20 ms real sleep give the two-second cap; the loop ends early once waiting
        // is false, so callers assert afterwards in case it timed out.
        for (int i = 0; i < 100 && waiting.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
    }

    static ShadowSmsManager sms() {
        return shadowOf(SmsManager.getDefault());
    }

    static void assertRoundPhoto(Bitmap photo) {
        // 48 by 48 with a blue centre and transparent corners shows the photo was scaled to the
        // icon size and masked to a circle.
        assertEquals(48, photo.getWidth());
        assertEquals(48, photo.getHeight());
        assertEquals(Color.BLUE, photo.getPixel(24, 24));
        assertEquals(0, Color.alpha(photo.getPixel(0, 0)));
        assertEquals(0, Color.alpha(photo.getPixel(47, 47)));
    }

    @Test
    public void typeANamePickTheContactAndSend() throws Exception {
        activity.recipientInput.requestFocus();
        activity.recipientInput.setText("Jo");
        idle();
        activity.recipientInput.append("h");
        // The filter's results arrive from another thread, so the test idles until the popup shows
        // instead of once.
        idleWhile(() -> !activity.recipientInput.isPopupShowing());
        assertTrue(activity.recipientInput.isPopupShowing());
        assertEquals(1, activity.recipientInput.getAdapter().getCount());
        View row = activity.recipientInput.getAdapter().getView(0, null, null);
        assertEquals("John Smith", ((TextView) row.findViewById(R.id.Name)).getText().toString());
        assertEquals("5551234", ((TextView) row.findViewById(R.id.Number)).getText().toString());
        assertRoundPhoto(((BitmapDrawable) ((ImageView) row.findViewById(R.id.Profile)).getDrawable()).getBitmap());

        idle(); // lays the list out, so that the click finds its row
        // Picking the row puts the contact's number, not the name, into the field.
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(0);
        idle();
        assertEquals("5551234", activity.recipientInput.getText().toString());

        activity.messageInput.setText("On my way");
        activity.findViewById(R.id.send).performClick();
        assertEquals("5551234", sms().getLastSentTextMessageParams().getDestinationAddress());
        assertEquals("On my way", sms().getLastSentTextMessageParams().getText());
    }

    /** While the search for the newest text is still running, the list shown is the last one, filtered. */
    @Test
    public void filteringNarrowsTheShownRowsAndTheirClicks() throws Exception {
        activity.recipientInput.requestFocus();
        activity.recipientInput.setText("J");
        idle();
        // From here on searches are queued and never run, so the adapter keeps the list from the
        // search for J and only narrows it as the text grows.
        ShadowPausedAsyncTask.overrideExecutor(task -> { }); // later searches never finish
        activity.recipientInput.append("o");
        idleWhile(() -> !activity.recipientInput.isPopupShowing());
        ListAdapter adapter = activity.recipientInput.getAdapter();
        // Jo leaves two of the loaded rows; Joa then leaves only Joan Doe.
        assertEquals(2, adapter.getCount());
        idle();
        activity.recipientInput.append("a");
        idleWhile(() -> adapter.getCount() == 2);
        assertEquals(1, adapter.getCount());
        idle();
        View row = ShadowListPopupWindow.getLatestListPopupWindow().getListView().getChildAt(0);
        assertEquals("Joan Doe", ((TextView) row.findViewById(R.id.Name)).getText().toString());
        Bitmap photo = ((BitmapDrawable) ((ImageView) row.findViewById(R.id.Profile)).getDrawable()).getBitmap();
        // Joan Doe has no photo in the provider, so the row shows something other than the blue
        // image; the exact drawable is not asserted.
        assertTrue(Color.BLUE != photo.getPixel(24, 24));

        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(0);
        idle();
        // The click maps to the filtered row, so the field gets Joan Doe's number and not that of
        // the first row before filtering.
        assertEquals("5550000", activity.recipientInput.getText().toString());
    }

    @Test
    public void nothingIsSentWithoutAMessage() {
        activity.recipientInput.setText("5551234");
        activity.findViewById(R.id.send).performClick();
        assertNull(sms().getLastSentTextMessageParams());
        // An empty message stops the send and shows this toast even with a recipient set.
        assertEquals("Please enter recipients number and your message", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void numberPrefixFindsTheContact() {
        // searchContacts runs on the caller's thread; 5559 matches only 5559876, and the result
        // carries the number as title, the name as description, and no icon since that contact has
        // no photo.
        ArrayList<Shortcut> found = new ContactSearchTask(activity).searchContacts("5559");
        assertEquals(1, found.size());
        assertEquals("5559876", found.get(0).getTitle());
        assertEquals("Mary Jones", found.get(0).getDescription());
        assertNull(found.get(0).getIcon());
    }

    @Test
    public void photoIsCroppedToTheIconAndMaskedRound() {
        assertRoundPhoto(activity.contactStore.loadPhoto(activity.getContentResolver(), 1));
        // Contact 2 gets an empty photo cursor, so loadPhoto yields null.
        assertNull(activity.contactStore.loadPhoto(activity.getContentResolver(), 2));
    }

    static void assertResultToast(PendingIntent intent, int code, String toast) throws Exception {
        // send(code) fires the broadcast with that result code, which the receiver reads to pick
        // its toast; idling delivers it.
        intent.send(code);
        idle();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendAndDeliveryResultsAreToasted() throws Exception {
        activity.sendMessage("5551234", "On my way");
        PendingIntent sent = sms().getLastSentTextMessageParams().getSentIntent();
        PendingIntent delivered = sms().getLastSentTextMessageParams().getDeliveryIntent();
        assertResultToast(sent, Activity.RESULT_OK, "SMS sent");
        assertResultToast(sent, SmsManager.RESULT_ERROR_GENERIC_FAILURE, "Generic failure");
        assertResultToast(delivered, Activity.RESULT_OK, "Message Sent");
        assertResultToast(delivered, Activity.RESULT_CANCELED, "Message Not Sent");
    }

}
