/*
 * Builds, once per instance, a JSON object of app signals: version code and name, package name,
 * the entries of a comma-separated flag that also appear in the allowed id list, and a script
 * version. Each value is then replaced by its Base64 text. getSignals() triggers the collection on
 * first use and afterwards keeps returning the same object. Both methods synchronize on the
 * instance, so concurrent callers share one collection.
 */
package app.obvinia;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Base64;

import client.FlagRegistry;
import core.AdsRuntime;
import util.SdkInfo;
import wrappers.PackageWrappers;

import com.google.android.gms.internal.ads.xb;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppSignalGenerator {

    public final Context context;
    public final JSONObject signals = new JSONObject();
    public final ApplicationInfo appInfo;
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final List allowedIds;
    public final SdkInfo jsConfig;

    public AppSignalGenerator(Context context, ArrayList allowedIds, SdkInfo jsConfig) {
        this.context = context;
        this.appInfo = context.getApplicationInfo();
        this.allowedIds = allowedIds;
        this.jsConfig = jsConfig;
    }

    public final synchronized JSONObject getSignals() {
        if (!initialized.get()) {
            collectSignals();
        }
        return signals;
    }

    public final synchronized void collectSignals() {
        PackageInfo packageInfo;
        // initialized is set before any work, so a JSONException leaves a partial object that is
        // never rebuilt.
        if (!initialized.getAndSet(true)) {
            if (appInfo != null) {
                packageInfo = null;
                try {
                    // A missing package is ignored, which leaves out vc and vnm.
                    packageInfo = PackageWrappers.of(context).getPackageInfo(appInfo.packageName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                }
            } else {
                packageInfo = null;
            }
            JSONObject json = signals;
            try {
                if (packageInfo != null) {
                    json.put("vc", packageInfo.versionCode);
                    json.put("vnm", packageInfo.versionName);
                }
                if (appInfo != null) {
                    json.put("pn", appInfo.packageName);
                }
                List ids = allowedIds;
                ArrayList matched = new ArrayList();
                // split with limit -1 keeps empty pieces. For flag text "a,b,,c" and allowed ids b
                // and c, eid becomes the list [b, c].
                for (String id : ((String) FlagRegistry.INSTANCE.flags.get(xb.s9)).split(",", -1)) {
                    if (ids.contains(id)) {
                        matched.add(id);
                    }
                }
                json.put("eid", matched);
                json.put("js", this.jsConfig.version);
                Iterator it = json.keys();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    Object value = json.get(key);
                    if (value != null) {
                        // Flag 2 is Base64.NO_WRAP, so no line breaks are added; a versionCode of
                        // 42 becomes the string "NDI=".
                        json.put(key, Base64.encodeToString(value.toString().getBytes(), 2));
                    }
                }
            } catch (JSONException e) {
                AdsRuntime.INSTANCE.errorReporter.report("PawAppSignalGenerator.initialize", e);
            }
        }
    }
}
