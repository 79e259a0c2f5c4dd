/*
 * Runs one deferred event against the host service. It first applies the event, then may reset
 * state using the earlier timestamp. Next it processes the event with the current timestamp, and
 * finally notifies the service of the change between this event and the pending one.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.L4_2;

public final class DeferredEventTask implements Runnable {
    public final AppMeasurementService host;
    public final boolean flag;
    public final Event event;
    public final long lastTimestamp;
    public final long timestamp;
    public final Event pendingEvent;

    public DeferredEventTask(AppMeasurementService host, Event event, long lastTimestamp, long timestamp, boolean flag, Event pendingEvent) {
        this.event = event;
        this.lastTimestamp = lastTimestamp;
        this.timestamp = timestamp;
        this.flag = flag;
        this.pendingEvent = pendingEvent;
        this.host = host;
    }

    @Override
    public final void run() {
        AppMeasurementService service = this.host;
        Event event = this.event;
        service.applyEvent(event);
        // The reset is skipped only when L4_2.a() is true and DEFER_RESET is enabled; otherwise it
        // runs after the event is applied.
        if (!L4_2.a() || !((MeasurementComponents) service.components).config.isEnabled(null, Flags.DEFER_RESET)) {
            service.resetState(false, this.lastTimestamp);
        }
        // Processing uses timestamp rather than lastTimestamp and always passes true together with
        // the stored flag.
        AppMeasurementService.processEvent(this.host, this.event, this.timestamp, true, this.flag);
        AppMeasurementService.notifyChange(service, event, this.pendingEvent);
    }
}
