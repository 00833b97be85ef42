/*
 * Handles the confirming answer of the power-off dialog by starting the system shutdown request
 * through the activity of the PowerOffListener that owns it; the which argument is not consulted.
 */
package com.dravidor.qwik;

import android.content.DialogInterface;
import android.content.Intent;

class PowerOffConfirmListener implements DialogInterface.OnClickListener {
    final PowerOffListener owner;

    PowerOffConfirmListener(PowerOffListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // "Yes" asks the system to shut the device down.
        Intent shutdown = new Intent("com.android.internal.intent.action.REQUEST_SHUTDOWN");
        shutdown.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        owner.activity.startActivity(shutdown);
    }

}
