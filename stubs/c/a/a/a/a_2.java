// Stand-in for the colour-picker library's ColorPickerClickListener (shrunk name; not served).
package c.a.a.a;

import android.content.DialogInterface;

public interface a_2 {
    void a(DialogInterface dialog, int color, Integer[] colors);
}
