/*
 * Click handler for a HelpActivity view: it opens SettingsActivity and then finishes the help
 * screen, so Back does not return to it.
 */
package com.dravidor.qwik;

import android.content.Intent;
import android.view.View;

class HelpSettingsListener implements View.OnClickListener {
    final HelpActivity activity;

    HelpSettingsListener(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent settings = new Intent(activity, SettingsActivity.class);
        activity.startActivity(settings);
        activity.finish();
    }

}
