/*
 * Forwards each color the picker reports straight to ColorPaletteFragment.applyColor, with no
 * confirm step in between.
 */
package com.Velvezo.PituEditor.listeners;

import com.flask.colorpicker.OnColorSelectedListener;

class IndexChangeListener implements OnColorSelectedListener {
    final ColorPaletteFragment outer;

    IndexChangeListener(ColorPaletteFragment colorPaletteFragment) {
        outer = colorPaletteFragment;
    }

    @Override
    public void onColorSelected(int i) {
        ColorPaletteFragment.applyColor(i);
    }
}
