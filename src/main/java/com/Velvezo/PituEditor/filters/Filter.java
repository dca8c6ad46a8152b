/*
 * Turns a bitmap into a new ARGB_8888 bitmap pixel by pixel. Each colour channel goes through the
 * LutLoader, is pulled toward or away from the pixel's luminance, is stretched around mid-grey and
 * shifted, and is then scaled by a radial shade before being clamped to 0..255. Alpha is kept
 * unchanged, and the source bitmap is only read.
 */
package com.Velvezo.PituEditor.filters;

import android.graphics.Bitmap;

/**
 * The editor's look: a LUT, then saturation, contrast and brightness (50 leaves each as it is),
 * then a vignette that darkens the corners by (100 - vignette) percent.
 */
public class Filter {
    private final LutLoader lut;
    private int brightness = 50;
    private int contrast = 50;
    private int saturation = 50;
    private int vignette = 100;

    public Filter(LutLoader lut) {
        this.lut = lut;
    }

    public void setValues(int brightness, int contrast, int saturation, int vignette) {
        this.brightness = brightness;
        this.contrast = contrast;
        this.saturation = saturation;
        this.vignette = vignette;
    }

    public Bitmap apply(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        // Brightness 50 gives offset 0; 100 gives +127.5 and 0 gives -127.5 on every channel.
        float offset = (brightness - 50) * 2.55f;
        float contrastFactor = contrast / 50f;
        float saturationFactor = saturation / 50f;
        float darkening = (100 - vignette) / 100f;
        float centerX = width / 2f;
        float centerY = height / 2f;
        // corner is the squared distance from the centre to a corner, so shade runs from 1 at the
        // centre down to 1 - darkening at the corners: 0.75 with vignette 75, and 1 everywhere
        // with vignette 100.
        float corner = centerX * centerX + centerY * centerY;
        int[] channels = new int[3];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int index = y * width + x;
                int pixel = pixels[index];
                for (int c = 0; c < 3; c++) {
                    // Shift binds tighter than &, so c values 0, 1 and 2 take bits 16, 8 and 0,
                    // that is red, green and blue, each in the 0..255 range map needs.
                    channels[c] = lut.map(c, pixel >> (16 - 8 * c) & 255);
                }
                float gray = 0.299f * channels[0] + 0.587f * channels[1] + 0.114f * channels[2];
                float dx = x - centerX;
                float dy = y - centerY;
                float shade = 1 - darkening * (dx * dx + dy * dy) / corner;
                int result = pixel & 0xFF000000;
                for (int c = 0; c < 3; c++) {
                    float value = gray + (channels[c] - gray) * saturationFactor;
                    // With contrast 75 (factor 1.5), a value of 200 becomes (200 - 128) * 1.5 +
                    // 128 = 236 before the shade is applied.
                    value = ((value - 128) * contrastFactor + 128 + offset) * shade;
                    result |= Math.max(0, Math.min(255, Math.round(value))) << (16 - 8 * c);
                }
                pixels[index] = result;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
