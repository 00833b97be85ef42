/*
 * Handles the YES button of MicClickListener's missing-app dialog by opening the store page for
 * the Google search app.
 */
package com.dravidor.qwik.modules;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class MicPlayStoreListener implements DialogInterface.OnClickListener {

    // MARK: Properties
    final MicClickListener owner;

    // MARK: Constructor
    MicPlayStoreListener(MicClickListener owner) {
        this.owner = owner;
    }

    // MARK: OnClick
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The package id here is the same one MicClickListener tried to launch.
        Uri uri = Uri.parse("market://details?id=com.google.android.googlequicksearchbox");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Gets to the context through owner and its SearchModule, so this is the context saved in
        // createView.
        owner.searchModule.context.startActivity(intent);
    }
}
