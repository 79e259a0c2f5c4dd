/*
 * Yields a new object on each b() call. Kind 0 builds a QueryInfoStore from the context given by
 * the source, and any other kind builds a SignalBuilder from the Gw the source yields.
 */
package app.obvinia;

import android.content.Context;

import com.google.android.gms.internal.ads.DY;
import com.google.android.gms.internal.ads.Gw;
import com.google.android.gms.internal.ads.HY;
import com.google.android.gms.internal.ads.en;
import com.google.android.gms.internal.ads.yY;

public final class StoreFactory implements yY {
    public final int kind;
    public final HY source;

    public StoreFactory(DY source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object b() {
        return switch (kind) {
            default -> {
                Object bundleFactory = source.b();
                yield new SignalBuilder((Gw) bundleFactory);
            }
            case 0 -> {
                Context context = ((en) source).a();
                yield new QueryInfoStore(context);
            }
        };
    }
}
