/*
 * Negative-button handler for the physical-button help dialog: pressing Dismiss closes the dialog
 * and does nothing else.
 */
package com.dravidor.qwik;

import android.content.DialogInterface;

class PhysicalButtonDismissListener implements DialogInterface.OnClickListener {
    final PhysicalButtonHelpListener owner;

    PhysicalButtonDismissListener(PhysicalButtonHelpListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
