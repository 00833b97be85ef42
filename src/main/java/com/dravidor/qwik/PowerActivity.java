/*
 * Shows the power-off and reboot buttons; each hands the click to its own listener, which confirms
 * in a dialog before acting.
 */
package com.dravidor.qwik;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class PowerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_power);
        findViewById(R.id.power_off).setOnClickListener(new PowerOffListener(this));
        findViewById(R.id.reboot).setOnClickListener(new RebootListener(this));
    }

}
