/*
 * List adapter that shows contact entries as rows of name, number and photo, with a filter that
 * narrows which rows appear. items holds every entry, while filtered is what getCount, getItem and
 * getView read. filtered starts as the same list and is replaced only when ContactFilter publishes
 * its matches. The adapter and its ContactFilter share both lists: the filter reads items and
 * writes filtered.
 */
package com.dravidor.qwik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravidor.qwik.R;
import com.dravidor.qwik.model.Shortcut;

import java.util.ArrayList;
import java.util.List;

/**
 * ListAdapter for the contact list.
 */
public class ContactListAdapter extends BaseAdapter implements Filterable {

    private Context context;
    /**
     * Created once with the adapter, so getFilter returns the same instance every time.
     */
    private ContactFilter filter = new ContactFilter( this );
    ArrayList items;
    /**
     * The rows shown: all items until ContactFilter.publishResults writes its matches.
     */
    List filtered;
    
    /**
     * Constructor
     *
     * @param items ArrayList of items
     */
    public ContactListAdapter(Context context, ArrayList items) {
        super();
        this.context = context;
        this.items = items;
        this.filtered = items;
    }

    /**
     * index counts among the filtered rows, not among all items.
     */
    public Shortcut getItemAt(int index) {
        return (Shortcut)filtered.get(index);
    }
    
    @Override
    public int getCount() {
        return filtered.size();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }
    
    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row position, so the same entry can get a different id after
        // filtering.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row still holds a previous contact's data, so every field is set again below,
        // including the photo.
        View rowView = convertView;

        // reuse views
        if (rowView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.contacts_list_item, parent, false);
        }

        // fill data
        TextView name = rowView.findViewById(R.id.Name);
        TextView number = rowView.findViewById(R.id.Number);
        ImageView profile = rowView.findViewById(R.id.Profile);

        Shortcut item = getItemAt(position);

        name.setText(item.getDescription());
        number.setText(item.getTitle());

        if(item.getIcon() != null) {
                profile.setImageBitmap(item.getIcon());
        } else {
                profile.setImageResource(R.drawable.ic_account_circle_masc);
        }

        return rowView;
    }

}
