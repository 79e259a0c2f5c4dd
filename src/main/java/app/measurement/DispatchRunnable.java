/*
 * Hands a stored session object to the measurement engine on whatever thread runs it. The kind
 * picks between applying the session and dispatching it, and both paths start the engine before
 * passing the session on.
 */
package app.measurement;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public SessionInfo event;
    public EngineBinder owner;

    public DispatchRunnable() {
        this.kind = 0;
    }

    @Override
    public final void run() {
        // Kind 0 comes only from the no-argument constructor and kind 1 only from the two-argument
        // one, so the default branch is the dispatch path.
        switch (this.kind) {
            case 0:
                MeasurementEngine engine = this.owner.engine;
                // The engine is started before the session call, so the first task to run also
                // starts the engine.
                engine.ensureStarted();
                engine.applySession(this.event);
                return;
            default:
                EngineBinder binder = this.owner;
                binder.engine.ensureStarted();
                binder.engine.dispatchSession(this.event);
                return;
        }
    }

    public DispatchRunnable(EngineBinder binder, SessionInfo sessionInfo) {
        this.kind = 1;
        this.event = sessionInfo;
        this.owner = binder;
    }
}
