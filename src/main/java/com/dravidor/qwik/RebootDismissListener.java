/*
 * Handler for the No button of the reboot confirmation dialog: it closes the dialog and does
 * nothing else.
 */
package com.dravidor.qwik;

import android.content.DialogInterface;

class RebootDismissListener implements DialogInterface.OnClickListener {
    final RebootListener owner;

    RebootDismissListener(RebootListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
