/*
 * Handles the confirm click of a color picker dialog by passing the picked color to
 * ColorPaletteFragment.applyColor, then walks the dialog's array of all colors, skipping null
 * entries, into a text listing with one hex line per color.
 */
package com.Velvezo.PituEditor.listeners;

import android.content.DialogInterface;

import com.flask.colorpicker.builder.ColorPickerClickListener;

class ColorListCallback implements ColorPickerClickListener {
    final ColorPaletteFragment outer;

    ColorListCallback(ColorPaletteFragment colorPaletteFragment) {
        outer = colorPaletteFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i, Integer[] numArr) {
        ColorPaletteFragment.applyColor(i);
        if (numArr != null) {
            StringBuilder stringBuilder = null;
            for (Integer num : numArr) {
                if (num != null) {
                    if (stringBuilder == null) {
                        // The header is created lazily, so an array holding only nulls yields no
                        // text at all.
                        stringBuilder = new StringBuilder("Color List:");
                    }
                    // Hex digits come out lowercase and without leading zeros, so 0xFFFF0000 gives
                    // ffff0000 and the line reads #FFFF0000.
                    stringBuilder.append("\r\n#" + Integer.toHexString(num).toUpperCase());
                }
            }
        }
    }
}
