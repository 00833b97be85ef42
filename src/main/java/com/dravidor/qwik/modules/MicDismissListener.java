/*
 * Closes the missing-app dialog from MicClickListener when its NO button is pressed.
 */
package com.dravidor.qwik.modules;

import android.content.DialogInterface;

class MicDismissListener implements DialogInterface.OnClickListener {

    // MARK: Properties
    final MicClickListener owner;

    // MARK: Constructor
    MicDismissListener(MicClickListener owner) {
        // Keeps a reference to the listener that built the dialog.
        this.owner = owner;
    }

    // MARK: OnClick
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
