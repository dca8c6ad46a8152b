package com.Velvezo.PituEditor.listeners;

import cn.pedant.SweetAlert.n;

/**
 * Only closes the alert; editor state is left unchanged.
 */
class DismissAlertListener implements n.a_2 {
    final EditorFragment owner;

    DismissAlertListener(EditorFragment editorFragment) {
        owner = editorFragment;
    }

    @Override
    public void a(n dialog) {
        dialog.cancel();
    }
}
