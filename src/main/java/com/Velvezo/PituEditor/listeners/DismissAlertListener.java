/*
 * Closes the SweetAlert dialog whose button was clicked by cancelling it, leaving the editor's
 * state as it was.
 */
package com.Velvezo.PituEditor.listeners;

import cn.pedant.SweetAlert.SweetAlertDialog;

class DismissAlertListener implements SweetAlertDialog.OnSweetClickListener {
    final EditorFragment owner;

    DismissAlertListener(EditorFragment editorFragment) {
        owner = editorFragment;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.cancel();
    }
}
