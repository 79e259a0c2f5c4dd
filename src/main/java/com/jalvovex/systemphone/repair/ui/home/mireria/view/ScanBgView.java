/*
 * Places ten ScanDotView children on a ring around the view's centre and can animate each one
 * toward that centre, repeating forever. The constructor builds ten unit direction vectors,
 * creates and adds one dot per direction, and sets the animated flag from the view's tag. On every
 * layout pass, onLayout puts dot i along direction i at a slightly randomized distance from the
 * centre. If animated is set, it also starts that dot's animation.
 */
package com.jalvovex.systemphone.repair.ui.home.mireria.view;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import views.ScanDotView;

import java.util.ArrayList;
import java.util.Random;

public class ScanBgView extends LinearLayout {
    public boolean animated = false;
    public final ArrayList<PointF> directions = new ArrayList<>();
    public final ArrayList<ScanDotView> dots = new ArrayList<>();

    public ScanBgView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The directions are 36 degrees apart. Because x uses sin and y uses cos, i = 0 gives (0,
        // 1), which points straight down from the centre since screen y grows downward.
        double radianStep = 2 * Math.PI / 10;
        for (int i = 0; i < 10; i++) {
            directions.add(new PointF(
                    (float) Math.sin(i * radianStep),
                    (float) Math.cos(i * radianStep)
            ));
        }

        for (int i = 0; i < 10; i++) {
            dots.add(new ScanDotView(context));
        }

        for (ScanDotView dot : dots) {
            addView(dot);
        }

        measure(0, 0);

        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point screenSize = new Point();
        display.getSize(screenSize);

        // The tag read here is whatever the superclass constructor set from the attributes. Only
        // the exact string "animation" turns animation on.
        String tag = (String) getTag();
        if (tag != null && tag.equals("animation")) {
            animated = true;
        } else {
            animated = false;
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int w = getWidth();
        int h = getHeight();
        // Half the shorter side. For example, a 400x300 view gives a radius of 150.
        int radius = Math.min(w, h) / 2;
        int i = 0;
        for (PointF direction : directions) {
            // This loop makes a single pass, so pass % 2 is always 0 and the distance is always
            // radius plus the random extra.
            for (int pass = 0; pass < 1; pass++) {
                int offset = radius / 4;
                // The random extra runs from 0 to radius/4 - 1. For radius 150 the bound is 37, so
                // the extra is 0..36. Random.nextInt needs a positive bound, so the guard sends a
                // radius under 4 to an extra of 0.
                int randomOffset = offset > 0 ? new Random().nextInt(offset) : 0;
                int distance = pass % 2 == 0 ? radius + randomOffset : radius - randomOffset;
                // With radius 150, an extra of 10 and direction (0, 1) in a 400x300 view, the dot
                // centre is (200, 310).
                int dx = (int) (direction.x * distance) + w / 2;
                int dy = (int) (direction.y * distance) + h / 2;
                ScanDotView dot = dots.get(i);
                i++;
                float dotRadius = dot.getRadius();
                // Each dot gets a square of side 2 * getRadius() centred on (dx, dy).
                dot.layout((int) (dx - dotRadius), (int) (dy - dotRadius), (int) (dx + dotRadius), (int) (dy + dotRadius));

                if (animated) {
                    // The translation is (w/2 - dx, h/2 - dy) relative to the dot's laid-out spot,
                    // so the dot moves to the view centre and then restarts. A new animation
                    // starts on every layout pass.
                    Animation animation = new TranslateAnimation(0, w / 2 - dx, 0, h / 2 - dy);
                    // Each dot gets its own duration of 500 to 2999 ms, so the dots drift out of
                    // step with each other.
                    animation.setDuration(500 + new Random().nextInt(2500));
                    animation.setRepeatCount(Animation.INFINITE);
                    dot.startAnimation(animation);
                }
            }
        }
    }
}
