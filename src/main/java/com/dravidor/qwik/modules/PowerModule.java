/*
 * Module with a power-menu button that opens PowerActivity. The button is shown when DeviceUtils
 * reports support or when the user's force preference is on. Otherwise it is set to GONE, so it
 * takes no space in the layout. The context from createView is kept for the click handler.
 */
package com.dravidor.qwik.modules;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.dravidor.qwik.PowerActivity;
import com.dravidor.qwik.R;
import com.dravidor.qwik.core.Module;
import com.dravidor.qwik.util.DeviceUtils;

public class PowerModule extends Module implements View.OnClickListener {

	private Context context;

	@Override
	public View createView(Context context, ViewGroup parent) {
		this.context = context;
		View view = LayoutInflater.from(context).inflate(R.layout.module_power_button, parent, false);
		ImageButton powerMenu = view.findViewById(R.id.btnPowerMenu);
		boolean isSamsung = DeviceUtils.isPowerMenuSupported();
		// Reads the default shared preferences; a missing key counts as false, so on unsupported
		// devices the button stays hidden unless the user turns the option on.
		boolean isPowerMenuForced = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_key_general_force_power_menu", false); 
		if (!isSamsung && !isPowerMenuForced) {
			powerMenu.setVisibility(View.GONE);
		} else {
			powerMenu.setVisibility(View.VISIBLE);
		}
		// The listener is attached in both branches; a GONE view gets no clicks, so it only fires
		// when the button is visible.
		powerMenu.setOnClickListener(this);
		return view;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(context, PowerActivity.class);
		context.startActivity(intent);
	}
}
