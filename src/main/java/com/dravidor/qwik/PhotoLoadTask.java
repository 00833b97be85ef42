package com.dravidor.qwik;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.provider.ContactsContract.CommonDataKinds.Phone;

/**
 * Fills the store's names, numbers and photos from every phone entry of the contacts.
 */
class PhotoLoadTask extends AsyncTask<Void, Void, Void> {
    final ContactPhotoStore store;

    PhotoLoadTask(ContactPhotoStore store) {
        this.store = store;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // This runs on a background thread and fills the store's three lists in place. Index i in
        // names, numbers and photos describes the same phone entry.
        ContentResolver resolver = store.context.getContentResolver();
        // The column indexes read below follow this projection: 0 is the contact id, 1 the name, 2
        // the number. A contact with several numbers gives one entry per number.
        Cursor cursor = resolver.query(Phone.CONTENT_URI,
                new String[]{Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER}, null, null, null);
        // A null cursor leaves the store's lists as they were.
        if (cursor == null) {
            return null;
        }
        try {
            while (cursor.moveToNext()) {
                // The photo is loaded first so that the three lists grow together.
                Bitmap photo = store.loadPhoto(resolver, cursor.getLong(0));
                store.names.add(cursor.getString(1));
                store.numbers.add(cursor.getString(2));
                store.photos.add(photo);
            }
        } finally {
            // Closing in finally releases the cursor even when loadPhoto throws.
            cursor.close();
        }
        return null;
    }

}
