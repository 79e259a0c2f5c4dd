// Stand-in: Firebase Storage's ExponentialBackoffSender under its obfuscated name; runs a request once (no retries here).
package F7;

import android.content.Context;

public class c_2 extends transport.RequestRunner {
    public final Context context;

    public c_2(Context context, Object authProvider, Object appCheckProvider) {
        this.context = context;
    }
}
