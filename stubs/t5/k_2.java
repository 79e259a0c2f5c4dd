// Stand-in: the Tasks library's TaskExecutors under its obfuscated name; a = MAIN_THREAD.
package t5;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class k_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
