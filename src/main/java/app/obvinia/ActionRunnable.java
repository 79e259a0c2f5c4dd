/*
 * Packs one of several deferred actions into a Runnable. The integer kind picks the action, and
 * target and data hold the objects it works on. run() casts both fields to the types its branch
 * expects, so the kind given at construction must match what was stored, or the cast throws
 * ClassCastException. The actions send consent to a bound measurement service, load an ad over a
 * remote service, evaluate JavaScript in a web view, reply with an enabled flag, read a test flag
 * into a waiting reference, or process an app session.
 */
package app.obvinia;

import android.os.RemoteException;

import checks.Checks;
import client.AdRequestInfo;
import client.RequestParcels;
import measurement.AppMeasurementService;
import measurement.MeasurementBinder;
import measurement.MeasurementComponents;
import measurement.MeasurementEngine;
import measurement.MeasurementFlags;
import measurement.MeasurementServiceImpl;
import measurement.ReplySender;
import measurement.SessionInfo;
import measurement.TaskDispatcher;
import request.RequestLoader;
import util.AdLog;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.concurrent.atomic.AtomicReference;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public Object target;
    public Object data;

    /**
     * Fixes kind at 2 but leaves target and data null. Both must be assigned before run(), because
     * branch 2 dereferences target as a MeasurementServiceImpl.
     */
    public ActionRunnable() {
        kind = 2;
    }

    public ActionRunnable(Object target, int kind, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    /**
     * Takes data before target; the boolean only selects this overload and is not stored.
     */
    public ActionRunnable(Object data, Object target, int kind, boolean reversed) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4 -> {
                final SessionInfo sessionInfo = (SessionInfo) target;
                final TaskDispatcher taskDispatcher = (TaskDispatcher) data;
                final MeasurementBinder binder = taskDispatcher.boundService;
                // With no bound service the consent is dropped and only an error is reported;
                // nothing is kept for a retry.
                if (binder == null) {
                    taskDispatcher.logger().errors.report("Failed to send consent settings to service");
                    return;
                }
                Checks.notNull(sessionInfo);
                try {
                    binder.sendConsent(sessionInfo);
                    // The idle timer is reset only after a send succeeds, so a RemoteException
                    // leaves it as it was.
                    taskDispatcher.resetIdleTimer();
                } catch (final RemoteException ex) {
                    taskDispatcher.logger().errors.reportDetail(ex, "Failed to send consent settings to the service");
                }
            }
            case 1 -> {
                AdRequestInfo requestInfo = (AdRequestInfo) data;
                final RequestLoader loader = (RequestLoader) target;
                // getClass() throws NullPointerException here if the loader is null, before the
                // remote call is tried.
                loader.getClass();
                try {
                    loader.service.loadAd(RequestParcels.create(loader.context, requestInfo));
                } catch (final RemoteException ex2) {
                    AdLog.error("Failed to load ad.", (Throwable) ex2);
                }
            }
            case 0 -> {
                ((ScriptCallback) target).signals.webView.evaluateJavascript((String) data, null);
            }
            // Any kind not listed lands here. Arrow cases never fall through, so where this branch
            // sits among the others has no effect.
            default -> {
                final AppMeasurementDynamiteService service = (AppMeasurementDynamiteService) data;
                final ReplySender replySender = service.B.replySender;
                MeasurementComponents.checkReady(replySender);
                final MeasurementComponents components = service.B;
                // A null enabledFlag is answered as false instead of being unboxed.
                final boolean enabled = components.enabledFlag != null && components.enabledFlag;
                replySender.replyWithBoolean((com.google.android.gms.internal.measurement.q0_2) target, enabled);
            }
            case 3 -> {
                // The value is set while holding the reference's monitor, and notify() sits in
                // finally. A thread waiting on that reference is woken even if reading the flag
                // throws, and then the reference keeps its old value.
                synchronized ((AtomicReference) target) {
                    try {
                        ((AtomicReference<Object>) target).set(((MeasurementComponents) ((AppMeasurementService) data).components).config.readFlag(((MeasurementComponents) ((AppMeasurementService) data).components).identity().appId(), MeasurementFlags.PRIMARY_TEST_FLAG));
                    }
                    finally {
                        ((AtomicReference) target).notify();
                    }
                }
            }
            case 2 -> {
                final MeasurementEngine engine = ((MeasurementServiceImpl) target).engine;
                engine.ensureStarted();
                engine.processApp((SessionInfo) data);
            }
        }
    }
}
