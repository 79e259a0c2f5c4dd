// Stand-in: RxAndroid's AndroidSchedulers.mainThread() under a renamed name (work posted to the main looper).
package mainthread;

import android.os.Handler;
import android.os.Looper;

import reactive.Scheduler;

public class MainThread {
    private static final Scheduler MAIN = new Scheduler() {
        @Override
        public void execute(Runnable work) {
            new Handler(Looper.getMainLooper()).post(work);
        }
    };

    public static Scheduler scheduler() {
        return MAIN;
    }
}
