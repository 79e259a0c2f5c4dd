/*
 * Runnable carrying a timestamp, whose kind decides how the helper target is cast and what is
 * done. Kind 0 passes the timestamp to a time tracker. Kind 1 marks the session manager active at
 * that time and then calls load on the remote component with a fresh AtomicReference. Any other
 * kind handles an activity resume on the measurement service. It restarts the session timer when
 * the service counts as backgrounded or always on, cancels a pending trigger task, and clears both
 * background markers. It then may retry trigger URI registration, and records a foreground event
 * when the components are active.
 */
package app.measurement;

import com.google.android.gms.internal.ads.F5_2;
import com.google.android.gms.internal.ads.M2_2;

import java.util.concurrent.atomic.AtomicReference;

import core.Component;

public final class KindedRunnable implements Runnable {
    public final int kind;
    public final long timestamp;
    /**
     * Typed as the common base class; run downcasts it per kind, so a mismatched kind and target
     * throws ClassCastException.
     */
    public final ServiceHelper target;

    public KindedRunnable(ServiceHelper helper, long timestamp, int kind) {
        this.kind = kind;
        this.timestamp = timestamp;
        this.target = helper;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((TimeTracker) this.target).onActivity(this.timestamp);
                return;
            case 1:
                AppMeasurementService appMeasurementService = (AppMeasurementService) this.target;
                long time = this.timestamp;
                appMeasurementService.updateActive(true, time);
                ((MeasurementComponents) appMeasurementService.host).remote().load(new AtomicReference());
                return;
            default:
                MeasurementService service = (MeasurementService) this.target;
                service.checkState();
                service.checkInitialized();
                LogWriter logWriter = service.log();
                long resumeTime = this.timestamp;
                logWriter.debug.logValue(Long.valueOf(resumeTime), "Activity resumed, time");
                MeasurementComponents components = (MeasurementComponents) service.host;
                // The sessionOnResume flag picks which background signal allows a timer restart:
                // the in-memory inBackground field when on, the persisted backgroundFlag
                // preference when off; isAlwaysOn allows it in either case.
                boolean sessionOnResume = components.config.isEnabled(null, Flags.sessionOnResume);
                ConfigReader configReader = components.config;
                if (sessionOnResume) {
                    if (configReader.isAlwaysOn() || service.inBackground) {
                        M2_2 sessionTimer = service.sessionTimer;
                        ((MeasurementService) sessionTimer.E).checkState();
                        ((InactivityCheckTask) sessionTimer.D).cancel();
                        sessionTimer.B = resumeTime;
                        sessionTimer.C = resumeTime;
                    }
                } else if (configReader.isAlwaysOn() || service.prefs().backgroundFlag.get()) {
                    M2_2 timer = service.sessionTimer;
                    ((MeasurementService) timer.E).checkState();
                    ((InactivityCheckTask) timer.D).cancel();
                    timer.B = resumeTime;
                    timer.C = resumeTime;
                }
                F5_2 triggerHolder = service.triggerHolder;
                MeasurementService holderService = (MeasurementService) triggerHolder.D;
                holderService.checkState();
                PendingTask pendingTask = (PendingTask) triggerHolder.C;
                // The handler removal happens only when a pending task is stored; with none
                // stored, this step is skipped.
                if (pendingTask != null) {
                    holderService.handler.removeCallbacks(pendingTask);
                }
                // Clears both the persisted flag and the in-memory field, so a later resume treats
                // the service as foreground until something sets them again.
                holderService.prefs().backgroundFlag.set(false);
                holderService.checkState();
                holderService.inBackground = false;
                // Registration is retried only when the triggerUriRetry flag is on and the session
                // manager reports a pending retry.
                if (((MeasurementComponents) holderService.host).config.isEnabled(null, Flags.triggerUriRetry) && holderService.getSessionManager().triggerRetryPending) {
                    holderService.log().debug.log("Retrying trigger URI registration in foreground");
                    holderService.getSessionManager().registerTriggerUris();
                }
                ForegroundTracker foregroundTracker = service.foregroundTracker;
                foregroundTracker.component.checkState();
                Component component = foregroundTracker.component;
                // The foreground event uses wall-clock time from System.currentTimeMillis, unlike
                // the elapsed times used elsewhere, and is recorded only while the components
                // report active.
                if (((MeasurementComponents) component.host).isActive()) {
                    ((MeasurementComponents) component.host).clock.getClass();
                    foregroundTracker.record(false, System.currentTimeMillis());
                    return;
                }
                return;
        }
    }
}
