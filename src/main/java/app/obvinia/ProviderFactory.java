/*
 * Supplies a new object on each call to b(), chosen by kind and built from five injected sources
 * that are read at that moment. Kind 0 assembles a QuerySignalSource from a context, a Long, a
 * PackageInfo, a QueryInfoStore and a ScheduledExecutorService. Any other kind assembles a Qy from
 * the context, fixed settings, a fresh buffer of size 10 and values taken from the remaining
 * sources. Because the sources are read on every call, later calls reflect whatever the sources
 * yield then.
 */
package app.obvinia;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.google.android.gms.internal.ads.Ac;
import com.google.android.gms.internal.ads.C2_2;
import com.google.android.gms.internal.ads.DY;
import com.google.android.gms.internal.ads.Ei;
import com.google.android.gms.internal.ads.F2_2;
import com.google.android.gms.internal.ads.HY;
import com.google.android.gms.internal.ads.Qy;
import com.google.android.gms.internal.ads.Wy;
import com.google.android.gms.internal.ads.Ym;
import com.google.android.gms.internal.ads.c7_2;
import com.google.android.gms.internal.ads.en;
import com.google.android.gms.internal.ads.pI;
import com.google.android.gms.internal.ads.pn;
import com.google.android.gms.internal.ads.xY;
import com.google.android.gms.internal.ads.yY;
import com.google.android.gms.internal.ads.yk;
import com.google.android.gms.internal.ads.zk;
import com.google.android.gms.internal.ads.zn;

import java.util.ArrayDeque;
import java.util.concurrent.ScheduledExecutorService;

public final class ProviderFactory implements yY {
    public final int kind;

    public final HY contextSource;
    public final HY longSource;
    public final HY packageInfoSource;
    public final HY queryStoreSource;
    public final HY executorSource;

    public ProviderFactory(
            en contextSource,
            DY longSource,
            DY packageInfoSource,
            xY queryStoreSource,
            xY executorSource,
            int kind) {
        // The typed parameters are stored as HY so both branches can call b() on them;
        // contextSource is still cast back to en so that a() can be called.
        this.kind = kind;
        this.contextSource = contextSource;
        this.longSource = longSource;
        this.packageInfoSource = packageInfoSource;
        this.queryStoreSource = queryStoreSource;
        this.executorSource = executorSource;
    }

    @Override
    public final Object b() {
        switch (kind) {
            default: {
                // This branch reaches longSource and packageInfoSource through casts to pn and Wy.
                // It therefore needs those concrete types, while kind 0 only needs HY.
                Context context = ((en) this.contextSource).a();
                yk settings = zk.a;
                F2_2.v(settings);
                C2_2 buffer = new C2_2(10);
                Ym ym = (Ym) ((pn) this.longSource).a.b();
                F2_2.v(ym);
                Ei ei = ((zn) ((Wy) this.packageInfoSource).a).b();
                c7_2 wrapper = new c7_2(6, ei);
                ArrayDeque deque = (ArrayDeque) this.queryStoreSource.b();
                new Ac(11, (byte) 0);
                pI executor = (pI) this.executorSource.b();
                return new Qy(context, settings, buffer, ym, wrapper, deque, executor);
            }
            case 0: {
                Object context = ((en) this.contextSource).a();
                Object longValue = this.longSource.b();
                Object packageInfo = this.packageInfoSource.b();
                Object store = this.queryStoreSource.b();
                Object executor = this.executorSource.b();
                // Each source's value is cast to the constructor's parameter type, so a source
                // that yields another type fails here with ClassCastException.
                return new QuerySignalSource((Context) context, (Long) longValue, (PackageInfo) packageInfo, (QueryInfoStore) store, (ScheduledExecutorService) executor);
            }
        }
    }
}
