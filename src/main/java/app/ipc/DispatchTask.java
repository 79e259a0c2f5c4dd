/*
 * Runs one deferred action picked by kind on an untyped target, which each case casts to the type
 * it expects, so a kind paired with the wrong target fails with ClassCastException. Kind 0 drains
 * an IpcClient's queue over its messenger. Kinds 1 to 15 release, time out or notify ad, consent,
 * web view and preview objects, and any other kind starts a preview session.
 */
package app.ipc;

import app.adclient.AdViewController;
import app.adclient.RemoteAdManager;
import app.adlog.AdLog;
import app.adruntime.AdServices;
import app.obvinia.PackageInfo2;
import app.adview.AdContainerView;
import app.browser.BrowserBinder;
import app.checks.ThreadAsserts;
import app.consent.ConsentError;
import app.consent.ConsentForm;
import app.consent.FormCallback;
import app.preview.PreviewSession;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.Dd;
import com.google.android.gms.internal.ads.Dm;
import com.google.android.gms.internal.ads.Fk;
import com.google.android.gms.internal.ads.Ld;
import com.google.android.gms.internal.ads.Qt;
import com.google.android.gms.internal.ads.Tb;
import com.google.android.gms.internal.ads.Ut;
import com.google.android.gms.internal.ads.VJ;
import com.google.android.gms.internal.ads.Xn;
import com.google.android.gms.internal.ads.au;
import com.google.android.gms.internal.ads.f7_2;
import com.google.android.gms.internal.ads.fC;
import com.google.android.gms.internal.ads.id;
import com.google.android.gms.internal.ads.ji;
import com.google.android.gms.internal.ads.kd;
import com.google.android.gms.internal.ads.mv;
import com.google.android.gms.internal.ads.nd;
import com.google.android.gms.internal.ads.nt;
import com.google.android.gms.internal.ads.of;
import com.google.android.gms.internal.ads.qd;
import com.google.android.gms.internal.ads.sd;
import com.google.android.gms.internal.ads.sf;
import com.google.android.gms.internal.ads.t10;
import com.google.android.gms.internal.ads.ur;
import com.google.android.gms.internal.ads.xd;
import com.google.android.gms.internal.ads.z00;
import com.google.android.gms.internal.ads.zl;

import java.util.concurrent.TimeUnit;

/** Runs one of several deferred actions on its target, selected by {@code kind}. */
public final class DispatchTask implements Runnable {
	public final int kind;
	public final Object target;

	@Override
	public void run() {
		switch (kind) {
			case 0:
				IpcClient client = (IpcClient) target;
				// Drains queued requests while connected, arming a 30 second timeout for each.
				while (true) {
					IpcRequest ipcRequest = null;
					// Only dequeuing and bookkeeping happen under the client lock, and the send
					// runs unlocked. The loop stops once the state is not 2, or when the queue is
					// empty, after calling maybeUnbind.
					synchronized (client) {
						if (client.state == 2) {
							if (client.pending.isEmpty()) {
								client.maybeUnbind();
								return;
							}
							ipcRequest = (IpcRequest) client.pending.poll();
							// The request is recorded in inFlight by requestId, the same value
							// sent as arg1, before the message leaves.
							client.inFlight.put(ipcRequest.requestId, ipcRequest);
							client.manager.executor.schedule(new PackageInfo2(client, 2, ipcRequest), 30L, TimeUnit.SECONDS);
						} else return;
					}
					if (Log.isLoggable("MessengerIpcClient", 3))
						Log.d("MessengerIpcClient", "Sending ".concat(String.valueOf(ipcRequest)));
					Message message = Message.obtain();
					message.what = ipcRequest.what;
					message.arg1 = ipcRequest.requestId;
					message.replyTo = client.messenger;
					Bundle bundle = new Bundle();
					// oneWay is true for OneWayRequest and false for TwoWayRequest.
					bundle.putBoolean("oneWay", ipcRequest.isOneWay());
					bundle.putString("pkg", client.manager.context.getPackageName());
					bundle.putBundle("data", ipcRequest.data);
					message.setData(bundle);
					try {
						// The direct messenger wins when both exist. Only RemoteException is
						// caught: it shuts the client down with code 2 and the loop rechecks the
						// state. The IllegalStateException for two null messengers escapes run.
						if (client.connection.messenger != null) client.connection.messenger.send(message);
						else {
							MessengerWrapper messengerWrapper = client.connection.wrapper;
							if (messengerWrapper != null) messengerWrapper.messenger.send(message);
							else throw new IllegalStateException("Both messengers are null");
						}
					} catch (RemoteException e2) {
						client.shutdown(2, e2.getMessage());
					}
				}
			case 1:
				// Priority 0 is the default, so the wrapped Runnable runs at normal priority
				// whatever an earlier task on this thread set.
				android.os.Process.setThreadPriority(0);
				((Runnable) target).run();
			break;
			case 2:
				f7_2 collector = (f7_2) target;
				// P, tested and set under lock O, lets only one j run at a time, and an
				// overlapping task returns at once. Exceptions from j go to G.b, and P is cleared
				// afterwards so later tasks can run.
				synchronized (collector.O) {
					if (collector.P) return;
					collector.P = true;
				}
				try {
					f7_2.j(collector);
				} catch (Exception ex) {
					collector.G.b(2023, -1L, ex);
				}
				synchronized (collector.O) {
					collector.P = false;
				}
			break;
			case 3:
				AdServices.instance.eventRegistry.listeners.remove((zl) target);
			break;
			case 4:
				Dm.W((Dm) target);
			break;
			case 5:
				Xn xn = (Xn) target;
				Tb signals = AdServices.instance.signals;
				// getAndSet makes this setup run once per signals object, so later targets cannot
				// replace c or d. Binding is tried only while f is null, the context is non-null
				// and a package is found.
				if (!signals.b.getAndSet(true)) {
					Context context = xn.B;
					signals.c = context;
					signals.d = xn.O;
					if (signals.f == null && context != null) {
						String packageName = BrowserBinder.findPackage(context);
						if (packageName != null) BrowserBinder.bind(context, packageName, signals);
					}
				}
			break;
			case 6:
				ur ur1 = (ur) target;
				synchronized (ur1) {
					AdLog.warn("Timeout waiting for show call succeed to be called.");
					ur1.r(new nt("Timeout for show call succeed."));
					ur1.E = true;
				}
			break;
			case 7:
				Qt qt = (Qt) target;
				try {
					Ut template = qt.k;
					int templateId = template.g();
					au listeners = qt.o;
					// g picks the listener. Ids 1, 2 and 6 call k and then pass the value of p, q
					// or r. Id 3 looks the listener up in f by the template's a() string and calls
					// q only when m() is non-null. Id 7 passes s's value without k. Any other id,
					// 4 and 5 included, only logs.
					switch (templateId) {
						case 1:
							sd adListener = listeners.a;
							if (adListener != null) {
								qt.k();
								adListener.q4((kd) qt.p.b());
							}
						break;
						case 2:
							qd contentListener = listeners.b;
							if (contentListener != null) {
								qt.k();
								contentListener.h1((id) qt.q.b());
							}
						break;
						case 3:
							String customId = template.a();
							xd customListener = null;
							if (customId != null) customListener = (xd) listeners.f.get(customId);
							if (customListener != null) {
								if (qt.k.m() != null)
									qt.q("Google", true);
								customListener.S2((nd) qt.t.b());
							}
						break;
						case 6:
							Dd unifiedListener = listeners.c;
							if (unifiedListener != null) {
								qt.k();
								unifiedListener.U2((Ld) qt.r.b());
							}
						break;
						case 7:
							sf nativeListener = listeners.e;
							if (nativeListener != null) nativeListener.f1((of) qt.s.b());
						break;
						default:
							AdLog.warn("Wrong native template id!");
						break;
					}
				} catch (RemoteException e2) {
					AdLog.error("RemoteException when notifyAdLoad is called", e2);
				}
			break;
			case 8:
				mv adManager = (mv) target;
				try {
					adManager.getClass();
					// D, B and C are cleared and E is set only if N4 and the loader's p finish
					// without RemoteException; a failed call leaves them unchanged.
					ThreadAsserts.checkMainThread("#008 Must be called on the main UI thread.");
					adManager.N4();
					Qt loader = adManager.D;
					if (loader != null) loader.p();
					adManager.D = null;
					adManager.B = null;
					adManager.C = null;
					adManager.E = true;
				} catch (RemoteException e2) {
					AdLog.warnWithCause("#007 Could not call remote method.", e2);
				}
			break;
			case 9:
				// A null or empty id counts as absent and sends a new Exception to c.
				// PreviewTask's default case writes this id: the preview key when linked, an empty
				// string otherwise.
				String linkedId = AdServices.instance.storage.prefs().values().linkedId;
				if (!TextUtils.isEmpty(linkedId)) ((Fk) target).b(linkedId);
				else ((Fk) target).c(new Exception());
			break;
			case 10:
				fC c = (fC) target;
				// The four clears and the g, h, e calls share one lock, so code synchronizing on
				// the target never sees a half reset.
				synchronized (c) {
					c.b.clear();
					c.a.clear();
					c.e.clear();
					c.d.clear();
					c.g();
					c.h();
					c.e();
				}
			break;
			case 11:
				WebView webView = (WebView) target;
				// A WebView must be used on its creating thread, so this kind has to be posted
				// there.
				webView.destroy();
			break;
			case 12:
				z00 z = (z00) target;
				// getClass() is only a null check, throwing NullPointerException before b.b().
				z.getClass();
				z.b.b();
			break;
			case 13:
				t10 t1 = (t10) target;
				Object lock;
				lock = t1.a;
				synchronized (lock) {
					// Unless m is set, l drops by one: reaching 0 calls a(), and going below 0
					// stores a new IllegalStateException in n. For example, 1 becomes 0 and
					// triggers a(), while 0 becomes -1 and records the exception.
					if (!t1.m) {
						long l = t1.l += -1L;
						if (l <= 0L) {
							if (l < 0L) {
								IllegalStateException e = new IllegalStateException();
								synchronized (t1.a) {
									t1.n = e;
								}
							} else t1.a();
						}
					}
				}
			break;
			case 14:
				ConsentError timeoutError = new ConsentError(4, "Web view timed out.");
				// getAndSet(null) hands the callback out at most once; if another path took it
				// first, the timeout does nothing.
				FormCallback pendingCallback = (FormCallback) ((ConsentForm) target).pendingCallback.getAndSet(null);
				if (pendingCallback != null) pendingCallback.deliverError(timeoutError.build());
			break;
			case 15:
				AdContainerView adView = (AdContainerView) target;
				try {
					// A NullPointerException from a null controller is not caught. A
					// RemoteException from destroy is logged, and an IllegalStateException in the
					// block is handed to ji.a(context).b under the BaseAdView.destroy tag.
					AdViewController controller = adView.controller;
					controller.getClass();
					try {
						RemoteAdManager remoteManager = controller.manager;
						if (remoteManager != null) remoteManager.destroy();
					} catch (RemoteException e2) {
						AdLog.warnWithCause("#007 Could not call remote method.", e2);
					}
				} catch (IllegalStateException e2) {
					ji.a(adView.getContext()).b("BaseAdView.destroy", e2);
				}
			break;
			default:
				PreviewSession session = (PreviewSession) target;
				session.start(session.context);
			break;
		}
	}

    /**
     * Makes a kind 11 task, so vj.e must be a WebView.
     */
    public DispatchTask(final VJ vj) {
		super();
		kind = 11;
		target = vj.e;
	}

    public DispatchTask(int i, Object obj) {
		super();
		target = obj;
		kind = i;
	}

    public DispatchTask(final z00 z, final String s, final long n, final long patternCompile) {
		super();
		kind = 12;
		target = z;
	}
}
