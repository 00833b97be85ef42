/*
 * Click handler on HelpActivity that shows an alert explaining how to launch Qwik by holding down
 * a physical home button.
 */
package com.dravidor.qwik;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

class PhysicalButtonHelpListener implements View.OnClickListener {
    final HelpActivity activity;

    PhysicalButtonHelpListener(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder alert = new AlertDialog.Builder(activity);

        // Title, message and button are set on the created AlertDialog rather than on the builder;
        // the Dismiss button uses PhysicalButtonDismissListener, which only closes it.
        final AlertDialog dialog = alert.create();
        dialog.setTitle("How to use Qwik with PHYSICAL BUTTON:");
        dialog.setMessage("To activate Qwik on your device, you will need to hold down the home button. This will activate a selector on the first try, from there select Qwik as default and you should be good to go.");
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Dismiss", new PhysicalButtonDismissListener(this));
        dialog.show();
    }

}
