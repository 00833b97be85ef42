package com.dravidor.qwik;

import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * Asks for confirmation before powering off.
 */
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
        dialog.setButton(-2, "No", new PowerOffDismissListener(this));
        // -2 (BUTTON_NEGATIVE) only closes the dialog; -1 (BUTTON_POSITIVE) hands off to
        // PowerOffConfirmListener.
        dialog.setButton(-1, "Yes", new PowerOffConfirmListener(this));
        dialog.show();
    }

}
