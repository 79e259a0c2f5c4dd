/*
 * Runs one of three deferred UI actions chosen by kind: ending an IpcClient bind that took too
 * long, starting the consent flow for the main activity, or, for any other kind, pausing an ad
 * view's remote manager. Each case casts target to its own type.
 */
package app.ipc;

import android.os.RemoteException;

import app.adclient.AdViewController;
import app.adclient.RemoteAdManager;
import app.adlog.AdLog;
import app.obvinia.FailureForwarder;
import app.adview.AdContainerView;
import app.callbacks.ActivityCallback;
import app.consent.ConsentComponents;
import app.consent.ConsentError;
import app.consent.ConsentForm;
import app.consent.FormBuilder;
import app.consent.FormLoader;
import app.consent.FormSpec;
import app.consent.UiThread;
import app.consentui.ConsentResultHandler;
import app.di.LazyProvider;
import app.billing.FiamImpressionTask;

import com.jalvovex.systemphone.repair.ui.MainActivity;
import com.google.android.gms.internal.ads.ji;

public final class ViewActionTask implements Runnable {
	public final int kind;
	public final Object target;

	@Override
	public void run() {
		switch (kind) {
			case 0:
				IpcClient client = (IpcClient) target;
				// The state is checked under the client lock, so a client that finished binding
				// meanwhile and left state 1 is not shut down.
				synchronized (client) { if (client.state == 1) client.shutdown(1, "Timed out while binding"); }
			break;
			case 1:
				FiamImpressionTask tVar = (FiamImpressionTask) target;
				tVar.getClass();
				MainActivity mainActivity = (MainActivity) tVar.target;
				mainActivity.getClass();
				ConsentResultHandler flutterFragment = new ConsentResultHandler(mainActivity);
				// When the consent info already allows proceeding, the handler completes with null
				// and no form is loaded.
				if (ConsentComponents.get(mainActivity).consentInfo().canProceed()) flutterFragment.onComplete(null);
				else {
					FormLoader formLoader = ConsentComponents.get(mainActivity).formLoader();
					UiThread.verify();
					ActivityCallback onLoaded = new ActivityCallback(mainActivity, 7, flutterFragment);
					FailureForwarder onFailed = new FailureForwarder(flutterFragment);
					UiThread.verify();
					FormSpec spec = (FormSpec) formLoader.spec.get();
					// Without a form spec, the failure handler gets ConsentError code 3. Otherwise
					// a form is built from the spec, taken from its lazy provider, and loaded with
					// the success and failure callbacks.
					if (spec == null) onFailed.onFailure(new ConsentError(3, "No available form can be built.").build());
					else ((ConsentForm) ((LazyProvider) ((FormBuilder) formLoader.builderProvider.get()).withSpec(spec).build().formProvider).get()).load(onLoaded, onFailed);
				}
			break;
			default:
				AdContainerView adView = (AdContainerView) target;
				try {
					// Mirrors DispatchTask kind 15 but pauses instead, reporting
					// IllegalStateException under the BaseAdView.pause tag.
					AdViewController controller = adView.controller;
					controller.getClass();
					try {
						RemoteAdManager remoteManager = controller.manager;
						if (remoteManager != null) remoteManager.pause();
					} catch (RemoteException e2) {
						AdLog.warnWithCause("#007 Could not call remote method.", e2);
					}
				} catch (IllegalStateException e2) {
					ji.a(adView.getContext()).b("BaseAdView.pause", e2);
				}
			break;
		}
	}

    public ViewActionTask(final int n, final Object g) {
		super();
		kind = n;
		target = g;
	}
}
