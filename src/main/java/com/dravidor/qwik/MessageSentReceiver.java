/*
 * Broadcast receiver that shows a short toast telling whether a sent message went out, judged only
 * by the broadcast's result code.
 */
package com.dravidor.qwik;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

class MessageSentReceiver extends BroadcastReceiver {
    final MessageActivity activity;

    MessageSentReceiver(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only RESULT_OK and RESULT_CANCELED are handled; any other result code matches no case
        // and shows no toast.
        switch (getResultCode()) {
            case Activity.RESULT_OK:
                Toast.makeText(activity.getBaseContext(), "Message Sent", Toast.LENGTH_SHORT).show();
                break;
            case Activity.RESULT_CANCELED:
                Toast.makeText(activity.getBaseContext(), "Message Not Sent", Toast.LENGTH_SHORT).show();
                break;
        }
    }

}
