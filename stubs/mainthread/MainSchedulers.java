// Stand-in: RxAndroid's AndroidSchedulers.mainThread() under another renamed name (same as MainThread.scheduler()).
package mainthread;

import reactive.Scheduler;

public class MainSchedulers {
    public static Scheduler main() {
        return MainThread.scheduler();
    }
}
