/*
 * Clears a view's animation once it ends and first detaches itself from EditorFragment's shared
 * fade animation, so the next run of that animation does not call this cleanup again.
 */
package com.Velvezo.PituEditor.listeners;

import android.view.View;
import android.view.animation.Animation;

final class AnimationCleanupListener implements Animation.AnimationListener {
    final View view;

    AnimationCleanupListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        EditorFragment.fadeAnimation.setAnimationListener(null);
        this.view.clearAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
