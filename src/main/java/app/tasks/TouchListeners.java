/*
 * Wraps a view's existing touch listener so that a finger lift over a tracked view logs a view
 * event through ViewEventLogger, then passes the touch to the original listener. Only weak
 * references to the views are kept, so a collected view stops the logging but not the delegation.
 */
package app.tasks;

import android.view.MotionEvent;
import android.view.View;

import binding.EventBinding;
import binding.ViewInspector;

import java.lang.ref.WeakReference;

public final class TouchListeners {
    public final static int defaultFlag;

    static {
        defaultFlag = 0;
        // The instance built here is discarded at once.
        new TouchListeners();
    }

    public static final class DelegatingTouchListener implements View.OnTouchListener {
        public final EventBinding tracker;
        public final WeakReference<View> viewRef1, viewRef2;
        public final View.OnTouchListener delegate;
        public final boolean enabled;

        /**
         * Note the order: guard is held in viewRef1 and view in viewRef2, and the delegate is read
         * from guard.
         */
        public DelegatingTouchListener(EventBinding tracker, View view, View guard) {
            this.tracker = tracker;
            this.viewRef1 = new WeakReference<>(guard);
            this.viewRef2 = new WeakReference<>(view);
            // Captures whatever touch listener guard has at construction time; later changes to it
            // are not seen.
            this.delegate = ViewInspector.getExistingTouchListener(guard);
            this.enabled = true;
        }

        @Override
        public final boolean onTouch(View view, MotionEvent motionEvent) {
            View hostView = this.viewRef2.get();
            View rootView = this.viewRef1.get();
            // Action 1 is MotionEvent.ACTION_UP, so one gesture logs once, and only while both
            // views are still reachable.
            if (hostView != null && rootView != null && motionEvent.getAction() == 1) ViewEventLogger.logEvent(this.tracker, hostView, rootView);

            // Returns the delegate's answer, or false when there is none, so the touch is not
            // consumed unless the original listener consumed it.
            return this.delegate != null && this.delegate.onTouch(view, motionEvent);
        }
    }
}
