package adevents;

/** Stand-in: the RAM-booster library's clean listener under another name (= listeners.CleanListener). */
public interface FailListener extends listeners.CleanListener {
}
