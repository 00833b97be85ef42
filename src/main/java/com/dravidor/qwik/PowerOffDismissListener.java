/*
 * Handler for the No button of the power-off confirmation dialog: it closes the dialog and does
 * nothing else.
 */
package com.dravidor.qwik;

import android.content.DialogInterface;

class PowerOffDismissListener implements DialogInterface.OnClickListener {
    final PowerOffListener owner;

    PowerOffDismissListener(PowerOffListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
