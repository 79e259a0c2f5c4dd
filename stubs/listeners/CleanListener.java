package listeners;

/**
 * Stand-in: the RAM-booster library's clean listener (the library is not served here).
 * adevents.FailListener is the same type under another name; BoosterState.listener holds one.
 */
public interface CleanListener {
    default void onStarted() {
    }

    default void onFinished(long availableRam, long totalRam) {
    }
}
