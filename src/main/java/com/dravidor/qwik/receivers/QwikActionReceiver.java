/*
 * Broadcast receiver that opens MainActivity when it receives the action named by openQwikAction;
 * it does nothing for any other action.
 */
package com.dravidor.qwik.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dravidor.qwik.MainActivity;

public class QwikActionReceiver extends BroadcastReceiver {

    /**
     * Public and static, so the same action string can be used when building the broadcast.
     */
    public static String openQwikAction = "com.dravidor.qwik.ACTION_OPEN_QWIK";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(openQwikAction)) {
            Intent openQwikIntent = new Intent(context, MainActivity.class);
            // A receiver's context is not an activity, so NEW_TASK is needed to start an activity
            // from it.
            openQwikIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(openQwikIntent);
        }
    }

}
