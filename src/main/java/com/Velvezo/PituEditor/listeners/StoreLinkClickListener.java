/*
 * Sends a tap on its view to MainFragment.openStore, which opens the store listing or its web
 * fallback.
 */
package com.Velvezo.PituEditor.listeners;

import android.view.View;

class StoreLinkClickListener implements View.OnClickListener {
    final MainFragment fragment;

    StoreLinkClickListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.openStore();
    }
}
