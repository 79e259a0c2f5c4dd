/*
 * Bundles several unrelated jobs into one Runnable: the constructor stores a job number and a
 * target object, and run switches on that number and casts the target to the type that job
 * expects. The jobs start a one-thread profile write, reset or close repair screens, dispatch
 * lifecycle pause and stop events, run a network speed test, clear speed-test files, guard back
 * navigation and sync a messaging proxy-retention setting. A type and target that do not match
 * make the cast throw ClassCastException, and any number outside 0 to 6 falls to the messaging
 * job.
 */
package app.background;

import activity.HostActivity;

import app.ipc.IpcClientManager;
import app.ipc.OneWayRequest;
import app.ipc.RpcClient;
import app.privacy.PackageStore;

import checks.ValueChecks;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.k_2;
import androidx.lifecycle.x_2;

import com.jalvovex.systemphone.repair.ui.home.FastRepairActivity;
import com.jalvovex.systemphone.repair.ui.home.RepairActivity;
import com.jalvovex.systemphone.repair.ui.home.networkinfo.NetworkInfoActivity;
import com.jalvovex.systemphone.repair.ui.home.networkinfo.SpeedTestActivity;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import messaging.MessagingInitializer;
import messaging.MessagingPreferences;
import messaging.ProxyRetentionListener;

import tasks.TaskResult;
import tasks.TaskResults;

import runnables.ActivityRunnable;

public final class DispatchRunnable implements Runnable {
    public final int type;
    /**
     * Target of the job; its real type depends on type, for example a Context for 0 or a
     * NetworkInfoActivity for 4.
     */
    public final Object flag;

    public DispatchRunnable(int type, Object target) {
        this.type = type;
        this.flag = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // With zero core threads and zero keep-alive, the executor's single thread ends as
            // soon as its queue is empty, so this executor, never shut down here, does not keep a
            // thread alive.
            case 0:
                // Single background thread that runs the profile write
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new WorkerRunnable(0, (Context) this.flag));
                return;
            case 1:
                FastRepairActivity.ProgressMessageHandler.ProgressThread fastProgressThread = (FastRepairActivity.ProgressMessageHandler.ProgressThread) this.flag;
                final FastRepairActivity fastRepairActivity = fastProgressThread.handler.activity;
                // icon1 is looked up again and stored before use, so the next line works on the
                // view currently in the layout rather than whatever the field held.
                fastRepairActivity.icon1 = fastRepairActivity.findViewById(com.jalvovex.systemphone.repair.R.id.img1);
                fastProgressThread.handler.activity.icon1.setImageResource(com.jalvovex.systemphone.repair.R.drawable.ic_secured_dark);
                fastProgressThread.handler.activity.progressBar1.setProgress(0);
                return;
            case 2:
                final com.jalvovex.systemphone.repair.ui.home.ProgressThread progressThread = (com.jalvovex.systemphone.repair.ui.home.ProgressThread) this.flag;
                final com.jalvovex.systemphone.repair.ui.home.ProgressMessageHandler progressMessageHandler = progressThread.handler;
                // Resets the messages, both progress bars, the five icons and the status text,
                // then finish closes the activity.
                progressMessageHandler.activity.messageContainer.removeAllViews();
                final RepairActivity repairActivity = progressMessageHandler.activity;
                repairActivity.progressBar0.setProgress(0);
                repairActivity.icon1.setImageDrawable(null);
                repairActivity.icon3.setImageDrawable(null);
                repairActivity.icon2.setImageDrawable(null);
                AppCompatImageView icon0 = repairActivity.findViewById(com.jalvovex.systemphone.repair.R.id.img0);
                icon0.setImageDrawable(null);
                repairActivity.icon4.setImageDrawable(null);
                repairActivity.progressBar6.setProgress(0);
                repairActivity.statusText.setText("");
                repairActivity.finish();
                return;
            case 3:
                final x_2 lifecycleOwner = (x_2) this.flag;
                ValueChecks.checkParameterNotNull(lifecycleOwner, "this$0");
                // ON_STOP needs D, which the first branch sets, so when both C and B are zero the
                // owner gets ON_PAUSE before ON_STOP; with only B at zero and D unset, nothing is
                // sent.
                if (lifecycleOwner.C == 0) {
                    lifecycleOwner.D = true;
                    lifecycleOwner.G.f(k_2.a_2.ON_PAUSE);
                }
                if (lifecycleOwner.B == 0 && lifecycleOwner.D) {
                    lifecycleOwner.G.f(k_2.a_2.ON_STOP);
                    lifecycleOwner.E = true;
                    return;
                }
                return;
            case 4:
                final NetworkInfoActivity networkInfoActivity = (NetworkInfoActivity) this.flag;
                // Taken before the try so the finally block can clear it on every path.
                final AtomicBoolean speedTestRunning = networkInfoActivity.speedTestRunning;
                try {
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) networkInfoActivity.getSystemService("connectivity")).getActiveNetworkInfo();
                    // A missing active network and a present but unconnected one both end the test
                    // here.
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                        networkInfoActivity.showStatus("No internet connection");
                        return;
                    }
                    double speed = NetworkInfoActivity.measureDownloadSpeed();
                    // Any result of zero or below counts as a failure; a result of 8.0 is shown as
                    // "Estimated download speed: 8.00 Mbps".
                    if (speed > 0.0d) {
                        networkInfoActivity.showStatus(String.format("Estimated download speed: %.2f Mbps", new Object[]{Double.valueOf(speed)}));
                        return;
                    } else {
                        networkInfoActivity.showStatus("Speed test failed. Please try again.");
                        return;
                    }
                } catch (Exception e) {
                    Log.e("NetworkInfoActivity", "Speed test failed", e);
                    networkInfoActivity.showStatus("Speed test failed: " + e.getMessage());
                    return;
                } finally {
                    // Runs after the no-connection return, success, failure and the catch alike,
                    // so the running flag is reset and ActivityRunnable job 2 is posted to the UI
                    // thread each time; every path of this case returns or throws, so it never
                    // falls into case 5.
                    speedTestRunning.set(false);
                    networkInfoActivity.runOnUiThread(new ActivityRunnable(2, networkInfoActivity));
                }
            case 5:
                int testState = SpeedTestActivity.ZERO_VALUE;
                ((SpeedTestActivity) this.flag).clearTestFiles();
                return;
            case 6:
                HostActivity hostActivity = (HostActivity) this.flag;
                try {
                    HostActivity.performBackPressed(hostActivity);
                    return;
                } catch (IllegalStateException e) {
                    // Only an exception whose message equals this text exactly is dropped; any
                    // other IllegalStateException, including a differently worded one, is rethrown
                    // to the caller.
                    if (ValueChecks.areEqual(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        return;
                    }
                    throw e;
                } catch (NullPointerException e) {
                    // The same exact-match rule applies to this one NullPointerException message;
                    // all others propagate.
                    if (ValueChecks.areEqual(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        return;
                    }
                    throw e;
                }
            default:
                // Reached for negative types and types 7 and above, and expects a
                // FirebaseMessaging target.
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.flag;
                final Context context = firebaseMessaging.c;
                MessagingInitializer.initialize(context);
                final boolean enabled = firebaseMessaging.f();
                // On Android versions below 29 the proxy-retention sync is skipped entirely and
                // only the final f() check runs.
                if (Build.VERSION.SDK_INT >= 29) {
                    SharedPreferences preferences = MessagingPreferences.get(context);
                    // Only sends the flag when the stored value is missing or differs
                    if (!preferences.contains("proxy_retention") || preferences.getBoolean("proxy_retention", false) != enabled) {
                        TaskResult task;
                        RpcClient rpcClient = firebaseMessaging.d.c;
                        // Below this reported version no request is sent; a failed task carrying
                        // SERVICE_NOT_AVAILABLE takes its place, so the listener below still
                        // receives an outcome.
                        if (rpcClient.versionProvider.getVersion() >= 241100000) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("proxy_retention", enabled);
                            IpcClientManager ipcClientManager = IpcClientManager.getInstance(rpcClient.context);
                            int requestId;
                            // Reading and incrementing under the manager's lock gives each
                            // concurrent caller a distinct request id, for example 5 and then 6.
                            synchronized (ipcClientManager) {
                                requestId = ipcClientManager.nextRequestId;
                                ipcClientManager.nextRequestId = requestId + 1;
                            }
                            task = ipcClientManager.send(new OneWayRequest(requestId, 4, bundle));
                        } else {
                            task = TaskResults.failed(new IOException("SERVICE_NOT_AVAILABLE"));
                        }
                        // The listener is attached to both the sent and the failed task and
                        // receives the context and the enabled value.
                        task.addListener(new PackageStore(), new ProxyRetentionListener(context, enabled));
                    }
                }
                // f() is read a second time here, so e() depends on its value after the sync
                // rather than on enabled.
                if (firebaseMessaging.f()) {
                    firebaseMessaging.e();
                    return;
                }
                return;
        }
    }
}
