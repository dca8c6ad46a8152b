/*
 * When the fade-out on one view ends, detaches itself from ColorPaletteFragment's shared fade
 * animation, hides that view and hands the other to animateIn before making it visible, so one
 * panel leaves and the other comes in.
 */
package com.Velvezo.PituEditor.listeners;

import android.view.View;
import android.view.animation.Animation;

final class FadeSwapAnimationListener implements Animation.AnimationListener {
    final View hiddenView;
    final View shownView;

    FadeSwapAnimationListener(View view, View view2) {
        this.hiddenView = view;
        this.shownView = view2;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        ColorPaletteFragment.fadeAnimation.setAnimationListener(null);
        this.hiddenView.clearAnimation();
        // GONE rather than INVISIBLE, so the hidden panel gives up its layout space to the shown
        // one.
        this.hiddenView.setVisibility(View.GONE);
        ColorPaletteFragment.animateIn(this.shownView);
        this.shownView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
