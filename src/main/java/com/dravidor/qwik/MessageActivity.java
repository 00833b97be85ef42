/*
 * Sends a text message and reports its progress through broadcasts. onCreate wires a watcher on
 * the recipient field, a send-button listener and two receivers. sendMessage hands the text to
 * SmsManager with one pending intent per receiver. The receivers are registered in onCreate and
 * unregistered in onDestroy, so they live exactly as long as the activity.
 */
package com.dravidor.qwik;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SmsManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

/**
 * Sends an SMS; the recipient field suggests contacts by name or number as it is typed.
 */
public class MessageActivity extends AppCompatActivity {

    /**
     * These action strings link each pending intent made in sendMessage to the receiver registered
     * with the matching filter.
     */
    static final String SENT_ACTION = "com.dravidor.qwik.SMS_SENT";
    static final String DELIVERED_ACTION = "com.dravidor.qwik.SMS_DELIVERED";

    AutoCompleteTextView recipientInput;
    EditText messageInput;
    ContactPhotoStore contactStore;
    SmsSendResultReceiver sentReceiver;
    MessageSentReceiver deliveredReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        recipientInput = findViewById(R.id.recipient);
        messageInput = findViewById(R.id.message_text);
        contactStore = new ContactPhotoStore(this);

        recipientInput.addTextChangedListener(new RecipientTextWatcher(this));
        findViewById(R.id.send).setOnClickListener(new SendMessageListener(this));

        sentReceiver = new SmsSendResultReceiver(this);
        registerReceiver(sentReceiver, new IntentFilter(SENT_ACTION));
        deliveredReceiver = new MessageSentReceiver(this);
        registerReceiver(deliveredReceiver, new IntentFilter(DELIVERED_ACTION));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(sentReceiver);
        unregisterReceiver(deliveredReceiver);
        super.onDestroy();
    }

    /**
     * The two pending intents differ by action, so request code 0 on both does not make them the
     * same; SmsManager fires the first with the send result and the second when delivery is
     * reported, and the null service-centre address selects the default.
     */
    void sendMessage(String destinationAddress, String sms) {
        PendingIntent sentIntent = PendingIntent.getBroadcast(this, 0, new Intent(SENT_ACTION), 0);
        PendingIntent deliveredIntent = PendingIntent.getBroadcast(this, 0, new Intent(DELIVERED_ACTION), 0);
        SmsManager.getDefault().sendTextMessage(destinationAddress, null, sms, sentIntent, deliveredIntent);
    }

}
