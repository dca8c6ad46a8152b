/*
 * Paints each color the picker reports as the background of ColorPaletteFragment's shared preview
 * view, as soon as it is selected.
 */
package com.Velvezo.PituEditor.listeners;

import com.flask.colorpicker.OnColorSelectedListener;

class ColorPreviewListener implements OnColorSelectedListener {
    final ColorPaletteFragment outer;

    ColorPreviewListener(ColorPaletteFragment colorPaletteFragment) {
        outer = colorPaletteFragment;
    }

    @Override
    public void onColorSelected(int i) {
        ColorPaletteFragment.colorPreview.setBackgroundColor(i);
    }
}
