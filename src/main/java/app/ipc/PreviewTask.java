/*
 * Runs one of five deferred actions chosen by kind: shutting an IpcClient down as disconnected,
 * running scheduled work, promoting a pending state, reporting a failed ad load, or, for any other
 * kind, fetching a preview session's link status. That last path parses the reply and may store
 * the linked state and the linked id read by DispatchTask kind 9. It then notifies the user or
 * requests linking.
 */
package app.ipc;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import app.adclient.AdListenerProxy;
import app.adclient.AdLoadNotifier;
import app.adclient.ClientFlags;
import app.adlog.AdLog;
import app.adruntime.AdServices;
import app.preview.PreviewManager;
import app.preview.PreviewSession;
import app.state.StateHolder;
import app.work.ScheduledWork;

import com.google.android.gms.internal.ads.xb;

import org.json.JSONException;
import org.json.JSONObject;

public final class PreviewTask implements Runnable {
	public final int kind;
	public final Object target;

	@Override
	public void run() {
		switch (kind) {
			case 0:
				((IpcClient) target).shutdown(2, "Service disconnected");
			break;
			case 1:
				((ScheduledWork) target).execute();
			break;
			case 2:
				StateHolder holder = (StateHolder) target;
				holder.current = holder.pending;
			break;
			case 3:
				AdListenerProxy listener = ((AdLoadNotifier) target).listener;
				if (listener != null) {
					try {
						// Failure code 1 is passed, and a RemoteException is only logged.
						listener.notifyFailedToLoad(1);
					} catch (RemoteException e2) {
						AdLog.errorWithCause("Could not notify onAdFailedToLoad event.", e2);
					}
				}
			break;
			default:
				PreviewSession session = (PreviewSession) target;
				session.getClass();
				AdServices services = AdServices.instance;
				PreviewManager manager = services.previewManager;
				Context context = session.context;
				manager.getClass();
				ClientFlags flags = ClientFlags.instance;
				// The link URI is built from the z4 flag value, the preview key and the source. A
				// null or empty reply is treated as a system error.
				String el = PreviewManager.fetch(context, manager.buildLinkUri(context, (String) flags.store.get(xb.z4), session.previewKey, session.previewSource).toString(), session.previewSource);
				if (!TextUtils.isEmpty(el)) {
					String trim = el.trim();
					String b;
					try {
						final JSONObject jsonObject = new JSONObject(trim);
						b = jsonObject.optString("gct");
						manager.status = jsonObject.optString("status");
						// Status changes the linked state only when the O8 flag is on. "0" and "2"
						// count as linked and store the preview key as the linked id; anything
						// else stores an empty string.
						if ((Boolean) flags.store.get(xb.O8)) {
							final boolean equals = "0".equals(manager.status);
							final boolean b2 = equals || "2".equals(manager.status);
							manager.setLinked(b2);
							services.storage.prefs().setLinkedId(b2 ? session.previewKey : "");
						}
					} catch (JSONException ex) {
						AdLog.errorWithCause("Fail to get in app preview response json.", ex);
						PreviewManager.notifyUser(context, "In-app preview failed to load because of a system error. Please try again later.", true, true);
						return;
					}
					synchronized (manager.lock) {
						manager.gctValue = b;
					}
					// Status picks the outcome: "2" and "0" notify the user, "1" starts linking,
					// and any other value does nothing. For {"status":"1","gct":"g"} with O8 on,
					// linked becomes false, the linked id becomes empty, gctValue becomes "g", and
					// requestLink runs.
					if ("2".equals(manager.status)) {
						AdLog.info("Creative is not pushed for this device.");
						PreviewManager.notifyUser(context, "There was no creative pushed from DFP to the device.", false, false);
					} else if ("1".equals(manager.status)) {
						AdLog.info("The app is not linked for creative preview.");
						manager.requestLink(context, session.previewKey, session.previewSource);
					} else if ("0".equals(manager.status)) {
						AdLog.info("Device is linked for in app preview.");
						PreviewManager.notifyUser(context, "The device is successfully linked for creative preview.", false, true);
					}
				} else {
					AdLog.info("Not linked for in app preview.");
					PreviewManager.notifyUser(context, "In-app preview failed to load because of a system error. Please try again later.", true, true);
				}
			break;
		}
	}

    public PreviewTask(final int n, final Object g) {
		super();
		kind = n;
		target = g;
	}
}
