/*
 * Starts a web search through SearchModule.launchWebSearch when Enter is pressed in the search
 * field, passing the field's current text.
 */
package com.dravidor.qwik.modules;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

class SearchKeyListener implements View.OnKeyListener {

    // MARK: Properties
    final SearchModule searchModule;
    final EditText input;

    // MARK: Constructor
    SearchKeyListener(SearchModule searchModule, EditText input) {
        this.searchModule = searchModule;
        this.input = input;
    }

    // MARK: onKey
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only a key-down Enter triggers a search, because the key-up also reaches onKey and would
        // otherwise search twice; returning false lets every other key go to the field as normal.
        if (!(event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER)) {
            return false;
        }

        searchModule.launchWebSearch(v, input.getText().toString());
        // Consumes the Enter press so the field does not handle it as well.
        return true;
    }
}
