package adevents;

/** Stand-in: the RAM-booster library's scan listener under another name (= listeners.ScanListener). */
public interface LoadListener extends listeners.ScanListener {
}
