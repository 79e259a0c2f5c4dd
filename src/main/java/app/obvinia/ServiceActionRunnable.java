/*
 * Runs one of fourteen deferred actions selected by kind, with target and data carrying the
 * objects the action needs. Any kind outside 0 to 13 delivers a Bundle to a tabs callback. The
 * actions include completing a task listener, filling a waiting reference with a measurement flag,
 * processing and refreshing an app session, delivering a built payload, and scheduling work.
 * Others set up a browser binding once, report attribution errors, finish an IPC connection and
 * evaluate JavaScript.
 */
package app.obvinia;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import checks.Checks;
import client.FlagRegistry;
import client.VideoConfig;
import core.AdsRuntime;
import customtabs.BrowserBinder;
import customtabs.TabsCallbackProxy;
import app.ipc.DispatchTask;
import app.ipc.IpcClient;
import app.ipc.MessengerPair;
import measurement.AppMeasurementService;
import measurement.MeasurementComponents;
import measurement.MeasurementEngine;
import measurement.MeasurementFlags;
import measurement.MeasurementServiceImpl;
import measurement.SessionInfo;
import sink.PayloadSink;
import source.PayloadSource;
import tasks.ListenerSlot;
import tasks.Task;
import tasks.TaskListener;
import util.AdLog;
import worklog.WorkLog;
import workscheduling.DelayedScheduler;
import workspec.WorkItem;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.Fm;
import com.google.android.gms.internal.ads.Go;
import com.google.android.gms.internal.ads.Jx;
import com.google.android.gms.internal.ads.Qt;
import com.google.android.gms.internal.ads.Tb;
import com.google.android.gms.internal.ads.am;
import com.google.android.gms.internal.ads.ex;
import com.google.android.gms.internal.ads.hf;
import com.google.android.gms.internal.ads.hl;
import com.google.android.gms.internal.ads.ji;
import com.google.android.gms.internal.ads.lA;
import com.google.android.gms.internal.ads.om;
import com.google.android.gms.internal.ads.uu;
import com.google.android.gms.internal.ads.xb;
import com.google.android.gms.internal.ads.zzbrw;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class ServiceActionRunnable implements Runnable
{
    public final int kind;
    public final Object target;
    public final Object data;

    public ServiceActionRunnable(final Object target, final int kind, final Object data) {
        this.kind = kind;
        this.data = data; this.target = target;
    }

    @Override
    public final void run() {
        // Each arrow case runs alone, so the order of the cases, including 6 before 7, has no
        // effect.
        switch (this.kind) {
            case 13 -> {
                final ListenerSlot slot = (ListenerSlot) this.data;
                // The listener is read and called while holding the slot's lock, so it cannot be
                // replaced during the call; a null listener means nothing runs.
                synchronized (slot.lock) {
                    final TaskListener listener = slot.listener;
                    if (listener != null) {
                        listener.onComplete((Task)this.target);
                    }
                }
            }
            case 12 -> {
                synchronized ((AtomicReference) this.target) {
                    // notify() in finally wakes a thread waiting on this reference even if the
                    // read throws, and then the reference keeps its old value.
                    try {
                        ((AtomicReference<Object>) this.target).set(((MeasurementComponents) ((AppMeasurementService) this.data).components).config.readSecondaryFlag(((MeasurementComponents) ((AppMeasurementService) this.data).components).identity().appId(), MeasurementFlags.FALLBACK_TEST_FLAG));
                    }
                    finally {
                        ((AtomicReference) this.target).notify();
                    }
                }
            }
            case 11 -> {
                final MeasurementServiceImpl serviceImpl = (MeasurementServiceImpl) this.data;
                final MeasurementEngine engine = serviceImpl.engine;
                engine.ensureStarted();
                final MeasurementEngine engineRef = serviceImpl.engine;
                // The thread and readiness checks come before appId is validated; an empty appId
                // fails in Checks.notEmpty before processApp and refreshApp run.
                engineRef.scheduler().checkOnWorkerThread();
                engine.ensureReady();
                final SessionInfo sessionInfo = (SessionInfo) this.target;
                Checks.notEmpty(sessionInfo.appId);
                engine.processApp(sessionInfo);
                engine.refreshApp(sessionInfo);
            }
            case 10 -> {
                ((PayloadSink) this.target).deliver(((PayloadSource) this.data).build());
            }
            case 9 -> {
                final WorkLog log = WorkLog.get();
                final String tag = DelayedScheduler.TAG;
                final WorkItem item = (WorkItem) this.target;
                log.debug(tag, "Scheduling work " + item.id);
                ((DelayedScheduler) this.data).scheduler.schedule(item);
            }
            case 8 -> {
                final lA controller = (lA) this.target;
                // getClass() throws NullPointerException early if the controller is null.
                controller.getClass();
                final om om = (om) this.data;
                om.u0();
                final Fm fm = om.p();
                final VideoConfig options = controller.d.a;
                if (options != null && fm != null) {
                    fm.N4(options);
                }
                if (((Boolean)FlagRegistry.INSTANCE.flags.get(xb.i1)) && !om.isAttachedToWindow()) {
                    om.onPause();
                    om.d0();
                }
            }
            case 6 -> {
                final ex ex2 = (ex) this.target;
                final hf hf = (hf) this.data;
                try {
                    // The value of ex2.a() is passed to I3. A RemoteException is logged with an
                    // empty message and otherwise ignored.
                    hf.I3(ex2.a());
                }
                catch (final RemoteException ex) {
                    AdLog.error("", (Throwable)ex);
                }
            }
            case 7 -> {
                final Jx jx = (Jx) this.target;
                jx.getClass();
                final Tb m = AdsRuntime.INSTANCE.customTabsHelper;
                // getAndSet(true) limits this setup to one run per helper. The flag is set before
                // the null-context and no-package checks, so an early return leaves the helper
                // marked as set up and later runs skip it.
                if (!m.b.getAndSet(true)) {
                    final Context context = (Context) this.data;
                    m.c = context;
                    m.d = jx.C;
                    // Binding is tried only while m.f is still null.
                    if (m.f == null) {
                        if (context == null) {
                            return;
                        }
                        final String packageName = BrowserBinder.findPackage(context);
                        if (packageName == null) {
                            return;
                        }
                        BrowserBinder.bind(context, packageName, m);
                    }
                }
            }
            case 5 -> {
                ((Qt) this.target).o((uu) this.data);
            }
            case 4 -> {
                final Go go = (Go) this.target;
                go.getClass();
                final Throwable t = (Throwable) this.data;
                final boolean booleanValue = (boolean)FlagRegistry.INSTANCE.flags.get(xb.S9);
                final Context context = go.a;
                // The flag picks which reporter is created and cached on go, and the tag the
                // throwable is reported under; when the flag is off the sampled tag is used.
                if (booleanValue) {
                    (go.i = ji.d(context)).b("AttributionReporting", t);
                }
                else {
                    (go.h = ji.a(context)).b("AttributionReportingSampled", t);
                }
            }
            case 3 -> {
                // Static read kept from the original; it forces class initialization.
                final int ignored = am.X;
                ((hl) this.target).x("onGcacheInfoEvent", (Map) this.data);
            }
            case 2 -> AdsRuntime.INSTANCE.overlayLauncher.launch(((zzbrw) this.data).a, (AdOverlayInfoParcel) this.target, true, null);
            case 1 -> {
                final IpcClient ipcClient = (IpcClient) this.target;
                final IBinder binder = (IBinder) this.data;
                synchronized (ipcClient) {
                    if (binder == null) {
                        // Failure code 0 is passed in both the null-binder path and the
                        // RemoteException path.
                        ipcClient.fail(0, "Null service connection");
                    }
                    else {
                        try {
                            // state becomes 2 only after MessengerPair is built. If its
                            // constructor throws RemoteException, the client is failed with that
                            // message, state is not changed and no DispatchTask is queued.
                            ipcClient.connection = new MessengerPair(binder);
                            ipcClient.state = 2;
                            ipcClient.manager.executor.execute(new DispatchTask(0, ipcClient));
                        }
                        catch (final RemoteException ex3) {
                            ipcClient.fail(0, ex3.getMessage());
                        }
                    }
                }
            }
            // The null callback means the script's result is not received.
            case 0 -> ((ScriptCallback) this.target).signals.webView.evaluateJavascript((String) this.data, null);
            // Any kind outside 0 to 13 comes here; target holds the Bundle and data the proxy.
            default -> ((TabsCallbackProxy) this.data).callback.deliverExtras((Bundle) this.target);
        }
    }

    /**
     * Takes data before target; the boolean only selects this overload and is not stored.
     */
    public ServiceActionRunnable(final Object data, final Object target, final int kind, final boolean reversed) {
        this.kind = kind;
        this.target = target; this.data = data;
    }
}
