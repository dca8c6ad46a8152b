// Stand-in for the horizontal list library's HListView (not served): the AdapterView stand-in over
// a ListAdapter.
package it.sephiroth.android.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;

public class HListView extends AdapterView<ListAdapter> {
    public HListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
