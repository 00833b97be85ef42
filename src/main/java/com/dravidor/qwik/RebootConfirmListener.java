/*
 * Handles the confirming answer of the reboot dialog by asking the PowerManager of the owning
 * listener's activity to reboot, with a null reason; which is not consulted.
 */
package com.dravidor.qwik;

import android.content.Context;
import android.content.DialogInterface;
import android.os.PowerManager;

class RebootConfirmListener implements DialogInterface.OnClickListener {
    final RebootListener owner;

    RebootConfirmListener(RebootListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // "Yes" reboots the device.
        PowerManager powerManager = (PowerManager) owner.activity.getSystemService(Context.POWER_SERVICE);
        powerManager.reboot(null);
    }

}
