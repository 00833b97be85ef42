/*
 * Click handler on PowerActivity that asks the user to confirm powering off in an alert dialog.
 */
package com.dravidor.qwik;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

class PowerOffListener implements View.OnClickListener {
    final PowerActivity activity;

    PowerOffListener(PowerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder alert = new AlertDialog.Builder(activity);

        final AlertDialog dialog = alert.create();
        dialog.setTitle("Power Off");
        dialog.setMessage("Are you sure you want to power off your device?");
        // No only closes the dialog via PowerOffDismissListener; Yes is routed to
        // PowerOffConfirmListener, which receives this listener as its owner.
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "No", new PowerOffDismissListener(this));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Yes", new PowerOffConfirmListener(this));
        dialog.show();
    }

}
