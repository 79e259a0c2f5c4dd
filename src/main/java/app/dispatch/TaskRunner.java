/*
 * Stores a kind code, a target and a payload at construction. In run(), it casts both objects to
 * the types that kind's branch expects and makes one call on them. The branches include billing
 * responses, font callbacks, ad web view calls, adapter setup from JSON settings, stream copying,
 * consent storage and analytics service connection. A target or payload of another type fails with
 * ClassCastException when run() reaches the cast. Kinds outside 0 to 17, negative ones included,
 * fall to the default branch, which notifies a listener slot.
 */
package app.dispatch;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.View;

import actions.IndexedAction;

import adclient.AdHost;
import adclient.ClientFlags;
import adclient.ErrorInfo;

import adruntime.AdRuntime;

import analytics.AnalyticsLog;
import analytics.AnalyticsRuntime;
import analytics.AnalyticsService;
import analytics.ConnectionHandler;
import analytics.ConsentManager;
import analytics.ConsentPrecedence;
import analytics.DmaConsent;
import analytics.PreferenceStore;
import analytics.ScreenInfo;
import analytics.ServiceConnector;

import async.AsyncResult;
import async.ListenerSlot;
import async.OutcomeListener;

import com.google.android.gms.internal.ads.AJ;
import com.google.android.gms.internal.ads.Dl;
import com.google.android.gms.internal.ads.Dm;
import com.google.android.gms.internal.ads.E20;
import com.google.android.gms.internal.ads.F2_2;
import com.google.android.gms.internal.ads.Fk;
import com.google.android.gms.internal.ads.IG;
import com.google.android.gms.internal.ads.Im;
import com.google.android.gms.internal.ads.JB;
import com.google.android.gms.internal.ads.Jw;
import com.google.android.gms.internal.ads.Oj;
import com.google.android.gms.internal.ads.PG;
import com.google.android.gms.internal.ads.RY;
import com.google.android.gms.internal.ads.Zw;
import com.google.android.gms.internal.ads.ax;
import com.google.android.gms.internal.ads.bx;
import com.google.android.gms.internal.ads.cx;
import com.google.android.gms.internal.ads.ex;
import com.google.android.gms.internal.ads.if_;
import com.google.android.gms.internal.ads.js;
import com.google.android.gms.internal.ads.kI;
import com.google.android.gms.internal.ads.lH;
import com.google.android.gms.internal.ads.lb;
import com.google.android.gms.internal.ads.nb;
import com.google.android.gms.internal.ads.om;
import com.google.android.gms.internal.ads.pI;
import com.google.android.gms.internal.ads.pJ;
import com.google.android.gms.internal.ads.pP;
import com.google.android.gms.internal.ads.qP;
import com.google.android.gms.internal.ads.um;
import com.google.android.gms.internal.ads.vH;
import com.google.android.gms.internal.ads.xJ;
import com.google.android.gms.internal.ads.xN;
import com.google.android.gms.internal.ads.xb;
import com.google.android.gms.internal.ads.yP;
import com.google.android.gms.internal.ads.yf;
import com.google.android.gms.internal.ads.z00;

import components.Component;

import deferred.DeferredValue;
import deferred.ValueSource;

import files.FilePath;

import fonts.FontFetcher;

import futures.ObservableFuture;

import holders.CallbackHolder;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.Timer;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import logging.AdLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import refs.ReferenceSetter;

import storage.PathSink;

import streams.StreamCopier;

import styling.TextStyler;

import timing.TimerCallback;

import v4.ErrorLog;

import wrappers.Boxed;
import wrappers.ObjectBox;

/**
 * Runs one of several small deferred actions, chosen by {@code kind}, on a target and a payload.
 */
public final class TaskRunner implements Runnable {
    /**
     * Branch selector for run(); it is final, so a runner performs the same action each time it is
     * run.
     */
    public final int kind;
    /**
     * Target and payload are untyped; kind fixes their real types, e.g. kind 9 needs an
     * InputStream target and a ParcelFileDescriptor payload.
     */
    public final Object target;
    public final Object payload;

    public TaskRunner(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Sets the same fields as the other constructor but takes payload first; both are Object, so
     * swapped arguments compile and only fail at the casts in run().
     */
    public TaskRunner(Object payload, Object target, int kind, boolean flag) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                BillingConnection connection = (BillingConnection) target;
                // getClass() acts as a null check: a null connection throws NullPointerException
                // before any response is reported.
                connection.getClass();
                com.android.billingclient.api.a_2 result = com.android.billingclient.api.b_2.l;
                // The same result b_2.l is reported with codes 24 and 7 and then given to the
                // listener together with a new empty list.
                connection.reportResponse(24, 7, result);
                ArrayList list = new ArrayList();
                ((BillingResultListener) payload).onResult(result, list);
                return;
            }
            case 1: {
                FontFetcher.Callback listener = ((TextStyler.FontRequest) (CallbackHolder) target).callback;
                // With no callback set, the loaded typeface is dropped.
                if (listener != null) {
                    listener.onFontLoaded((Typeface) payload);
                }
                return;
            }
            case 2: {
                com.google.android.gms.internal.ads.w_2 owner = (com.google.android.gms.internal.ads.w_2) target;
                owner.getClass();
                int version = JB.a;
                // The payload must be a Dl; a null owner fails at getClass() before this call.
                owner.b.C((Dl) payload);
                return;
            }
            case 3:
                ((yf) target).B.loadUrl((String) payload);
                return;
            case 4: {
                Im im = (Im) target;
                im.getClass();
                Uri uri = Uri.parse((String) payload);
                um client = ((Dm) (om) im.b.C).O;
                // The client is looked up on each run; when it is null the message is logged and
                // dropped.
                if (client == null) {
                    AdLog.d("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
                } else {
                    client.v(uri);
                }
                return;
            }
            case 5: {
                ex initializer = ((bx) target).B;
                String str = (String) payload;
                // One trace covers the whole run: it goes to Oj on the success path and is
                // finished in the catch on failure, while each config key gets its own trace
                // inside the loop.
                kI initTrace = F2_2.d(initializer.f, 5);
                initTrace.f();
                try {
                    ArrayList arrayList = new ArrayList();
                    // The payload must be JSON with an object at initializer_settings.config;
                    // invalid text or a missing or non-object key throws here into the outer
                    // catch, before any key is processed, while later parse errors are caught
                    // inside the loop.
                    JSONObject jSONObject = new JSONObject(str).getJSONObject("initializer_settings").getJSONObject("config");
                    Iterator<String> keys = jSONObject.keys();
                    while (keys.hasNext()) {
                        String next = keys.next();
                        kI adapterTrace = F2_2.d(initializer.f, 5);
                        adapterTrace.f();
                        adapterTrace.Q(next);
                        Object obj = new Object();
                        Fk settable = new Fk();
                        nb timeoutFlag = xb.N1;
                        // Each config key gets a settable future wrapped with a timeout read from
                        // flag N1 in seconds on executor k; the wrapped future, not the settable
                        // one, is collected.
                        ObservableFuture timeoutFuture = yP.E(settable, (Long) ClientFlags.instance.store.get(timeoutFlag), TimeUnit.SECONDS, initializer.k);
                        initializer.l.b(next);
                        initializer.o.B(next);
                        AdRuntime.instance.clock.getClass();
                        // One timestamp is shared by the Zw listener and the cx callback, so both
                        // measure from the same start.
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        timeoutFuture.addListener(new Zw(elapsedRealtime, settable, initializer, adapterTrace, obj, next), initializer.i);
                        arrayList.add(timeoutFuture);
                        cx callback = new cx(elapsedRealtime, settable, initializer, adapterTrace, obj, next);
                        JSONObject optJSONObject = jSONObject.optJSONObject(next);
                        ArrayList arrayList2 = new ArrayList();
                        // A config entry that is absent or not an object gives an empty
                        // adapter-data list.
                        if (optJSONObject != null) {
                            try {
                                // A missing or non-array data key, or a non-object element, ends
                                // parsing silently; entries already built stay, so a failure at
                                // element 2 keeps elements 0 and 1.
                                JSONArray jSONArray = optJSONObject.getJSONArray("data");
                                for (int i = 0; i < jSONArray.length(); i++) {
                                    JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                                    // An absent format becomes an empty string, and every data
                                    // value is stored in string form through optString, so a
                                    // number 5 becomes "5".
                                    String optString = jSONObject2.optString("format", "");
                                    JSONObject optJSONObject2 = jSONObject2.optJSONObject("data");
                                    Bundle bundle = new Bundle();
                                    if (optJSONObject2 != null) {
                                        Iterator<String> keys2 = optJSONObject2.keys();
                                        while (keys2.hasNext()) {
                                            String next2 = keys2.next();
                                            bundle.putString(next2, optJSONObject2.optString(next2, ""));
                                        }
                                    }
                                    arrayList2.add(new if_(optString, bundle));
                                }
                            } catch (JSONException ignored) {
                            }
                        }
                        // This status call comes before adapter creation, so it also runs for keys
                        // whose adapter fails to build.
                        initializer.d(next, 0, "", false);
                        try {
                            vH adapter = initializer.h.b(next, new JSONObject());
                            // Adapter setup runs on executor j, not on executor i used for
                            // listeners, and receives the cx callback and the parsed data list.
                            initializer.j.execute(new ax(initializer, next, callback, adapter, arrayList2));
                        } catch (lH e) {
                            try {
                                String str2 = "Failed to create Adapter.";
                                lb detailFlag = xb.Ac;
                                // Flag Ac decides whether the exception message is appended to the
                                // failure text passed to the callback.
                                if (((Boolean) ClientFlags.instance.store.get(detailFlag)).booleanValue()) {
                                    str2 = "Failed to create Adapter. " + e.getMessage();
                                }
                                callback.q(str2);
                            } catch (RemoteException e2) {
                                // A RemoteException from the callback is only logged; the loop
                                // continues with the next key.
                                AdLog.e("", e2);
                            }
                        }
                    }
                    // All collected timeout futures go to xN.w together; an empty config yields an
                    // empty list here, with no adapter started.
                    xN combined = xN.w(arrayList);
                    Oj oj = new Oj(initializer, 1, initTrace);
                    Executor executor = initializer.i;
                    qP allDone = new qP(combined, false, false);
                    allDone.Q = new pP(allDone, oj, executor);
                    allDone.y();
                } catch (JSONException e) {
                    // Handles a malformed settings payload; the reason MalformedJson goes to o.m
                    // and, when flag Y1 is on, into the reporter's queue as action aaia.
                    ErrorLog.log("Malformed CLD response", e);
                    initializer.o.m("MalformedJson");
                    Jw reporter = initializer.l;
                    synchronized (reporter) {
                        lb reportFlag = xb.Y1;
                        if (((Boolean) ClientFlags.instance.store.get(reportFlag)).booleanValue()) {
                            HashMap params = reporter.e();
                            params.put("action", "aaia");
                            params.put("aair", "MalformedJson");
                            reporter.b.add(params);
                        }
                    }
                    initializer.e.c(e);
                    AdRuntime.instance.errorReporter.report("AdapterInitializer.updateAdapterStatus", e);
                    pI traceSink = initializer.p;
                    initTrace.d(e);
                    initTrace.e(false);
                    traceSink.b(initTrace.o());
                }
                return;
            }
            case 6: {
                AJ aj = (AJ) target;
                for (pJ entry : (Collection<pJ>) aj.d.values()) {
                    entry.b();
                }
                // Each run creates a new Timer, whose default constructor starts a non-daemon
                // thread; the Timer itself is handed to xJ together with the callback.
                Timer timer = new Timer();
                timer.schedule(new xJ(aj, (TimerCallback) payload, timer), 1000L);
                return;
            }
            // Cases 7 and 8 forward the error the same way, but through field e of IG versus field
            // d of PG.
            case 7:
                ((IG) target).F.e.K((ErrorInfo) payload);
                return;
            case 8:
                ((PG) target).F.d.K((ErrorInfo) payload);
                return;
            case 9: {
                InputStream inputStream = (InputStream) target;
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) payload;
                try {
                    // Closing the AutoCloseOutputStream also closes the descriptor, so the write
                    // end is released on success and on failure.
                    try (OutputStream fileOutputStream = new ParcelFileDescriptor.AutoCloseOutputStream(parcelFileDescriptor)) {
                        StreamCopier.copy(inputStream, fileOutputStream, false);
                    } catch (Throwable t) {
                        // The input is closed as well before the failure is passed on.
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Throwable closeFailure) {
                                t.addSuppressed(closeFailure);
                            }
                        }
                        // Rethrown after the input is closed: an IOException is then swallowed by
                        // the outer catch, while unchecked exceptions and errors leave run().
                        throw t;
                    }
                    // On success the input is closed after the output; an IOException from either
                    // close is also swallowed.
                    inputStream.close();
                } catch (IOException ignored) {
                }
                return;
            }
            case 10: {
                z00 owner = (z00) target;
                RY ry = (RY) payload;
                owner.getClass();
                // Entering and leaving ry's monitor waits until no other thread holds it, and
                // orders this thread after that holder, before h() runs.
                synchronized (ry) {
                }
                int version2 = JB.a;
                owner.b.h();
                return;
            }
            case 11:
                ((js) target).e_5((E20) payload);
                return;
            case 12: {
                AtomicReference atomicReference = ((DeferredValue) target).reference;
                // A null reference fails here, before the subscription is made.
                Objects.requireNonNull(atomicReference);
                ReferenceSetter setter = new ReferenceSetter(atomicReference);
                IndexedAction action = new IndexedAction(14);
                ((ValueSource) payload).subscribe(setter, action);
                return;
            }
            case 13: {
                // The builder is read when the task runs, so text appended to it before then is
                // included.
                FilePath path = FilePath.Companion.of(((StringBuilder) target).toString());
                ((PathSink) payload).accept(path, true);
                return;
            }
            case 14: {
                Component consentManager = (ConsentManager) payload;
                PreferenceStore store = consentManager.preferenceStore();
                store.verifyState();
                store.verifyState();
                // The stored settings are read back from preferences; a missing key passes null to
                // parse.
                DmaConsent stored = DmaConsent.parse(store.preferences().getString("dma_consent_settings", null));
                DmaConsent proposed = (DmaConsent) target;
                // The stored settings are replaced only when the proposed source may override the
                // stored one; otherwise nothing is written and only a warning naming the proposed
                // source is logged.
                if (ConsentPrecedence.canOverride(proposed.source, stored.source)) {
                    SharedPreferences.Editor edit = store.preferences().edit();
                    edit.putString("dma_consent_settings", proposed.serialized);
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so reads in this process see the new value immediately.
                    edit.apply();
                    consentManager.log().debug.logWith(proposed, "Setting DMA consent(FE)");
                    AnalyticsRuntime runtime = (AnalyticsRuntime) consentManager.runtime;
                    ServiceConnector connector = runtime.connector();
                    connector.verifyState();
                    connector.ensureInitialized();
                    // Services older than this version cannot take the update as a queued task.
                    if (!connector.isRemote() || connector.environment().serviceVersion() >= 241200) {
                        ServiceConnector activeConnector = runtime.connector();
                        activeConnector.verifyState();
                        activeConnector.ensureInitialized();
                        ConnectorTask task = new ConnectorTask();
                        task.connector = activeConnector;
                        activeConnector.enqueue(task);
                    } else {
                        runtime.connector().restart(false);
                    }
                } else {
                    AnalyticsLog log = consentManager.log();
                    Integer num = proposed.source;
                    log.warn.logWith(num, "Lower precedence consent source ignored, proposed source");
                }
                return;
            }
            case 15: {
                ServiceConnector connector = (ServiceConnector) payload;
                AnalyticsService service = connector.service;
                // Without a bound service the screen is not sent, and nothing is kept for a later
                // attempt.
                if (service == null) {
                    connector.log().error.log("Failed to send current screen to service");
                } else {
                    try {
                        ScreenInfo screen = (ScreenInfo) target;
                        // A null screen is still sent, as id 0 with a null name and class.
                        if (screen == null) {
                            service.setCurrentScreen(0, null, null, ((AnalyticsRuntime) connector.runtime).context.getPackageName());
                        } else {
                            service.setCurrentScreen(screen.screenId, screen.screenName, screen.screenClass, ((AnalyticsRuntime) connector.runtime).context.getPackageName());
                        }
                        // Marked active only after a successful call; a RemoteException skips this
                        // and is logged.
                        connector.markActive();
                    } catch (RemoteException e4) {
                        connector.log().error.logWith(e4, "Failed to send current screen to the service");
                    }
                }
                return;
            }
            case 16:
                // The flag reset and the service hand-off happen under the handler's monitor;
                // connecting is cleared even when the connector is already closed, and in that
                // case the service is not stored.
                synchronized ((ConnectionHandler) payload) {
                    ((ConnectionHandler) payload).connecting = false;
                    if (!((ConnectionHandler) payload).connector.isClosed()) {
                        ((ConnectionHandler) payload).connector.log().debug.log("Connected to service");
                        ServiceConnector connector = ((ConnectionHandler) payload).connector;
                        AnalyticsService service = (AnalyticsService) target;
                        connector.verifyState();
                        connector.service = service;
                        connector.markActive();
                        // Pending work runs only after the service is stored and marked active, so
                        // it sees the new service.
                        connector.runPending();
                    }
                }
                return;
            case 17: {
                AdHost host = (AdHost) target;
                host.getClass();
                View view = (View) ObjectBox.unbox((Boxed) payload);
                // addView must run on the thread that owns the view hierarchy, and it throws
                // IllegalStateException if the view already has a parent.
                host.container.addView(view);
                return;
            }
            default:
                // The listener is read and called while the slot's lock is held; a null listener
                // means the value is dropped.
                synchronized (((ListenerSlot) payload).lock) {
                    OutcomeListener listener = ((ListenerSlot) payload).listener;
                    if (listener != null) {
                        listener.onOutcome(((AsyncResult) target).value());
                    }
                }
        }
    }
}
