/*
 * Runnable whose each run calls incrementAndGet on a static field of another class.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.s2_2;

public final class CounterIncrementTask implements Runnable {
    @Override
    public final void run() {
        s2_2.j.incrementAndGet();
    }
}
