package androidx.work.impl.background.systemalarm;

/** Stand-in: WorkManager's SystemAlarmDispatcher (obfuscated name; a library branch of app/booster the app never reaches). */
public class c_2 {
    public Runnable pending;

    /** Runs the dispatcher's pending command, if any. */
    public static void c(c_2 dispatcher) {
        Runnable command = dispatcher.pending;
        dispatcher.pending = null;
        if (command != null) command.run();
    }
}
