/*
 * Chooses its work by kind, and only kind 0 does anything. It casts target to MireRiaActivity and
 * passes each of that activity's cacheGroups to JunkCleaner.deleteGroup with false. Any other kind
 * returns at once.
 */
package cleantask;

import com.jalvovex.systemphone.repair.ui.home.mireria.ui.MireRiaActivity;

import java.util.List;

import mireria.JunkCleaner;
import model.JunkGroup;

/**
 * Clean work run on its own thread; kind 0: empties the app cache folders the junk screen's cache
 * scan found (the folders themselves stay).
 */
public final class CleanRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CleanRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 0) {
            List groups = ((MireRiaActivity) target).cacheGroups;
            // A null list cleans nothing. The work runs on the caller's thread, so a caller that
            // posts it to a new Thread keeps the deletes off the UI thread.
            if (groups != null) {
                for (Object group : groups) {
                    JunkCleaner.deleteGroup((JunkGroup) group, false);
                }
            }
        }
    }
}
