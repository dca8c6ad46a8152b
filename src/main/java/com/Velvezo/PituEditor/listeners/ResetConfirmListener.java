/*
 * Restores the editor on confirm: the source image goes back into photoView, the filter index
 * returns to 0, brightness, contrast and saturation to 50 and vignette to 75, and applyValues then
 * applies them before the dialog closes.
 */
package com.Velvezo.PituEditor.listeners;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.Velvezo.PituEditor.utils.FileUtils;

class ResetConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    final EditorFragment owner;

    ResetConfirmListener(EditorFragment editorFragment) {
        owner = editorFragment;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        owner.photoView.setImage(FileUtils.sourceImage);
        owner.selectedIndex = 0;
        owner.brightness = 50;
        owner.contrast = 50;
        owner.saturation = 50;
        owner.vignette = 75;
        owner.applyValues();
        dialog.cancel();
    }
}
