/*
 * Runs one of two jobs, picked by which constructor was used. Mode 0 posts a ReferrerStoreTask
 * that carries the atomic reference, on a freshly created session. Mode 1 turns the referrer text
 * and the activity's Uri into campaign bundles, logs them as "_cmp" events, records them to the
 * event sink and sets the "_ldl" property. The shared fields hold different types per mode, and
 * run casts them to match.
 */
package app.measurement;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.u5_2;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferrerRunnable implements Runnable {
    /**
     * Only 0 or 1 is ever stored; run sends anything that is not 0 to the referrer branch.
     */
    public final int mode;
    public final boolean fromIntent;
    /**
     * Holds an AtomicReference in mode 0 and a Uri in mode 1.
     */
    public final Object payload;
    public final String appId;
    public final String referrer;
    /**
     * Holds the AppMeasurementService in mode 0 and the MeasurementHolder in mode 1.
     */
    public final Object owner;

    // mode 1 — handles the referrer of a created activity
    public ReferrerRunnable(MeasurementHolder holder, boolean fromIntent, Uri uri, String appId, String referrer) {
        this.mode = 1;
        this.fromIntent = fromIntent;
        this.payload = uri;
        this.appId = appId;
        this.referrer = referrer;
        this.owner = holder;
    }

    // mode 0 — posts a ReferrerStoreTask carrying the atomic reference
    public ReferrerRunnable(AppMeasurementService service, AtomicReference atomicFlag, String appId, String referrer, boolean fromIntent) {
        this.mode = 0;
        this.payload = atomicFlag;
        this.appId = appId;
        this.referrer = referrer;
        this.fromIntent = fromIntent;
        this.owner = service;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                MeasurementComponents components = (MeasurementComponents) ((AppMeasurementService) this.owner).components;
                TaskDispatcher dispatcher = components.dispatcher();
                // The thread and initialization checks come before the session is created and the
                // task is posted.
                dispatcher.checkThread();
                dispatcher.checkInitialized();
                SessionInfo session = dispatcher.createSession(false);
                dispatcher.post(new ReferrerStoreTask(dispatcher, (AtomicReference) this.payload, this.appId, this.referrer, session, this.fromIntent));
                break;
            default:
                Uri uri = (Uri) this.payload;
                String referrerText = this.referrer;
                MeasurementHolder holder = (MeasurementHolder) this.owner;
                AppMeasurementService service = holder.service;
                // The referrer branch must run on the service's worker thread.
                service.checkWorkerThread();
                MeasurementComponents serviceComponents = (MeasurementComponents) service.components;
                // The bundle stays null when the referrer is empty, lacks every listed key, or the
                // factory returns null.
                Bundle bundle = null;
                try {
                    BundleFactory bundleFactory = service.getBundleFactory();
                    u5_2.a();
                    ConfigReader config = serviceComponents.config;
                    ConfigFlag<Boolean> gbraidFlag = Flags.GBRAID_PARSING;
                    boolean gbraidEnabled = config.isEnabled(null, gbraidFlag);
                    // Matching is by substring, so "utm_source=x" qualifies; "gbraid" counts only
                    // while gbraid parsing is enabled.
                    if (!TextUtils.isEmpty(referrerText)) {
                        if (referrerText.contains("gclid")
                            || (gbraidEnabled && referrerText.contains("gbraid"))
                            || referrerText.contains("utm_campaign")
                            || referrerText.contains("utm_source")
                            || referrerText.contains("utm_medium")
                            || referrerText.contains("utm_id")
                            || referrerText.contains("dclid")
                            || referrerText.contains("srsltid")
                            || referrerText.contains("sfmc_id")) {
                            // the referrer is parsed as the query of a search URL
                            bundle = bundleFactory.bundleFromUri(Uri.parse("https://google.com/search?".concat(referrerText)), gbraidEnabled);
                            // A non-null bundle is tagged with "_cis" set to "referrer" to mark
                            // where it came from.
                            if (bundle != null) {
                                bundle.putString("_cis", "referrer");
                            }
                        } else {
                            bundleFactory.getLogger().verbose.log("Activity created with data 'referrer' without required params");
                        }
                    }
                    Bundle referrerBundle = bundle;
                    boolean intentFlag = this.fromIntent;
                    String origin = this.appId;
                    EventSink sink = service.eventSink;
                    // The intent path does not depend on the referrer text and runs even when that
                    // text is empty.
                    if (intentFlag) {
                        BundleFactory intentFactory = service.getBundleFactory();
                        u5_2.a();
                        // The gbraid flag is read again here instead of reusing gbraidEnabled.
                        Bundle intentBundle = intentFactory.bundleFromUri(uri, serviceComponents.config.isEnabled(null, gbraidFlag));
                        if (intentBundle != null) {
                            intentBundle.putString("_cis", "intent");
                            // The gclid is copied from the referrer only if the intent bundle
                            // lacks one, so a referrer gclid of abc yields "_cer" = "gclid=abc".
                            if (!intentBundle.containsKey("gclid") && referrerBundle != null && referrerBundle.containsKey("gclid")) {
                                intentBundle.putString("_cer", "gclid=" + referrerBundle.getString("gclid"));
                            }
                            // The same bundle is first logged as a "_cmp" event and then recorded
                            // to the sink.
                            service.logEvent(origin, "_cmp", intentBundle);
                            sink.record(origin, intentBundle);
                        }
                    }
                    if (!TextUtils.isEmpty(referrerText)) {
                        service.logger().verbose.logValue(referrerText, "Activity created with referrer");
                        ConfigFlag<Boolean> campaignFlag = Flags.REFERRER_CAMPAIGN_LOGGING;
                        // With campaign logging on, the referrer bundle is logged as "_cmp" when
                        // it is present, and "_ldl" is then set to null.
                        if (serviceComponents.config.isEnabled(null, campaignFlag)) {
                            if (referrerBundle != null) {
                                service.logEvent(origin, "_cmp", referrerBundle);
                                sink.record(origin, referrerBundle);
                            } else {
                                service.logger().verbose.logValue(referrerText, "Referrer does not contain valid parameters");
                            }
                            serviceComponents.clock.getClass();
                            // The timestamp comes from System.currentTimeMillis.
                            service.setProperty("auto", "_ldl", null, true, System.currentTimeMillis());
                        } else if (referrerText.contains("gclid") && (
                            referrerText.contains("utm_campaign") || referrerText.contains("utm_source") || referrerText.contains("utm_medium") || referrerText.contains("utm_term") || referrerText.contains("utm_content"))) {
                            if (!TextUtils.isEmpty(referrerText)) {
                                serviceComponents.clock.getClass();
                                // With campaign logging off, the raw referrer is stored as "_ldl"
                                // only when it holds gclid plus one utm_ key, so
                                // "gclid=1&utm_term=a" qualifies but "gclid=1" alone does not.
                                service.setProperty("auto", "_ldl", referrerText, true, System.currentTimeMillis());
                            }
                        } else {
                            service.logger().verbose.log("Activity created with data 'referrer' without required params");
                        }
                    }
                } catch (RuntimeException e) {
                    // A RuntimeException from any step is logged here; events already logged
                    // before the failure remain logged.
                    service.logger().error.logValue(e, "Throwable caught in handleReferrerForOnActivityCreated");
                }
                break;
        }
    }
}
