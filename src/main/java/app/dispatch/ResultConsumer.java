/*
 * Consumes one value per kind: kind 0 casts it to a billing result for a Listener's onResult; any
 * other kind casts it to a String and passes it after "gqi" to a on a Cw target.
 */
package app.dispatch;

import com.google.android.gms.internal.ads.Cw;

import java.util.function.Consumer;

public final class ResultConsumer
    implements Consumer
{

    public final int kind;
    public final Object target;

    public ResultConsumer(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value)
    {
        switch (this.kind) {
        default:
            String text = (String) value;
            ((Cw) this.target).a("gqi", text);
            return;
        case 0:
        }
        // Kind 0: pass the billing result to the listener.
        com.android.billingclient.api.a_2 result = (com.android.billingclient.api.a_2) value;
        ((Listener) this.target).onResult(result);
    }
}
