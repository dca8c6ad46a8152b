// Stand-in for the colour-picker library's dialog builder (not served): a small working picker. A
// tap on a colour reports it to the OnColorSelectedListener, the positive button hands the choice
// to its ColorPickerClickListener, the negative button goes to its own listener.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;

import com.flask.colorpicker.OnColorSelectedListener;

public class ColorPickerDialogBuilder {
    static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.RED, Color.GREEN, Color.BLUE,
            Color.YELLOW, Color.CYAN, Color.MAGENTA};
    static final String[] NAMES = {"White", "Black", "Red", "Green", "Blue", "Yellow", "Cyan", "Magenta"};

    private final AlertDialog.Builder builder;
    private int chosen;

    private ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int color) {
        chosen = color;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        // Offers eight fixed named colours with none checked, even after initialColor, where the
        // real library shows a colour wheel.
        builder.setSingleChoiceItems(NAMES, -1, (d, which) -> {
            chosen = COLORS[which];
            listener.onColorSelected(chosen);
        });
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, ColorPickerClickListener listener) {
        builder.setPositiveButton(text,
                (d, which) -> listener.onClick(d, chosen, new Integer[] {chosen}));
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog build() {
        return builder.create();
    }
}
