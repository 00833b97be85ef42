/*
 * Closes the missing-app dialog from SearchModule.launchWebSearch when its NO button is pressed.
 */
package com.dravidor.qwik.modules;

import android.content.DialogInterface;

class WebSearchDismissListener implements DialogInterface.OnClickListener {

    // MARK: Properties
    final SearchModule owner;

    // MARK: Constructor
    WebSearchDismissListener(SearchModule owner) {
        // Keeps a reference to the module that built the dialog.
        this.owner = owner;
    }

    // MARK: OnClick
    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
