/*
 * Scheduled task whose execute method picks one of three jobs by kind. Kind 0 disconnects an idle
 * dispatcher from its service, and kind 1 only logs that tasks have been queued too long. Any
 * other kind treats the target as a session timer, passes it the current elapsed realtime, and
 * then records that time on the time tracker.
 */
package app.measurement;

import android.os.SystemClock;

import com.google.android.gms.internal.ads.M2_2;

import core.Component;

public final class InactivityCheckTask extends ScheduledTask {
    public final int kind;
    /**
     * Cast according to kind, so each kind must be paired with a target of the matching type or
     * execute throws ClassCastException.
     */
    public final Object target;

    public InactivityCheckTask(Object target, TaskHost host, int kind) {
        super(host);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                TaskDispatcher taskDispatcher = (TaskDispatcher) this.target;
                taskDispatcher.checkState();
                // When already disconnected nothing happens, so running this check again causes no
                // second disconnect.
                if (taskDispatcher.isConnected()) {
                    taskDispatcher.log().debug.log("Inactivity, disconnecting from the service");
                    taskDispatcher.disconnect();
                    return;
                }
                return;
            case 1:
                TaskDispatcher queuedDispatcher = (TaskDispatcher) this.target;
                queuedDispatcher.log().warn.log("Tasks have been queued for a long time");
                return;
            default:
                M2_2 sessionTimer = (M2_2) this.target;
                ((MeasurementService) sessionTimer.E).checkState();
                Component component = (MeasurementService) sessionTimer.E;
                ((MeasurementComponents) component.host).clock.getClass();
                // SystemClock.elapsedRealtime counts milliseconds since boot, including sleep, so
                // wall-clock changes do not affect it; the timer and the tracker each read it
                // separately, so their values can differ slightly.
                sessionTimer.a(SystemClock.elapsedRealtime(), false, false);
                MeasurementComponents measurementComponents = (MeasurementComponents) component.host;
                TimeTracker timeTracker = measurementComponents.timeTracker();
                // Calling getClass on the clock throws NullPointerException if it is null, before
                // the time is read.
                measurementComponents.clock.getClass();
                timeTracker.recordElapsed(SystemClock.elapsedRealtime());
                return;
        }
    }
}
