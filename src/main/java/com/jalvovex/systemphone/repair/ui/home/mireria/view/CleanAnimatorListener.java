/*
 * Schedules the finish step for a CleanView once an animation ends. When the animation ends, it
 * posts a new CleanView.FinishRunnable to that view's handler with a 400 ms delay. The other three
 * listener callbacks do nothing.
 */
package com.jalvovex.systemphone.repair.ui.home.mireria.view;

import android.animation.Animator;

public final class CleanAnimatorListener implements Animator.AnimatorListener {
    public final CleanView cleanView;

    public CleanAnimatorListener(CleanView cleanView) {
        this.cleanView = cleanView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Animator.cancel() also calls onAnimationEnd, so a cancelled animation schedules the
        // finish step too.
        cleanView.handler.postDelayed(cleanView.new FinishRunnable(), 400L);
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
