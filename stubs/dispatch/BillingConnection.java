// Stand-in for Play Billing Library's BillingClient (not rebuilt), readable and obfuscated names:
// c(Activity, FlowParams) = launchBillingFlow, a(Token, Listener) = acknowledgePurchase.
// There is no store here: the user owns nothing and no product is found, so the app stays unpaid.
// Only a test's own call (addTestPurchase / setTestResponseCode) can give the store a purchase or
// make the service unavailable. Answers come on the main thread, as the real client's do.
package dispatch;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.FlowParams;
import app.dispatch.Listener;
import app.dispatch.PackageStore;
import app.dispatch.PurchasesQueryListener;
import app.dispatch.Request;
import app.dispatch.Response;
import app.dispatch.Token;

public class BillingConnection {
    private static final List<Purchase> testPurchases = new ArrayList<>();
    private static int testResponseCode = 0;

    /** Test use only: the store then holds this purchase. */
    public static void addTestPurchase(Purchase purchase) {
        testPurchases.add(purchase);
    }

    /** Test use only: 0 = service OK, 3 = billing unavailable, ... */
    public static void setTestResponseCode(int code) {
        testResponseCode = code;
    }

    /** Test use only: back to an empty store with the service OK. */
    public static void resetTestStore() {
        testPurchases.clear();
        testResponseCode = 0;
    }

    public final Context context;
    public final PackageStore purchasesListener;
    public boolean ready;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BillingConnection(Context context, PackageStore purchasesListener) {
        this.context = context;
        this.purchasesListener = purchasesListener;
    }

    private a_2 result() {
        if (testResponseCode == 0 && !ready)
            return new a_2(-1, "Service disconnected.");
        return new a_2(testResponseCode, testResponseCode == 0 ? "" : "Billing service unavailable on device.");
    }

    /**
     * The disconnected callback is never called here; the real client calls it when the service
     * connection is lost.
     */
    public void startConnection(ConnectionListener listener) {
        handler.post(() -> {
            ready = testResponseCode == 0;
            listener.onBillingSetupFinished(new a_2(testResponseCode,
                    ready ? "" : "Billing service unavailable on device."));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void queryProductDetails(Request request, Response listener) {
        a_2 result = result();
        handler.post(() -> listener.onProductDetailsResponse(result, new ArrayList()));
    }

    public void queryPurchases(PurchaseQuery query, PurchasesQueryListener listener) {
        a_2 result = result();
        // The query's product type is ignored, so every stored purchase comes back; the real
        // client returns only purchases of that type.
        List purchases = new ArrayList(result.a == 0 ? testPurchases : new ArrayList<Purchase>());
        handler.post(() -> listener.onPurchasesQueried(result, purchases));
    }

    public a_2 c(Activity activity, FlowParams params) {
        a_2 result = result();
        return result.a == 0 ? new a_2(4, "The requested product is not available for purchase.") : result;
    }

    public void a(Token token, Listener listener) {
        a_2 found = result();
        if (found.a == 0) {
            found = new a_2(8, "Item is not owned by the user.");
            for (Purchase purchase : testPurchases) {
                if (purchase.b() != null && purchase.b().equals(token.purchaseToken)) {
                    try {
                        // Changes the stored purchase object itself, so every holder of it sees
                        // the acknowledgement; the real client only tells the server.
                        purchase.c.put("acknowledged", true);
                    } catch (org.json.JSONException e) {
                        throw new IllegalStateException(e);
                    }
                    found = new a_2(0, "");
                }
            }
        }
        a_2 answer = found;
        handler.post(() -> listener.onAcknowledgeResponse(answer));
    }
}
