package com.dravidor.qwik;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Stores its preferences in the default shared preferences, where PowerModule reads them.
 */
public class SettingsActivity extends PreferenceActivity {

    @Override
    @SuppressWarnings("deprecation")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The preference with key pref_key_general_force_power_menu shows the power button on any
        // maker's device.
        addPreferencesFromResource(R.xml.preferences);
    }

}
