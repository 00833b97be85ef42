package com.dravidor.qwik;

import android.view.View;
import android.widget.AdapterView;

import com.dravidor.qwik.model.Shortcut;

import java.util.ArrayList;

class ContactItemClickListener implements AdapterView.OnItemClickListener {
    final ContactSearchTask task;
    final ArrayList<Shortcut> items;

    ContactItemClickListener(ContactSearchTask task, ArrayList<Shortcut> items) {
        this.task = task;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
        // pos indexes the rows the adapter shows, which filtering may narrow. The entry's title is
        // copied into the recipient field.
        Shortcut item = (Shortcut) arg0.getItemAtPosition(pos);
        String label = item.getTitle();
        task.activity.recipientInput.setText(label);
    }

}
