/*
 * Filter for ContactListAdapter that keeps the entries whose description contains the typed text,
 * ignoring case, and hands the matches back to the adapter for display.
 */
package com.dravidor.qwik.adapter;

import android.widget.Filter;

import com.dravidor.qwik.model.Shortcut;

import java.util.ArrayList;
import java.util.List;

class ContactFilter extends Filter {

    final ContactListAdapter adapter;

    ContactFilter(ContactListAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // The constraint must not be null. Both sides are lowercased and matched anywhere in the
        // description, so "AN" matches "Joanne".
        constraint = constraint.toString().toLowerCase();
        FilterResults result = new FilterResults();
        // The full items list is always scanned, not the current filtered rows, so deleting typed
        // characters widens the results again.
        int count = adapter.items.size();
        final ArrayList matches = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            if (((Shortcut)adapter.items.get(i)).getDescription().toLowerCase().contains(constraint)) {
                matches.add(adapter.items.get(i));
            }
        }
        result.values = matches;
        result.count = matches.size();
        return result;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // The matches replace the adapter's shown rows, and notifyDataSetChanged makes the list
        // redraw them.
        adapter.filtered = (List)results.values;
        adapter.notifyDataSetChanged();
    }
}
