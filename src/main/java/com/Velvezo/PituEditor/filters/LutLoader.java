/*
 * Holds a 768-byte table that map reads as three 256-entry channels; it starts as the identity,
 * and loadFrom overwrites it from a stream.
 */
package com.Velvezo.PituEditor.filters;

import android.util.Log;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A colour lookup table: 256 output values for red, then green, then blue (768 bytes).
 */
public class LutLoader {
    private final byte[] table = new byte[768];

    public LutLoader() {
        for (int i = 0; i < table.length; i++) {
            // (byte) i wraps every 256, so green's entry 256 + v stores v, and the & 255 in map
            // turns the signed byte back into 0..255; each channel therefore starts unchanged.
            table[i] = (byte) i;
        }
    }

    public void loadFrom(InputStream input) {
        try (DataInputStream data = new DataInputStream(input)) {
            data.readFully(table);
        } catch (IOException e) {
            // The stream is closed either way; read errors, including a stream shorter than 768
            // bytes, are logged rather than thrown.
            Log.e("LutLoader", "cannot read LUT", e);
        }
    }

    /** channel 0 red, 1 green, 2 blue. */
    public int map(int channel, int value) {
        return table[channel * 256 + value] & 255;
    }
}
