/*
 * Another multi-role callback, where target and, for purchase updates, kind decide what each
 * interface method does. create builds a framework SQLite open helper for a named database, and
 * accept logs whether a campaign was already impressed. onComplete parses a downloaded model file
 * into named float tensors, renames their keys, builds a Model and then downloads or reuses a rule
 * file for each waiting task handler. The purchase callbacks set subscription state on
 * MainActivity, SubscriptionActivity or AdConfig. The remaining methods register deferred
 * handlers, reload both config stores after an update, and write an instrument report.
 */
package app.billing;

import android.content.Context;

import acks.AckListener;

import analytics.HandlerRegistry;

import app.dispatch.PackageStore;
import app.dispatch.PurchasesQueryListener;
import app.dispatch.Token;

import combine.UpdateContinuation;

import com.android.billingclient.api.Purchase;
import com.jalvovex.systemphone.repair.ui.MainActivity;
import com.jalvovex.systemphone.repair.ui.home.SubscriptionActivity;
import com.facebook.internal.j_2;
import com.facebook.login.r_2;

import config.Flags;

import deferred.DeferredHandler;
import deferred.DeferredSource;
import deferred.PendingSource;

import downloads.FileDownloadTask;

import fileio.ReportFiles;

import ml.Model;
import ml.ModelFiles;
import ml.ModelManager;
import ml.RuleDownloadCallback;
import ml.Tensor;

import proto.campaign.CampaignContent;

import purchase.AckHandler;

import reactive.functions.Consumer;

import reports.InstrumentReport;

import shield.CrashShield;

import sqlite.OpenHelper;
import sqlite.framework.FrameworkOpenHelper;

import support.DebugLog;

import tasks.Task;
import tasks.TaskContinuation;
import tasks.Tasks;

import text.Charsets;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TaggedCallbackHandler implements PurchasesQueryListener, j_2.a_2, PackageStore, FileDownloadTask.Callback, r_2.c_2, OpenHelper.Factory, Consumer, TaskContinuation, DeferredSource {
    /**
     * Only onPurchasesUpdated reads kind: 2 means MainActivity and any other value means
     * SubscriptionActivity. SubscriptionProductListener builds kind 7 for accept, which ignores
     * kind.
     */
    public final int kind;
    public final Object target;

    public TaggedCallbackHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public OpenHelper create(OpenHelper.Configuration configuration) {
        Context context = (Context) this.target;
        OpenHelper.Callback callback = configuration.callback;
        String str = configuration.name;
        // A null or empty database name throws; otherwise the helper is built with both boolean
        // flags set to true.
        if (str == null || str.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.".toString());
        }
        return new FrameworkOpenHelper(context, str, callback, true, true);
    }

    @Override
    public void accept(Object obj) {
        // Logging only: the Boolean is not changed or returned. A campaign with neither payload
        // case logs nothing.
        Boolean it = (Boolean) obj;
        CampaignContent inAppMessage = (CampaignContent) this.target;
        if (inAppMessage.getPayloadCase().equals(CampaignContent.PayloadCase.VANILLA_PAYLOAD)) {
            DebugLog.log("Already impressed campaign " + inAppMessage.getVanillaPayload().getCampaignName() + " ? : " + it);
            return;
        }
        if (inAppMessage.getPayloadCase().equals(CampaignContent.PayloadCase.EXPERIMENTAL_PAYLOAD)) {
            DebugLog.log("Already impressed experiment " + inAppMessage.getExperimentalPayload().getCampaignName() + " ? : " + it);
        }
    }

    @Override
    public void onComplete(File it) {
        // target is the list of ModelManager.TaskHandler entries waiting for this model; it is
        // used only once a Model has been built.
        List slaves = (List) this.target;
        HashMap map3 = Model.keyMapping;
        ModelFiles instance = ModelFiles.INSTANCE;
        HashMap map;
        // Only the break parse exit keeps map. Every other path, including a disabled CrashShield,
        // a short file, a tensor overrunning the data or any exception, falls through to map =
        // null.
        parse: {
            if (!CrashShield.isDisabled(ModelFiles.class)) {
                try {
                    InputStream fileInputStream = new FileInputStream(it);
                    // The buffer is sized from available(), and readFully fills exactly that many
                    // bytes.
                    int available = fileInputStream.available();
                    DataInputStream dataInputStream = new DataInputStream(fileInputStream);
                    byte[] bArr = new byte[available];
                    dataInputStream.readFully(bArr);
                    dataInputStream.close();
                    // Layout: 4-byte little-endian header length, JSON header of tensor shapes, then float data
                    if (available >= 4) {
                        ByteBuffer byteBufferOrder = ByteBuffer.wrap(bArr, 0, 4);
                        byteBufferOrder.order(ByteOrder.LITTLE_ENDIAN);
                        // For example, a header length of 30 means the JSON occupies bytes 4 to
                        // 33, and the tensor data starts at i2 = 34.
                        int headerLength = byteBufferOrder.getInt();
                        int i2 = headerLength + 4;
                        if (available >= i2) {
                            JSONObject jSONObject = new JSONObject(new String(bArr, 4, headerLength, Charsets.UTF_8));
                            JSONArray jSONArrayNames = jSONObject.names();
                            // An empty JSON header makes names() return null, so length() throws
                            // and map ends up null.
                            int nameCount = jSONArrayNames.length();
                            String[] strArr = new String[nameCount];
                            int length = nameCount - 1;
                            if (length >= 0) {
                                int i3 = 0;
                                while (true) {
                                    int i8 = i3 + 1;
                                    strArr[i3] = jSONArrayNames.getString(i3);
                                    if (i8 > length) {
                                        break;
                                    }
                                    i3 = i8;
                                }
                            }
                            if (nameCount > 1) {
                                // The header carries no offsets, so tensors are read in
                                // sorted-name order; the data section must be laid out in that
                                // same order.
                                Arrays.sort(strArr);
                            }
                            map = new HashMap<>();
                            int i3 = 0;
                            while (true) {
                                if (i3 >= nameCount) {
                                    break parse;
                                }
                                String str = strArr[i3];
                                i3++;
                                if (str == null) {
                                    continue;
                                }
                                // Each key maps to a shape, and iLength is the product of its
                                // dimensions. For example, shape [3, 4] gives 12 floats, which is
                                // 48 bytes. An empty shape counts as a single float.
                                JSONArray jSONArray = jSONObject.getJSONArray(str);
                                int[] iArr = new int[jSONArray.length()];
                                int length3 = iArr.length - 1;
                                int iLength;
                                if (length3 >= 0) {
                                    iLength = 1;
                                    int i9 = 0;
                                    while (true) {
                                        int i10 = i9 + 1;
                                        int i11 = jSONArray.getInt(i9);
                                        iArr[i9] = i11;
                                        iLength *= i11;
                                        if (i10 > length3) {
                                            break;
                                        }
                                        i9 = i10;
                                    }
                                } else {
                                    iLength = 1;
                                }
                                int byteCount = iLength * 4;
                                int i12 = i2 + byteCount;
                                // If any tensor would run past the end of the file, the loop stops
                                // and the whole map is discarded, not just that tensor.
                                if (i12 > available) {
                                    break;
                                }
                                ByteBuffer byteBufferOrder2 = ByteBuffer.wrap(bArr, i2, byteCount);
                                byteBufferOrder2.order(ByteOrder.LITTLE_ENDIAN);
                                Tensor tensor = new Tensor(iArr);
                                // Continuing the example, after the 12-float tensor i2 advances
                                // from 34 to 82, where the next sorted tensor begins.
                                byteBufferOrder2.asFloatBuffer().get(tensor.data, 0, iLength);
                                map.put(str, tensor);
                                i2 = i12;
                            }
                        }
                    }
                } catch (Exception e) {
                } catch (Throwable th) {
                    // Throwables that are not Exceptions are reported against ModelFiles; in both
                    // cases map becomes null.
                    CrashShield.report(ModelFiles.class, th);
                }
            }
            map = null;
        }
        HashMap map2;
        remap: {
            // Keys listed in Model.keyMapping are renamed and all others keep their file name. A
            // key that maps to null abandons every rename via break convert, which leaves map2
            // null and builds no model.
            convert: {
                if (map != null) {
                    map2 = new HashMap<>();
                    Map mapC;
                    // If Model is disabled in CrashShield, or reading the mapping throws, mapC is
                    // null and every key passes through unchanged.
                    if (!CrashShield.isDisabled(Model.class)) {
                        try {
                            mapC = Model.keyMapping;
                        } catch (Throwable th2) {
                            CrashShield.report(Model.class, th2);
                            mapC = null;
                        }
                    } else {
                        mapC = null;
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        String str2 = (String) entry.getKey();
                        if (mapC != null && mapC.containsKey(entry.getKey())) {
                            str2 = (String) mapC.get(entry.getKey());
                            if (str2 == null) {
                                break convert;
                            }
                        }
                        map2.put(str2, entry.getValue());
                    }
                    break remap;
                }
            }
            map2 = null;
        }
        Model model;
        if (map2 != null) {
            try {
                // A failing Model constructor is treated like a parse failure, so no handler
                // receives anything.
                model = new Model(map2);
            } catch (Exception e) {
                model = null;
            }
        } else {
            model = null;
        }
        if (model != null) {
            for (ModelManager.TaskHandler handler : (List<ModelManager.TaskHandler>) slaves) {
                // The rule file name is built from useCase and versionId; for example, use case x
                // with version 3 gives x_3_rule in the ModelFiles directory.
                String filename = handler.useCase + "_" + handler.versionId + "_rule";
                RuleDownloadCallback callback = new RuleDownloadCallback(handler, model);
                File file = new File(ModelFiles.getDirectory(), filename);
                String url = handler.assetUri;
                // If the asset URI is null or the file already exists, the callback is invoked at
                // once with that file. Otherwise FileDownloadTask is given the URL, the target
                // file and the same callback.
                if (url == null || file.exists()) {
                    callback.onComplete(file);
                } else {
                    new FileDownloadTask(url, file, callback).execute(new String[0]);
                }
            }
        }
    }

    @Override
    public void onPurchasesUpdated(com.android.billingclient.api.a_2 billingResult, List purchases) {
        Object obj = this.target;
        switch (this.kind) {
            case 2:
                int i2 = MainActivity.initialFlag;
                MainActivity mainActivity = (MainActivity) obj;
                int i3 = billingResult.a;
                // Non-zero results and null lists are ignored. Each purchase whose a() returns 1
                // sets subscribed, and any of those whose acknowledged flag is explicitly false is
                // acknowledged.
                if (i3 == 0 && purchases != null) {
                    Iterator it = purchases.iterator();
                    while (it.hasNext()) {
                        Purchase purchase = (Purchase) it.next();
                        if (purchase.a() == 1) {
                            mainActivity.purchaseManager.setSubscribed(true);
                            mainActivity.updateUpgradeButton();
                            if (!purchase.c.optBoolean("acknowledged", true)) {
                                String strB = purchase.b();
                                if (strB == null) {
                                    // A null token throws and skips the remaining purchases.
                                    throw new IllegalArgumentException("Purchase token must be set");
                                }
                                Token token = new Token();
                                token.purchaseToken = strB;
                                // Acknowledgement results go to AckHandler(5); this branch does
                                // not change the flag again.
                                mainActivity.billingClient.a(token, new AckHandler(5));
                            }
                        }
                    }
                }
                break;
            default:
                int i8 = SubscriptionActivity.DEFAULT_STATE;
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) obj;
                int i9 = billingResult.a;
                if (i9 == 0 && purchases != null) {
                    Iterator it2 = purchases.iterator();
                    while (it2.hasNext()) {
                        Purchase purchase2 = (Purchase) it2.next();
                        if (purchase2.a() == 1) {
                            subscriptionActivity.adConfig.setSubscribed(true);
                            // refreshState runs after setSubscribed, once for each qualifying
                            // purchase.
                            subscriptionActivity.adConfig.refreshState();
                            if (!purchase2.c.optBoolean("acknowledged", true)) {
                                String strB2 = purchase2.b();
                                if (strB2 == null) {
                                    throw new IllegalArgumentException("Purchase token must be set");
                                }
                                Token token2 = new Token();
                                token2.purchaseToken = strB2;
                                // Here acknowledgement results go to AckListener(3) instead.
                                subscriptionActivity.billingClient.a(token2, new AckListener(3));
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void whenAvailable(DeferredHandler handler) {
        HandlerRegistry registry = (HandlerRegistry) this.target;
        // Synchronizing on the registry makes the PendingSource check and the registration one
        // step for other code locking the same registry. While the source is pending, the handler
        // is also kept in pendingHandlers; in every case it is passed to the current source.
        synchronized (registry) {
            if (registry.source instanceof PendingSource) {
                registry.pendingHandlers.add(handler);
            }
            registry.source.whenAvailable(handler);
        }
    }

    @Override
    public void onPurchasesQueried(com.android.billingclient.api.a_2 d10, List purchases) {
        AdConfig adConfig = (AdConfig) this.target;
        // Unlike the update callbacks, a successful query writes false when no purchase's a()
        // returns 1, so this path can clear the flag. The loop stops at the first match, and a
        // non-zero a changes nothing.
        if (d10.a == 0) {
            boolean subscribed = false;
            Iterator it = purchases.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (((Purchase) it.next()).a() == 1) {
                        subscribed = true;
                        break;
                    }
                } else {
                    break;
                }
            }
            adConfig.setSubscribed(subscribed);
        }
    }

    @Override
    public Task then(Object obj) {
        Void configUpdate = (Void) obj;
        Task[] loadTasks = new Task[2];
        Flags configKeys = (Flags) this.target;
        // The update value is ignored. Both loads are started before whenAll, which completes only
        // when both have finished.
        Task taskB = loadTasks[0] = configKeys.activatedConfigs.load();
        Task taskB2 = loadTasks[1] = configKeys.defaultConfigs.load();
        Task taskG = Tasks.whenAll(loadTasks);
        // UpdateContinuation gets the two individual load tasks so it can read each result, and it
        // runs on the flags' executor.
        UpdateContinuation continuation = new UpdateContinuation(configKeys, taskB, taskB2);
        return taskG.continueWith(configKeys.executor, continuation);
    }

    @Override
    public void g(boolean z6) {
        String str = (String) this.target;
        // Nothing happens when z6 is false. A report is written only when both cause and timestamp
        // are non-null, and any exception while building or writing it is dropped.
        if (z6) {
            try {
                InstrumentReport report = new InstrumentReport(str);
                if (report.cause != null && report.timestamp != null) {
                    ReportFiles.write(report.fileName, report.toString());
                }
            } catch (Exception unused) {
            }
        }
    }
}
