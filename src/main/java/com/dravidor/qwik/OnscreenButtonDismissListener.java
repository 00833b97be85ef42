/*
 * Negative-button handler for the onscreen-button help dialog: pressing Dismiss closes the dialog
 * and does nothing else.
 */
package com.dravidor.qwik;

import android.content.DialogInterface;

class OnscreenButtonDismissListener implements DialogInterface.OnClickListener {
    final OnscreenButtonHelpListener owner;

    OnscreenButtonDismissListener(OnscreenButtonHelpListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
