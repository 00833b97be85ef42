/*
 * Send-button handler for MessageActivity that reads the recipient and message fields and passes
 * them to sendMessage.
 */
package com.dravidor.qwik;

import android.view.View;
import android.widget.Toast;

class SendMessageListener implements View.OnClickListener {
    final MessageActivity activity;

    SendMessageListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String destinationAddress = activity.recipientInput.getText().toString();
        String sms = activity.messageInput.getText().toString();

        // Both fields must be non-empty; a whitespace-only value still counts as filled. If either
        // is empty, a toast asks for both.
        if (destinationAddress.length() > 0 && sms.length() > 0)
            activity.sendMessage(destinationAddress, sms);
        else {
            Toast.makeText(activity.getBaseContext(), "Please enter recipients number and your message", Toast.LENGTH_SHORT).show();
        }
    }

}
