/*
 * Sets the engine's current origin and, when a name is given, a new current session entry. With a
 * null name, the origin is adopted and the current entry cleared only when the engine has no
 * origin yet or already has the same one; otherwise nothing changes. With a name, a SessionEntry
 * built from the timestamp, value and name becomes the current entry, and the origin is replaced
 * whatever it was before.
 */
package app.measurement;

public final class SetSessionRunnable implements Runnable {
    public final String name;
    public final String origin;
    public final EngineBinder owner;
    public final long timestamp;
    public final String value;

    public SetSessionRunnable(EngineBinder binder, String name, String origin, String value, long timestamp) {
        this.name = name;
        this.origin = origin;
        this.value = value;
        this.timestamp = timestamp;
        this.owner = binder;
    }

    @Override
    public final void run() {
        String newOrigin = this.origin;
        EngineBinder binder = this.owner;
        String entryName = this.name;
        if (entryName == null) {
            MeasurementEngine engine = binder.engine;
            // The scheduler state check runs before the engine's origin fields are read or
            // written.
            engine.scheduler().checkState();
            String currentOrigin = engine.currentOrigin;
            // Example: with the engine at origin A, a null-name run with origin B leaves A and the
            // entry untouched, while a run with origin A clears the entry.
            if (currentOrigin == null || currentOrigin.equals(newOrigin)) {
                engine.currentOrigin = newOrigin;
                engine.currentEntry = null;
                return;
            }
            return;
        }
        // The SessionEntry constructor takes timestamp, value and name in that order, which
        // differs from this class's field order.
        SessionEntry entry = new SessionEntry(this.timestamp, this.value, entryName);
        MeasurementEngine engine = binder.engine;
        engine.scheduler().checkState();
        String previousOrigin = engine.currentOrigin;
        if (previousOrigin != null) {
            previousOrigin.equals(newOrigin);
        }
        engine.currentOrigin = newOrigin;
        engine.currentEntry = entry;
    }
}
