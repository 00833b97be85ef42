/*
 * Each change of the recipient field starts a new ContactSearchTask for the activity; the other
 * two callbacks do nothing.
 */
package com.dravidor.qwik;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Searches the contacts again each time the recipient text changes.
 */
class RecipientTextWatcher implements TextWatcher {
    final MessageActivity activity;

    RecipientTextWatcher(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The whole current text is searched, not only the span that changed.
        new ContactSearchTask(activity).execute(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
