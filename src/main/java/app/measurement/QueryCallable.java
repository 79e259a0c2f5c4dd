/*
 * Callable that starts the engine if needed, then returns the data store's query result for the
 * stored app id, origin and name.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    public final String appId;
    public final String name;
    public final EngineBinder owner;
    public final String origin;

    public QueryCallable(EngineBinder binder, String appId, String origin, String name) {
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.owner = binder;
    }

    @Override
    public final Object call() {
        EngineBinder binder = this.owner;
        // The engine is started before its store field is read, and the store is checked before it
        // is queried.
        binder.engine.ensureStarted();
        DataStore store = binder.engine.store;
        MeasurementEngine.checkStore(store);
        // The result is returned unchanged; because the Callable is raw, its type is Object.
        return store.query(this.appId, this.origin, this.name);
    }
}
