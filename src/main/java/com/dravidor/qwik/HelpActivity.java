package com.dravidor.qwik;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The launcher screen: tells how to open the assistant and leads to the settings.
 */
public class HelpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        // Each listener gets this activity. The settings button leaves this screen finishing after
        // it starts SettingsActivity, as HelpSettingsTest checks.
        findViewById(R.id.physical_button).setOnClickListener(new PhysicalButtonHelpListener(this));
        findViewById(R.id.onscreen_button).setOnClickListener(new OnscreenButtonHelpListener(this));
        findViewById(R.id.settings_button).setOnClickListener(new HelpSettingsListener(this));
    }

}
