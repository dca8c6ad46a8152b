/*
 * Button handler for a ColorPaletteFragment dialog with an empty body, so a click runs no code
 * beyond the dialog's own handling.
 */
package com.Velvezo.PituEditor.listeners;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener {
    final ColorPaletteFragment outer;

    NoOpDialogListener(ColorPaletteFragment colorPaletteFragment) {
        outer = colorPaletteFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
