/*
 * Creates threads through the JDK default factory, then renames each one with a fixed prefix and a
 * counter kept per factory.
 */
package app.dispatch;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final AtomicInteger counter = new AtomicInteger(1);

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        AtomicInteger atomicInteger = this.counter;
        Thread newThread = this.defaultFactory.newThread(runnable);
        // getAndIncrement is atomic, so concurrent calls get distinct suffixes: -1, -2, -3 in call
        // order.
        newThread.setName("PlayBillingLibrary-" + atomicInteger.getAndIncrement());
        return newThread;
    }
}
