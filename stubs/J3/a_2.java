package J3;

import android.animation.ValueAnimator;

/** Stand-in for MPAndroidChart's ChartAnimator under its obfuscated name: phaseX, a = update listener. */
public class a_2 {
    public final ValueAnimator.AnimatorUpdateListener a;
    public float phaseX = 1f;

    public a_2(ValueAnimator.AnimatorUpdateListener listener) {
        this.a = listener;
    }

    public float getPhaseX() {
        return phaseX;
    }

    public void setPhaseX(float phase) {
        phaseX = Math.max(0f, Math.min(1f, phase));
    }
}
