/*
 * Handles the YES button of the dialog from SearchModule.launchWebSearch by opening the Google
 * search app's store page.
 */
package com.dravidor.qwik.modules;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class WebSearchPlayStoreListener implements DialogInterface.OnClickListener {

    // MARK: Properties
    final SearchModule owner;

    // MARK: Constructor
    WebSearchPlayStoreListener(SearchModule owner) {
        this.owner = owner;
    }

    // MARK: OnClick
    @Override
    public void onClick(DialogInterface dialog, int id) {
        Uri uri = Uri.parse("market://details?id=com.google.android.googlequicksearchbox");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Uses the context saved in SearchModule.createView.
        owner.context.startActivity(intent);
    }
}
