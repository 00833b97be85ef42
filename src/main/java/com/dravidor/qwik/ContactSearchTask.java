package com.dravidor.qwik;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.dravidor.qwik.adapter.ContactListAdapter;
import com.dravidor.qwik.model.Shortcut;

import java.util.ArrayList;

/**
 * Used by MessageActivity to search contacts
 */
class ContactSearchTask extends AsyncTask<String, Void, ArrayList<Shortcut>> {
    final MessageActivity activity;

    ContactSearchTask(MessageActivity activity) {
        this.activity = activity;
    }

    /**
     * Prefix match: the lowercased params[0] is compared with the lowercased start of each name,
     * then of each number. A contact matching both ways is added twice.
     */
    protected ArrayList<Shortcut> searchContacts(String... params) {
        ArrayList<Shortcut> items = new ArrayList<Shortcut>();
        ArrayList<String> names = activity.contactStore.getNames();
        ArrayList<String> numbers = activity.contactStore.getNumbers();
        ArrayList<Bitmap> photos = activity.contactStore.getPhotos();


        for (int i = 0; i < names.size(); i++) {
            try {
                if (params[0].toLowerCase().equals(names.get(i).substring(0, params[0].length()).toLowerCase())) {
                    // create a contact entry
                    Shortcut item = new Shortcut();
                    item.setTitle(numbers.get(i));
                    item.setDescription(names.get(i));

                    item.setIcon(photos.get(i));

                    // add item to the list
                    items.add(item);
                }
            } catch (IndexOutOfBoundsException e1){
                e1.printStackTrace();
            }
        }

        for (int i = 0; i < numbers.size(); i++) {
            try {
                if (params[0].equals(numbers.get(i).substring(0, params[0].length()).toLowerCase())) {

                    // create a contact entry
                    Shortcut item = new Shortcut();
                    item.setTitle(numbers.get(i));
                    item.setDescription(names.get(i));

                    item.setIcon(photos.get(i));

                    // add item to the list
                    items.add(item);
                }
            } catch (IndexOutOfBoundsException e2){
                e2.printStackTrace();
            }
        }

        return items;

    }

    protected void showResults(ArrayList<Shortcut> items) {
        super.onPostExecute(items);

        ContactListAdapter adapter = new ContactListAdapter(activity, items);
        activity.recipientInput.setAdapter(adapter);
        // The listener reads the clicked entry from the adapter, so a position maps to the row shown.
        activity.recipientInput.setOnItemClickListener(new ContactItemClickListener(this));
    }

    @Override
    protected ArrayList<Shortcut> doInBackground(String... params) {
        return searchContacts(params);
    }

    @Override
    protected void onPostExecute(ArrayList<Shortcut> items) {
        // Runs on the UI thread, so the views can be changed here.
        showResults(items);
    }

}
