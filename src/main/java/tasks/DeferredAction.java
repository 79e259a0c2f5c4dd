/*
 * Runnable whose final kind and target are fixed at construction; run() switches on kind alone, so
 * the same object can be posted more than once.
 */
package tasks;

import com.jalvovex.systemphone.repair.ui.home.mireria.ui.MireRiaActivity;

/**
 * Work posted for later by a screen; kind 5: after an empty junk scan, shows the recommended
 * tools list.
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Any other kind does nothing; for kind 5 a target that is not a ProgressCheckTask throws
        // ClassCastException.
        if (kind == 5) {
            ((MireRiaActivity.ProgressCheckTask) target).activity.setupList();
        }
    }
}
