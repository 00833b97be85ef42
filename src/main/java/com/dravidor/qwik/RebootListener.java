/*
 * Click handler on PowerActivity that asks the user to confirm a reboot in an alert dialog.
 */
package com.dravidor.qwik;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

class RebootListener implements View.OnClickListener {
    final PowerActivity activity;

    RebootListener(PowerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder alert = new AlertDialog.Builder(activity);

        final AlertDialog dialog = alert.create();
        dialog.setTitle("Reboot");
        dialog.setMessage("Are you sure you want to reboot your device?");
        // No only closes the dialog via RebootDismissListener; Yes is routed to
        // RebootConfirmListener, which receives this listener as its owner.
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "No", new RebootDismissListener(this));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Yes", new RebootConfirmListener(this));
        dialog.show();
    }

}
