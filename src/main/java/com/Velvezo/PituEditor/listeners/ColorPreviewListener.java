package com.Velvezo.PituEditor.listeners;

/**
 * Changes only the preview background; nothing is applied to the image.
 */
class ColorPreviewListener implements c.a.a.f_2 {
    final ColorPaletteFragment outer;

    ColorPreviewListener(ColorPaletteFragment colorPaletteFragment) {
        outer = colorPaletteFragment;
    }

    @Override
    public void a(int i) {
        ColorPaletteFragment.colorPreview.setBackgroundColor(i);
    }
}
