// Stand-in for the horizontal list library's AdapterView (shrunk name; not served): a small working
// horizontal list that shows an adapter's views in a row and reports taps through c_2.
package it.sephiroth.android.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class g<T extends Adapter> extends HorizontalScrollView {
    /** OnItemClickListener. */
    public interface c_2 {
        void a(g<?> parent, View view, int position, long id);
    }

    private final LinearLayout row;
    private c_2 listener;

    public g(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        addView(row);
    }

    public void setAdapter(T adapter) {
        row.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            int position = i;
            View child = adapter.getView(i, null, row);
            child.setOnClickListener(v -> {
                if (listener != null) {
                    listener.a(this, v, position, adapter.getItemId(position));
                }
            });
            row.addView(child, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setOnItemClickListener(c_2 listener) {
        this.listener = listener;
    }
}
