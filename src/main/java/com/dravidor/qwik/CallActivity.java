/*
 * Dials what is typed in the phone field: each click of the call button builds a call intent from
 * the field's text at that moment and starts it.
 */
package com.dravidor.qwik;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

public class CallActivity extends AppCompatActivity implements View.OnClickListener {

    EditText numberInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);
        numberInput = findViewById(R.id.phone_number);
        findViewById(R.id.call_button).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Typing 5551234 gives the data URI tel:5551234, as CallPowerTest checks.
        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + numberInput.getText().toString()));
        startActivity(callIntent);
    }

}
