/*
 * Runs one of five deferred tasks picked by kind, with target, data and extra holding its inputs.
 * The tasks generate query info with a third-party cookie flag, call A on a w_2's field b, delete
 * a storage reference over the network, acknowledge a received message over IPC, or save, apply or
 * delete measurement defaults. Each branch casts the three fields to its own types, so they must
 * match kind. The single-argument constructor leaves all three null.
 */
package app.obvinia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;

import core.AdsRuntime;
import ipc.DirectExecutor;
import app.ipc.IpcClientManager;
import ipc.LatchListener;
import ipc.MessageIntent;
import app.ipc.OneWayRequest;
import measurement.EventStore;
import measurement.MeasurementEngine;
import measurement.MeasurementServiceImpl;
import network.DeleteRequest;
import network.NetworkRequest;
import query.QueryInfoGenerator;
import query.QueryInfoListener;
import request.SignalRequest;
import tasks.PendingTask;
import tasks.ResultSource;
import tasks.TaskResults;
import transport.RequestRunner;

import com.google.android.gms.internal.ads.JB;
import com.google.android.gms.internal.ads.SY;

import java.util.concurrent.CountDownLatch;

public final class TaskRunnable implements Runnable
{
    public final int kind;
    public Object target;
    public Object data;
    public Object extra;

    public TaskRunnable(final int kind) {
        this.kind = kind;
    }

    public TaskRunnable(final Object target, final Object data, final Object extra, final int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // n holds the IPC request id reserved in case 1; the other branches leave it at 0.
        int n = 0;
        switch (this.kind) {
            case 0: {
                final WebViewSignals signals = (WebViewSignals) this.target;
                signals.getClass();
                final AdsRuntime runtime = AdsRuntime.INSTANCE;
                final CookieManager cookieManager = runtime.cookieHelper.getCookieManager();
                boolean acceptThirdPartyCookies;
                // Without a CookieManager the signal is sent as false instead of being left out.
                if (cookieManager != null) {
                    acceptThirdPartyCookies = cookieManager.acceptThirdPartyCookies(signals.webView);
                } else {
                    acceptThirdPartyCookies = false;
                }
                final Bundle bundle = (Bundle) this.data;
                // The flag is written into the caller's own Bundle, and that Bundle then becomes
                // the request extras.
                bundle.putBoolean("accept_3p_cookie", acceptThirdPartyCookies);
                final SignalRequest.Builder builder = new SignalRequest.Builder().withExtras(bundle);
                QueryInfoGenerator.generate(signals.context, new SignalRequest(builder), (QueryInfoListener) this.extra);
                break;
            }
            case 2: {
                final com.google.android.gms.internal.ads.w_2 adsTask = (com.google.android.gms.internal.ads.w_2) this.target;
                // Static read kept from the original; it forces class initialization.
                final int ignored = JB.a;
                adsTask.b.A((com.google.android.gms.internal.ads.u_2) this.data, (SY) this.extra);
                break;
            }
            case 3: {
                final com.google.firebase.storage.k_2 reference = (com.google.firebase.storage.k_2) this.target;
                final NetworkRequest networkRequest = new DeleteRequest(reference.e(), reference.C.a);
                ((RequestRunner) this.extra).execute(networkRequest, true);
                final ResultSource source = (ResultSource) this.data;
                final Exception error = networkRequest.error;
                if (!networkRequest.isSuccessful() || error != null) {
                    // The error and status code are turned into one exception for the result
                    // source; a success completes the source with null instead.
                    source.setError(com.google.firebase.storage.h_2.b(error, networkRequest.statusCode));
                    break;
                }
                source.setResult(null);
                break;
            }
            case 1: {
                final MessageIntent message = (MessageIntent) this.data;
                final Intent intent = message.intent;
                String messageId;
                // google.message_id is preferred over message_id; the same lookup is repeated
                // below for the id put in the bundle.
                if ((messageId = intent.getStringExtra("google.message_id")) == null) {
                    messageId = intent.getStringExtra("message_id");
                }
                // An empty or missing id sends nothing. The latch is still counted down, through a
                // listener on an already completed task.
                if (!TextUtils.isEmpty(messageId)) {
                    final Bundle bundle2 = new Bundle();
                    final Intent idIntent = message.intent;
                    String forwardedId;
                    if ((forwardedId = idIntent.getStringExtra("google.message_id")) == null) {
                        forwardedId = idIntent.getStringExtra("message_id");
                    }
                    bundle2.putString("google.message_id", forwardedId);
                    final Intent productIntent = message.intent;
                    Integer productId;
                    // product_id is added only when it is present as an extra, so the default of 0
                    // is never sent in its place.
                    if (productIntent.hasExtra("google.product_id")) {
                        productId = productIntent.getIntExtra("google.product_id", 0);
                    }
                    else {
                        productId = null;
                    }
                    if (productId != null) {
                        bundle2.putInt("google.product_id", (int)productId);
                    }
                    bundle2.putBoolean("supports_message_handled", true);
                    final IpcClientManager instance = IpcClientManager.getInstance((Context)this.target);
                    // The request id is read and incremented under the manager's lock, so
                    // concurrent senders get distinct ids.
                    synchronized (instance) {
                        n = instance.nextRequestId++;
                    }
                    final PendingTask task = instance.send(new OneWayRequest(n, 2, bundle2));
                    final DirectExecutor executor = DirectExecutor.INSTANCE;
                    final LatchListener listener = new LatchListener((CountDownLatch)this.extra);
                    // The latch listener is attached to the send's task, so the latch is counted
                    // down once that task completes.
                    task.addListener(executor, listener);
                    break;
                }
                final PendingTask completed = TaskResults.completed(null);
                completed.addListener(DirectExecutor.INSTANCE, new LatchListener((CountDownLatch)this.extra));
                break;
            }
            default: {
                final MeasurementServiceImpl serviceImpl = (MeasurementServiceImpl) this.target;
                serviceImpl.getClass();
                final Bundle bundle3 = (Bundle) this.data;
                // An empty Bundle deletes the defaults stored under the key in extra. A non-empty
                // one is saved under that key and then applied.
                if (bundle3.isEmpty()) {
                    final EventStore store = serviceImpl.engine.store;
                    MeasurementEngine.requireInitialized(store);
                    store.deleteDefaults((String)this.extra);
                    break;
                }
                final EventStore saveStore = serviceImpl.engine.store;
                MeasurementEngine.requireInitialized(saveStore);
                saveStore.saveDefaults((String)this.extra, bundle3);
                final EventStore applyStore = serviceImpl.engine.store;
                MeasurementEngine.requireInitialized(applyStore);
                applyStore.applyDefaults((String)this.extra, bundle3);
                break;
            }
        }
    }
}
