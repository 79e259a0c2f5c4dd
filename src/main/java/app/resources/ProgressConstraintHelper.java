/*
 * Helper view that reads two boolean flags from its XML attributes and keeps a float progress
 * value. Setting progress also resolves the ids it references through the parent layout into
 * referencedViews. getProgress returns whatever setProgress last stored.
 */
package app.resources;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.styles.Styleables;

public final class ProgressConstraintHelper extends androidx.constraintlayout.widget.c_2 implements MotionHost.Listener {
    public float progress;
    public boolean enabledFlag;
    public boolean invertedFlag;

    public View[] referencedViews;

    @Override
    public final void g(AttributeSet set) {
        super.g(set);
        // With no attribute set, both flags keep their Java default of false.
        if (set != null) {
            TypedArray attributes = getContext().obtainStyledAttributes(set, Styleables.PROGRESS_HELPER);
            int indexCount = attributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = attributes.getIndex(i);
                // Index 1 of PROGRESS_HELPER feeds enabledFlag and index 0 feeds invertedFlag.
                // Each falls back to the field's current value, and any other index is ignored.
                if (index == 1) {
                    enabledFlag = attributes.getBoolean(index, enabledFlag);
                } else if (index == 0) {
                    invertedFlag = attributes.getBoolean(index, invertedFlag);
                }
            }
            attributes.recycle();
        }
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float value) {
        progress = value;
        if (C > 0) {
            // This branch casts the parent to ConstraintLayout, so the helper must sit inside one
            // or the cast throws ClassCastException.
            ConstraintLayout container = (ConstraintLayout) getParent();
            // The array is reallocated only when it is missing or the wrong length; otherwise it
            // is reused and overwritten in place.
            if (H == null || H.length != C) {
                H = new View[C];
            }
            // Resolve the referenced ids to views of the parent layout.
            for (int i = 0; i < C; i++) {
                int id = B[i];
                H[i] = container.getViewById(id);
            }
            referencedViews = H;
            for (View view : referencedViews) {
            }
        } else {
            ViewGroup container = (ViewGroup) getParent();
            for (int i = 0, count = container.getChildCount(); i < count; ++i) {
                View child = container.getChildAt(i);
                if (child instanceof ProgressConstraintHelper) {

                }
            }
        }
    }

    protected ProgressConstraintHelper() {
        super(null);
    }
}
