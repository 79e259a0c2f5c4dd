// Stand-in: RxAndroid's AndroidSchedulers.mainThread() under its obfuscated name (same as mainthread.MainSchedulers.main()).
package R8;

import reactive.Scheduler;

public class a_2 {
    public static Scheduler a() {
        return mainthread.MainSchedulers.main();
    }
}
