package com.dravidor.qwik;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.provider.ContactsContract;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

/**
 * Holds contact names, numbers and photos, filled by a background task.
 */
public class ContactPhotoStore {

    /**
     * The three lists are parallel: index i in names, numbers and photos refers to the same
     * contact, and ContactSearchTask reads them by a shared index.
     */
    public ArrayList names = new ArrayList();
    public ArrayList numbers = new ArrayList();
    public ArrayList photos = new ArrayList();
    PhotoLoadTask photoTask;
    Context context;

    public ContactPhotoStore(Context context) {
        this.context = context;
        // The task starts from the constructor and runs in the background, so readers may find the
        // lists empty or only partly filled.
        photoTask = new PhotoLoadTask(this);
        photoTask.execute();
    }

    /**
     * Loads single photo.
     * @param contentResolver Required to query data.
     * @param contactId ID of contact.
     * @return Bitmap of the loaded photo, or null if the contact has none.
     */
    public Bitmap loadPhoto(ContentResolver contentResolver, long contactId) {
        // This asks the contact's photo subdirectory for the PHOTO column only, so the blob is
        // always column 0.
        Cursor cursor = contentResolver
                .query(Uri.withAppendedPath(ContentUris
                        .withAppendedId(ContactsContract.Contacts.CONTENT_URI,
                                contactId), ContactsContract.Contacts.Photo.CONTENT_DIRECTORY),
                        new String[]{ContactsContract.CommonDataKinds.Photo.PHOTO}, null, null, null);

        // A null cursor is treated the same as a contact without a photo.
        if (cursor == null) {
            return null;
        }

        // The finally block closes the cursor on every return path, including the early null
        // returns.
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }

            byte[] data = cursor.getBlob(0);

            if (data == null) {
                return null;
            }
            Bitmap photo = BitmapFactory.decodeStream(new ByteArrayInputStream(data));

            // get default account circle icon
            Bitmap bitmapResource =
                    BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_account_circle_masc);

            // crop image to a square
            int width = photo.getWidth();
            int height = photo.getHeight();
            Bitmap croppedPhoto;
            // Center-crop to a square. A 200x100 photo gives x = 100 - 50 = 50 and a 100x100
            // square; a 100x300 photo gives y = 150 - 50 = 100.
            if (width >= height) {
                croppedPhoto = Bitmap.createBitmap(photo, width / 2 - height / 2, 0, height, height);
            } else {
                croppedPhoto = Bitmap.createBitmap(photo, 0, height / 2 - width / 2, width, width);
            }

            // scale cropped photo to size of default icon
            croppedPhoto = Bitmap.createScaledBitmap(croppedPhoto, bitmapResource.getWidth(), bitmapResource.getHeight(), false);

            // create image with the width and height of resource icon
            Bitmap roundedPhoto =
                    Bitmap.createBitmap(bitmapResource.getWidth(), bitmapResource.getHeight(), Bitmap.Config.ARGB_8888);

            // draw image on canvas, masked by the icon
            Canvas canvas = new Canvas(roundedPhoto);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // DST_IN keeps the photo (destination) only where the icon (source) is opaque. The
            // photo must be drawn before the icon for the mask to apply.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawBitmap(croppedPhoto, 0f, 0f, null);
            canvas.drawBitmap(bitmapResource, 0, 0, paint);

            paint.setXfermode(null);

            // return rounded bitmap
            return roundedPhoto;
        } finally {
            cursor.close();
        }


    }

    /**
     * @return List of names
     */
    public ArrayList getNames() {
        return names;
    }

    /**
     * @return List of numbers
     */
    public ArrayList getNumbers() {
        return numbers;
    }

    /**
     * @return List of bitmap photos
     */
    public ArrayList getPhotos() {
        return photos;
    }

}
