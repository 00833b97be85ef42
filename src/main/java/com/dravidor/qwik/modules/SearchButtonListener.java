/*
 * Handles SearchModule's search button. It sends the text field's current contents as a web-search
 * query, using the context the module saved. If no installed app handles the search, it shows a
 * dialog offering the store page. That dialog's YES button is handled by
 * SearchButtonPlayStoreListener and its NO button by SearchButtonDismissListener.
 */
package com.dravidor.qwik.modules;

import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

class SearchButtonListener implements View.OnClickListener {

    // MARK: Properties
    final SearchModule searchModule;
    final EditText input;

    // MARK: Constructor
    SearchButtonListener(SearchModule searchModule, EditText input) {
        this.searchModule = searchModule;
        this.input = input;
    }

    // MARK: OnClick
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
        // The text is read at click time, so an empty field sends an empty query.
        intent.putExtra(SearchManager.QUERY, input.getText().toString());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Together with NEW_TASK, this clears any existing task of the search activity, so it
        // starts fresh.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        try {
            searchModule.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
            builder.setTitle("Error!");
            builder.setMessage("It looks like Google Now isn't installed on your device. Would you like to go to the Play Store to install it?");
            builder.setPositiveButton("YES", new SearchButtonPlayStoreListener(this));
            builder.setNegativeButton("NO", new SearchButtonDismissListener(this));
            builder.show();
        }
    }
}
