/*
 * Handles the confirm click of a color picker dialog by painting the picked color as the
 * background of ColorPaletteFragment's shared preview view, then builds a listing of every
 * non-null color in the dialog's array.
 */
package com.Velvezo.PituEditor.listeners;

import android.content.DialogInterface;

import com.flask.colorpicker.builder.ColorPickerClickListener;

class ColorPickerCallback implements ColorPickerClickListener {
    final ColorPaletteFragment outer;

    ColorPickerCallback(ColorPaletteFragment colorPaletteFragment) {
        outer = colorPaletteFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i, Integer[] numArr) {
        ColorPaletteFragment.colorPreview.setBackgroundColor(i);
        if (numArr != null) {
            StringBuilder stringBuilder = null;
            for (Integer num : numArr) {
                if (num != null) {
                    if (stringBuilder == null) {
                        // Created only on the first non-null entry, so an all-null or empty array
                        // gives no header.
                        stringBuilder = new StringBuilder("Color List:");
                    }
                    // Each color adds a CRLF and an uppercase hex line, e.g. 0xFF00FF00 becomes
                    // #FF00FF00.
                    stringBuilder.append("\r\n#" + Integer.toHexString(num).toUpperCase());
                }
            }
        }
    }
}
