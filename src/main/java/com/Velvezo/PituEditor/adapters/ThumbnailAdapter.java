/*
 * Feeds FilterItems to a list using the platform's one-line row; ArrayAdapter labels each row with
 * toString, which is the filter's name.
 */
package com.Velvezo.PituEditor.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.Velvezo.PituEditor.models.FilterItem;

/**
 * One tile a filter, labelled with its name; the editor's filter strip shows it.
 */
public class ThumbnailAdapter extends ArrayAdapter<FilterItem> {
    public ThumbnailAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_1);
    }
}
