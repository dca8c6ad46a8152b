package com.Velvezo.PituEditor.listeners;

/**
 * Forwards each picked color to the static ColorPaletteFragment.applyColor, so the color is
 * applied and not only previewed.
 */
class IndexChangeListener implements c.a.a.f_2 {
    final ColorPaletteFragment outer;

    IndexChangeListener(ColorPaletteFragment colorPaletteFragment) {
        outer = colorPaletteFragment;
    }

    @Override
    public void a(int i) {
        ColorPaletteFragment.applyColor(i);
    }
}
