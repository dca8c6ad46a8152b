package com.Velvezo.PituEditor.listeners;

import android.view.View;
import android.view.animation.Animation;

/**
 * Editor copy of the cross-fade, using the shared static EditorFragment.fadeAnimation.
 */
final class SwapViewAnimationListener implements Animation.AnimationListener {
    final View hiddenView;
    final View shownView;

    SwapViewAnimationListener(View view, View view2) {
        this.hiddenView = view;
        this.shownView = view2;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Cleared first, because the shared animation would otherwise repeat this swap on its next
        // use.
        EditorFragment.fadeAnimation.setAnimationListener(null);
        this.hiddenView.clearAnimation();
        // 8 is View.GONE. The old view goes before the new one is animated in and set to VISIBLE
        // (0).
        this.hiddenView.setVisibility(8);
        EditorFragment.animateIn(this.shownView);
        this.shownView.setVisibility(0);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
