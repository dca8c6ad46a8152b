// Stand-in for the colour-picker library's dialog (not served): a small working picker. A tap on a
// colour reports it to f_2, OK hands the choice to a_2, Cancel goes to the given listener.
package c.a.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;

import c.a.a.f_2;

public class ColorPickerDialog {
    static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.RED, Color.GREEN, Color.BLUE,
            Color.YELLOW, Color.CYAN, Color.MAGENTA};
    static final String[] NAMES = {"White", "Black", "Red", "Green", "Blue", "Yellow", "Cyan", "Magenta"};

    public static AlertDialog show(Context context, String title, int initialColor, f_2 onSelected,
            a_2 onOk, DialogInterface.OnClickListener onCancel) {
        int[] chosen = {initialColor};
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(NAMES, -1, (d, which) -> {
                    chosen[0] = COLORS[which];
                    onSelected.a(chosen[0]);
                })
                .setPositiveButton("OK", (d, which) -> onOk.a(d, chosen[0], new Integer[] {chosen[0]}))
                .setNegativeButton("Cancel", onCancel)
                .create();
        dialog.show();
        return dialog;
    }
}
