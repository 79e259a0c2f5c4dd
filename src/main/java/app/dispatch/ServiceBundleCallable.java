/*
 * Runs one request that returns a Bundle against the connection's current service, as a Callable;
 * a missing service or an exception during the request comes back as a result bundle rather than
 * being thrown.
 */
package app.dispatch;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.android.billingclient.api.b_2;
import com.google.android.gms.internal.play_billing.I0_2;
import com.google.android.gms.internal.play_billing.d_2;

import java.util.concurrent.Callable;

public final class ServiceBundleCallable implements Callable {
    public final BillingConnection connection;
    public final int apiVersion;
    public final String requestKey;
    public final String requestType;
    public final Bundle extras;

    public ServiceBundleCallable(BillingConnection billingConnection, int i, String str, String str2, ClientContext clientContext, Bundle bundle) {
        this.connection = billingConnection;
        this.apiVersion = i;
        this.requestKey = str;
        this.requestType = str2;
        this.extras = bundle;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Bundle result;
        BillingConnection billingConnection = this.connection;
        int i = this.apiVersion;
        String str = this.requestKey;
        String str2 = this.requestType;
        Bundle bundle = this.extras;
        // getClass() serves as a null check placed before the try, so a null connection throws
        // NullPointerException out of call() instead of becoming a result bundle.
        billingConnection.getClass();
        try {
            d_2 service;
            // The service field is read once under the connection's lock, so the null check and
            // the request use the same reference even if another thread replaces it.
            synchronized (billingConnection.lock) {
                service = billingConnection.service;
            }
            if (service == null) {
                return I0_2.h(b_2.k, 119);
            }
            return service.E0(i, billingConnection.context.getPackageName(), str, str2, bundle);
        } catch (DeadObjectException e) {
            String details = ErrorDetails.describe(e);
            result = I0_2.h(b_2.k, 5);
            if (details != null) {
                result.putString("ADDITIONAL_LOG_DETAILS", details);
            }
        } catch (Exception e2) {
            String details2 = ErrorDetails.describe(e2);
            result = I0_2.h(b_2.i, 5);
            if (details2 != null) {
                result.putString("ADDITIONAL_LOG_DETAILS", details2);
            }
        }
        return result;
    }
}
