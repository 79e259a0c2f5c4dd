/*
 * Stacks three children in a FrameLayout: rings, halo and size text, in that order, so the text
 * draws on top. Callers set junkSize, bubbleNum and rate and then call startCleanAnimation. That
 * method builds the ring, fade, pulse and bubble animators and plays them all at once in
 * waveAnimatorSet, which carries CleanAnimatorListener. FinishRunnable later rewrites the text
 * with the freed size.
 */
package com.jalvovex.systemphone.repair.ui.home.mireria.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvovex.systemphone.repair.R;

import java.util.ArrayList;
import java.util.Random;

import app.model.ValueHolder;
import formatting.SizeFormatter;
import views.ScanDotView;

/**
 * The clean animation: rings spread out (CleanCircleRippleView), a halo ring pulses
 * (CleanSwirlOuterRippleView), bubbles fly into the centre and the size being cleaned fades in.
 * When it ends (CleanAnimatorListener) the text shows the freed size (the junk size times the
 * rate).
 */
public class CleanView extends FrameLayout {
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread, whichever thread
     * posts it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Bubble animators accumulate here and this class never clears the list, so a second start
     * call plays the earlier bubbles' animators again alongside the new ones.
     */
    public final ArrayList<Animator> animators = new ArrayList<>();
    public ValueAnimator expandAnimator;
    public ValueAnimator fadeInAnimator;
    public AnimatorSet pulseAnimatorSet;
    public AnimatorSet waveAnimatorSet;
    public LottieAnimationView scanAnimationView;
    public CleanCircleRippleView rippleView;
    public final CleanSwirlOuterRippleView swirlView;
    public final TextView sizeText;
    public OnCleanAnimationListener listener;
    public long junkSize;
    public int bubbleNum;
    /**
     * Fraction of junkSize reported as freed; a rate of 0.5 with a junkSize of 10,485,760 bytes
     * shows 5.0MB.
     */
    public float rate;

    public interface OnCleanAnimationListener {
    }

    public CleanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rippleView = new CleanCircleRippleView(context, null);
        addView(rippleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        swirlView = new CleanSwirlOuterRippleView(context, null);
        addView(swirlView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        sizeText = new TextView(context);
        sizeText.setTextColor(Color.WHITE);
        sizeText.setTextSize(28);
        sizeText.setGravity(Gravity.CENTER);
        addView(sizeText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setJunkSize(long junkSize) {
        this.junkSize = junkSize;
    }

    public void setBubbleNum(int bubbleNum) {
        this.bubbleNum = bubbleNum;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public void setOnCleanAnimationListener(OnCleanAnimationListener listener) {
        this.listener = listener;
    }

    public void startCleanAnimation() {
        sizeText.setText(sizeText(junkSize));

        expandAnimator = ValueAnimator.ofInt(0, 100);
        expandAnimator.setDuration(1000L);
        // Two repeats mean three 1-second runs of 0 to 100, so the rings last 3 seconds;
        // rippleView keeps a reference to this animator.
        expandAnimator.setRepeatCount(2);
        expandAnimator.addUpdateListener(rippleView.new ProgressListener());
        rippleView.animator = expandAnimator;

        fadeInAnimator = ValueAnimator.ofFloat(0f, 1f);
        fadeInAnimator.setDuration(600L);
        fadeInAnimator.addUpdateListener(animation -> sizeText.setAlpha((Float) animation.getAnimatedValue()));

        pulseAnimatorSet = new AnimatorSet();
        pulseAnimatorSet.playTogether(
                ObjectAnimator.ofFloat(swirlView, "scaleX", 1f, 1.1f, 1f),
                ObjectAnimator.ofFloat(swirlView, "scaleY", 1f, 1.1f, 1f));
        pulseAnimatorSet.setDuration(1500L);

        // Half the longer side, e.g. 960 px for a 1080 x 1920 view; before layout both sizes are 0
        // and every bubble starts at the centre.
        float distance = Math.max(getWidth(), getHeight()) / 2f;
        Random random = new Random();
        for (int i = 0; i < bubbleNum; i++) {
            ScanDotView bubble = new ScanDotView(getContext());
            int side = (int) (bubble.getRadius() * 2);
            addView(bubble, new LayoutParams(side, side, Gravity.CENTER));
            double angle = random.nextDouble() * 2 * Math.PI;
            // Each bubble starts on a circle of that radius at a random angle and ends at
            // translation 0, which is the centre because of the gravity.
            ObjectAnimator x = ObjectAnimator.ofFloat(bubble, "translationX", (float) (Math.cos(angle) * distance), 0f);
            ObjectAnimator y = ObjectAnimator.ofFloat(bubble, "translationY", (float) (Math.sin(angle) * distance), 0f);
            // One delay of 0 to 1999 ms shared by x and y keeps the path straight; the last bubble
            // ends by 2999 ms, inside the 3-second ring run.
            long delay = random.nextInt(2000);
            x.setStartDelay(delay);
            y.setStartDelay(delay);
            x.setDuration(1000L);
            y.setDuration(1000L);
            animators.add(x);
            animators.add(y);
        }

        waveAnimatorSet = new AnimatorSet();
        ArrayList<Animator> all = new ArrayList<>(animators);
        all.add(expandAnimator);
        all.add(fadeInAnimator);
        all.add(pulseAnimatorSet);
        // The set ends when its longest child ends, here the 3-second ring animator, so
        // CleanAnimatorListener sees the end about 3 seconds after start.
        waveAnimatorSet.playTogether(all);
        waveAnimatorSet.addListener(new CleanAnimatorListener(this));
        waveAnimatorSet.start();
    }

    static String sizeText(long size) {
        ValueHolder value = SizeFormatter.format(size);
        // No space between number and unit: 1536 bytes gives 1.5KB.
        return value.scale + value.label;
    }

    /** Shows the freed size once the animation is over. */
    public final class FinishRunnable implements Runnable {
        @Override
        public void run() {
            sizeText.setAlpha(1f);
            // junkSize times rate is a float product cast back to long, so any fraction of a byte
            // is dropped.
            sizeText.setText(getContext().getString(R.string.junk_freed_size, sizeText((long) (junkSize * rate))));
        }
    }
}
