/*
 * Module with a search field, a search button and a microphone button. createView saves the
 * context and attaches three listeners that call back into this module. Enter in the field calls
 * launchWebSearch, and the search button runs the same intent steps in SearchButtonListener. The
 * microphone button tries to open the Google search app. When no app handles the search,
 * launchWebSearch shows a dialog offering the store page.
 */
package com.dravidor.qwik.modules;

import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import com.dravidor.qwik.R;
import com.dravidor.qwik.core.Module;

public class SearchModule extends Module {

	/**
	 * Package-private so the listeners in this package can start activities with it; it stays null
	 * until createView runs.
	 */
	Context context;

	/**
	 * v is used only to supply a context for the error dialog.
	 */
	void launchWebSearch(View v, String input) {
		Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
		intent.putExtra(SearchManager.QUERY, input);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Together with NEW_TASK, this clears any existing task of the search activity before it
		// starts.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
			builder.setTitle("Error!");
			builder.setMessage("It looks like Google Now isn't install on your device. Would you like to go to the Play Store to install it?");
			// Both dialog listeners get this module, so the YES handler can reach the saved
			// context.
			builder.setPositiveButton("YES", new WebSearchPlayStoreListener(this));
			builder.setNegativeButton("NO", new WebSearchDismissListener(this));
			builder.show();
		}
	}

	@Override
	public View createView(final Context context, ViewGroup parent) {
		this.context = context;
		// attachToRoot is false, so the caller adds the returned view itself.
		View view = LayoutInflater.from(context).inflate(R.layout.module_search, parent, false);
		ImageButton micButton = view.findViewById(R.id.mic_button);

		micButton.setOnClickListener(new MicClickListener(this));

		final EditText input = view.findViewById(R.id.searchInput);
		input.setOnKeyListener(new SearchKeyListener(this, input));
		ImageButton searchButton = view.findViewById(R.id.search_button);
		// The search button and the key listener share the same EditText, so both read whatever is
		// typed at the moment they fire.
		searchButton.setOnClickListener(new SearchButtonListener(this, input));

		return view;
	}
}
