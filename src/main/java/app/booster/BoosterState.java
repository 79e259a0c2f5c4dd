/*
 * Wraps a single target object whose type depends on which method is called: get treats it as an
 * InstanceProvider, schedule and cancel as a Handler, then as a Collection, and isStateReady as
 * MeasurementComponents. Callers must build it with a target of the type the method they will call
 * expects, or that method throws ClassCastException. Static fields hold settings and results
 * shared with the process scanner and cleaner: debug logging, whether system apps are scanned, and
 * the processes found by the last scan.
 */
package app.booster;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.measurement.MeasurementComponents;
import app.measurement.MeasurementLogger;
import compat.HandlerCompat;
import listeners.CleanListener;
import listeners.ScanListener;
import providers.InstanceProvider;
import tasks.Task;
import tasks.TaskContinuation;
import tasks.Tasks;

public final class BoosterState
implements InstanceProvider, TaskContinuation
{
    public static ScanListener config;
    public static boolean debugEnabled;
    public static boolean includeSystemApps;
    public static CleanListener listener;
    /**
     * Set by ProcessScanTask to the entries of its latest scan; the scanner starts the clean
     * service only when this is non-null.
     */
    public static List cleanedProcesses;
    public Object target;

    public BoosterState(Object target)
    {
        this.target = target;
    }

    // every mode except 2 wraps an async handler on the main looper
    public BoosterState(int mode)
    {
        switch (mode) {
            case 2:
                return;
            default:
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                // API 28 and later expose createAsync directly; older releases reach the
                // three-argument constructor by reflection, where true asks for asynchronous
                // messages.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = HandlerCompat.Api28Impl.createAsync(mainLooper);
                } else {
                    try {
                        handler = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                                .newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        // If reflection cannot reach the constructor, a plain handler on the main
                        // looper is used so the object is still usable.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        // Exceptions thrown inside the constructor are unwrapped so callers see
                        // the real failure; unchecked causes are rethrown as they are, and checked
                        // ones are wrapped in RuntimeException.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new RuntimeException(cause);
                    }
                }
                this.target = handler;
                return;
        }
    }

    @Override
    public Object get()
    {
        // A null target is reported as IllegalStateException rather than surfacing as a
        // NullPointerException from the delegate call.
        InstanceProvider provider = (InstanceProvider)this.target;
        if (provider == null) {
            throw new IllegalStateException();
        }
        return provider.get();
    }

    /**
     * Removes pending posts of runnable from the handler set up by the mode constructor; only
     * valid when target is a Handler.
     */
    public void cancel(Runnable runnable)
    {
        ((Handler)this.target).removeCallbacks(runnable);
    }

    public void schedule(Runnable runnable, long delayMillis)
    {
        ((Handler)this.target).postDelayed(runnable, delayMillis);
    }

    @Override
    public Object then(Task task)
    {
        // Ignores the finished task and completes with a new ArrayList holding the wrapped
        // collection's elements, so later changes to that collection do not alter the result list.
        ArrayList results = new ArrayList();
        results.addAll((Collection)this.target);
        return Tasks.forResult(results);
    }

    public boolean isStateReady()
    {
        MeasurementComponents components = (MeasurementComponents)this.target;
        // Ready only when no custom name is set and the logger, after ensureInitialized, is
        // loggable at level 3; a custom name of "x" returns false without touching the logger.
        if (TextUtils.isEmpty(components.customName)) {
            MeasurementLogger logger = components.logger;
            MeasurementComponents.ensureInitialized(logger);
            if (logger.isLoggable(3)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Leaves target null, so get throws IllegalStateException until target is assigned.
     */
    public BoosterState() {}
}
