/*
 * Handles SearchModule's microphone button by starting the Google search app through the package
 * manager's launch intent, using the context the module saved. If that app cannot be started, it
 * shows a YES/NO dialog. The YES button is handled by MicPlayStoreListener and the NO button by
 * MicDismissListener, and each is given this listener.
 */
package com.dravidor.qwik.modules;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.view.View;

class MicClickListener implements View.OnClickListener {

    // MARK: Properties
    final SearchModule searchModule;

    // MARK: Constructor
    MicClickListener(SearchModule searchModule) {
        this.searchModule = searchModule;
    }

    // MARK: OnClick
    @Override
    public void onClick(View v) {
        // Uses the context saved in SearchModule.createView, so the module's view must have been
        // created first.
        PackageManager pm = searchModule.context.getPackageManager();
        Intent launchIntent = pm.getLaunchIntentForPackage("com.google.android.googlequicksearchbox");

        try {
            // No launch intent means the Google app is not installed
            if (launchIntent == null) {
                // Sends the case where no launch intent exists into the same dialog path as a
                // failed start.
                throw new ActivityNotFoundException();
            }
            // Lets the start succeed even when the saved context is not an activity.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            searchModule.context.startActivity(launchIntent);
        } catch (ActivityNotFoundException e) {
            AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
            builder.setTitle("Error!");
            builder.setMessage("It looks like Google Now isn't install on your device. Would you like to go to the Play Store to install it?");
            builder.setPositiveButton("YES", new MicPlayStoreListener(this));
            builder.setNegativeButton("NO", new MicDismissListener(this));
            builder.show();
        }
    }
}
