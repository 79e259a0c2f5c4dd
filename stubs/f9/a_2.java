// Stand-in: RxJava's Schedulers.io() under its obfuscated name (same as schedulers.BackgroundSchedulers.io).
package f9;

import reactive.Scheduler;

public class a_2 {
    public static final Scheduler a = schedulers.BackgroundSchedulers.io;
}
