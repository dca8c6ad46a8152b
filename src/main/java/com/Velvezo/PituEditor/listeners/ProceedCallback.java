/*
 * After a confirmation completes, opens FinalImageAct with the editor's result uri under the
 * FinalURI extra, then finishes the shared Main2Act instance.
 */
package com.Velvezo.PituEditor.listeners;

import android.content.Intent;

import com.Velvezo.PituEditor.activities.FinalImageAct;
import com.Velvezo.PituEditor.activities.Main2Act;
import com.Velvezo.PituEditor.callbacks.ConfirmCallback;

class ProceedCallback implements ConfirmCallback {
    final EditorFragment owner;

    ProceedCallback(EditorFragment editorFragment) {
        owner = editorFragment;
    }

    @Override
    public void onComplete() {
        Intent intent = new Intent(owner.getActivity(), FinalImageAct.class);
        intent.putExtra("FinalURI", owner.resultUri);
        owner.startActivity(intent);
        Main2Act.instance.finish();
    }
}
