/*
 * Handles the YES button of SearchButtonListener's missing-app dialog by opening the store page
 * for the Google search app.
 */
package com.dravidor.qwik.modules;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class SearchButtonPlayStoreListener implements DialogInterface.OnClickListener {

    // MARK: Properties
    final SearchButtonListener owner;

    // MARK: Constructor
    SearchButtonPlayStoreListener(SearchButtonListener owner) {
        this.owner = owner;
    }

    // MARK: OnClick
    @Override
    public void onClick(DialogInterface dialog, int which) {
        Uri uri = Uri.parse("market://details?id=com.google.android.googlequicksearchbox");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Gets to the context through owner and its SearchModule, so SearchModule.createView must
        // have run first.
        owner.searchModule.context.startActivity(intent);
    }
}
