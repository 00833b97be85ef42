/*
 * Closes the missing-app dialog from SearchButtonListener when its NO button is pressed, keeping a
 * reference to that listener.
 */
package com.dravidor.qwik.modules;

import android.content.DialogInterface;

class SearchButtonDismissListener implements DialogInterface.OnClickListener {

    // MARK: Properties
    final SearchButtonListener owner;

    // MARK: Constructor
    SearchButtonDismissListener(SearchButtonListener owner) {
        this.owner = owner;
    }

    // MARK: OnClick
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
