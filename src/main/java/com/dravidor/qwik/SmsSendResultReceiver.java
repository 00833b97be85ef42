/*
 * Broadcast receiver that turns the result code of an SMS send broadcast into a short toast, shown
 * through the MessageActivity's base context.
 */
package com.dravidor.qwik;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;
import android.widget.Toast;

class SmsSendResultReceiver extends BroadcastReceiver {
    final MessageActivity activity;

    SmsSendResultReceiver(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // RESULT_OK means the message went out, and each of the four SmsManager error codes below
        // gets its own toast text.
        switch (getResultCode()) {
            case Activity.RESULT_OK:
                Toast.makeText(activity.getBaseContext(), "SMS sent",
                        Toast.LENGTH_SHORT).show();
                break;

            case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                Toast.makeText(activity.getBaseContext(), "Generic failure",
                        Toast.LENGTH_SHORT).show();
                break;

            case SmsManager.RESULT_ERROR_NO_SERVICE:
                Toast.makeText(activity.getBaseContext(), "No service",
                        Toast.LENGTH_SHORT).show();
                break;

            case SmsManager.RESULT_ERROR_NULL_PDU:
                Toast.makeText(activity.getBaseContext(), "Null PDU",
                        Toast.LENGTH_SHORT).show();
                break;

            // The switch ends after the radio-off case, so any other code, RESULT_CANCELED
            // included, shows no toast.
            case SmsManager.RESULT_ERROR_RADIO_OFF:
                Toast.makeText(activity.getBaseContext(), "Radio off",
                        Toast.LENGTH_SHORT).show();
                break;
        }
    }

}
