package com.dravidor.qwik;

import android.view.View;
import android.widget.AdapterView;

import com.dravidor.qwik.model.Shortcut;

class ContactItemClickListener implements AdapterView.OnItemClickListener {
    final ContactSearchTask task;

    ContactItemClickListener(ContactSearchTask task) {
        this.task = task;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the rows the adapter shows, which filtering may narrow. The entry's title
        // is copied into the recipient field.
        Shortcut item = (Shortcut) parent.getItemAtPosition(position);
        String label = item.getTitle();
        task.activity.recipientInput.setText(label);
    }

}
