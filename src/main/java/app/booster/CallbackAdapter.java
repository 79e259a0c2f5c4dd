/*
 * Bundles four unrelated callbacks in one class, and each one casts the single delegate to the
 * type its branch needs. accept hands an in-app message to a display, onActivityResult checks
 * all-files access for HomeFragment, c wires an analytics connector into a y6.a_2 once it is
 * available, and test filters campaign payloads by a time window. The delegate is the only state,
 * so an instance works only through the callback that matches its delegate's type.
 */
package app.booster;

import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

import h7.M_2;
import h7.N_2;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/** Shared callback for activity results, in-app message display, analytics connector availability and campaign filtering */
public final class CallbackAdapter implements ActivityResultCallback<ActivityResult>, A8.b_2, A8.d_2, m7.a_2.a_3 {
    /**
     * The delegate's type depends on the callback used: accept needs X6.n_2, onActivityResult
     * HomeFragment, c y6.a_2, and test h7.w_2. Any other type throws ClassCastException.
     */
    public final Object delegate;

    public CallbackAdapter(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public void accept(Object result) {
        l7.o message = (l7.o) result;
        X6.n_2 displayManager = (X6.n_2) this.delegate;
        FirebaseInAppMessagingDisplay display = displayManager.d;
        // Without a display in field d the message is dropped; otherwise it is shown with an
        // h7.l_2 built from the seven fields of the delegate's field a plus the message's a and b.
        if (display != null) {
            l7.h_2 inAppMessage = message.a;
            h7.j_2 args = displayManager.a;
            h7.C_2 dismissDialogMessageHeaderStyle = args.f;
            h7.h_2 dialogButtonStyle = args.g;
            String campaignId = message.b;
            h7.r_2 messageFetcher = args.a;
            k7.a_2 inAppMessageHeaderStyle = args.b;
            N_2 inAppMessageImageStyle = args.c;
            M_2 inAppMessageButtonStyle = args.d;
            l7.m_2 dismissButtonStyle = args.e;
            display.displayMessage(inAppMessage, new h7.l_2(messageFetcher, inAppMessageHeaderStyle,
                    inAppMessageImageStyle, inAppMessageButtonStyle, dismissButtonStyle,
                    dismissDialogMessageHeaderStyle, dialogButtonStyle, inAppMessage, campaignId));
        }
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        HomeFragment homeFragment = (HomeFragment) this.delegate;
        int currentApiVersion = Build.VERSION.SDK_INT;
        // All-files access is checked only on API 30 and up; lower versions do nothing here.
        if (currentApiVersion >= Build.VERSION_CODES.R) {
            boolean hasAllFilesAccess = Environment.isExternalStorageManager();
            // When access is granted the host activity is finished; otherwise a short toast asks
            // for storage permission and the activity stays open.
            if (hasAllFilesAccess) {
                homeFragment.getActivity().finish();
            } else {
                Toast.makeText(homeFragment.getActivity(), "storage permission required", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void c(m7.b_2 supplier) {
        y6.a_2 connector = (y6.a_2) this.delegate;
        z6.f_2 logger = z6.f_2.a;
        logger.b("AnalyticsConnector now available.");
        n6.a_2 analyticsConnector = (n6.a_2) supplier.get();
        A6.d_2 bridge = new A6.d_2(analyticsConnector);
        y6.b_2 eventReceiver = new y6.b_2();
        // Registration is tried under the "clx" origin first; only if that returns null is "crash"
        // tried, and success there logs a warning to update the analytics SDK.
        n6.a_2.a_3 listener = analyticsConnector.f("clx", eventReceiver);
        if (listener == null) {
            boolean loggableDebug = Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
            if (loggableDebug) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                        null);
            }
            listener = analyticsConnector.f("crash", eventReceiver);
            if (listener != null) {
                String message = "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.";
                Log.w("FirebaseCrashlytics", message, null);
            }
        }
        if (listener != null) {
            logger.b("Registered Firebase Analytics listener.");
            L4.n_2 deferredNs = new L4.n_2(0);
            A6.c_2 blockingLogger = new A6.c_2(bridge, TimeUnit.MILLISECONDS);
            // Under the connector's lock, every event queued in connector.d is passed to
            // deferredNs.d, and then the receiver and the connector are switched to deferredNs and
            // blockingLogger; all four assignments happen inside the same lock.
            synchronized (connector) {
                ArrayList<B6.a_2> pendingEvents = (ArrayList<B6.a_2>) connector.d;
                for (B6.a_2 pendingEvent : pendingEvents) {
                    deferredNs.d(pendingEvent);
                }
                eventReceiver.b = deferredNs;
                eventReceiver.a = blockingLogger;
                connector.c = deferredNs;
                connector.b = blockingLogger;
            }
        } else {
            // A null result from both origins leaves the y6.a_2 fields unchanged.
            logger.d("Could not register Firebase Analytics listener; a listener is already registered.", null);
        }
    }

    @Override
    public boolean test(Object payload) {
        long startTimeMillis;
        long expiryMillis;
        R7.b_2 decodedPub = (R7.b_2) payload;
        h7.w_2 manager = (h7.w_2) this.delegate;
        // When manager.k.b is true, every payload passes without the time check.
        boolean shouldSuppressClientSideThrottling = manager.k.b;
        if (shouldSuppressClientSideThrottling) {
            return true;
        }
        // Vanilla payloads take their window from E() and experimental ones from z(); any other
        // payload kind is rejected.
        if (decodedPub.B().equals(R7.b_2.c_2.VANILLA_PAYLOAD)) {
            startTimeMillis = decodedPub.E().A();
            expiryMillis = decodedPub.E().x();
        } else {
            if (!decodedPub.B().equals(R7.b_2.c_2.EXPERIMENTAL_PAYLOAD)) {
                return false;
            }
            startTimeMillis = decodedPub.z().A();
            expiryMillis = decodedPub.z().x();
        }
        // Both bounds are exclusive: with start 1000 and expiry 2000, a time of 1500 passes while
        // 1000 or 2000 fails.
        long currentTimeMillis = manager.d.a();
        return currentTimeMillis > startTimeMillis && currentTimeMillis < expiryMillis;
    }
}
