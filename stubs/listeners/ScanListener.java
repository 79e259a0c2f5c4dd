package listeners;

import java.util.List;

/**
 * Stand-in: the RAM-booster library's scan listener (the library is not served here).
 * adevents.LoadListener is the same type under another name; BoosterState.config holds one.
 */
public interface ScanListener {
    default void onStarted() {
    }

    /** processes: the ProcessEntry list the scan kept for cleaning. */
    default void onFinished(long availableRam, long totalRam, List processes) {
    }
}
