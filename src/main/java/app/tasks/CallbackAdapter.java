/*
 * Adapts two constructor objects to three callback interfaces, so the meaning of source and extra
 * depends on which method is called. requestAsync treats them as an Executor and a Block and
 * submits work that shares a cancellation flag. checkAppIdAndSchedule treats them as settings and
 * an app id and may start one app-indexing request through TaskRunnable kind 0. apply treats them
 * as a cache client and a message item, appends the item to a list and writes the result back to
 * the cache.
 */
package app.tasks;

import actions.CacheUpdate;

import cache.CacheClient;
import cache.WriteTask;

import com.facebook.internal.n_2;
import com.facebook.internal.o;
import com.google.protobuf.v_2;

import completable.CompletableTask;

import executors.DirectExecutor;

import functions.Block;

import futures.CancellableFuture;
import futures.FutureAdapter;

import guard.CrashGuard;

import mapping.Mapper;

import proto.MessageItem;
import proto.MessageList;

import results.VoidResult;

import sdk.SdkEnvironment;
import sdk.UserSettings;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CallbackAdapter implements
        SettingsFetcher.Callback,
        FutureAdapter.Resolver,
        Mapper{

    public final Object extra, source;

    public CallbackAdapter(Object source, Object extra) {
        this.source = source;
        this.extra = extra;
    }

    @Override
    public Object requestAsync(FutureAdapter.Completer request) {
        AtomicBoolean canceled = new AtomicBoolean(false);
        // Sets the flag once the future is cancelled
        TaskRunnable setCanceled=new TaskRunnable(5,canceled);
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        CancellableFuture cancellationFuture = request.cancellationFuture;
        // A request with no cancellation future gets no listener, so its flag stays false.
        if (cancellationFuture != null) cancellationFuture.addListener(setCanceled, directExecutor);
        o task = new o(canceled, request, (Block) extra, 1);
        Executor executor = (Executor) source;
        executor.execute(task);
        // Returns straight after submission; any real outcome reaches the caller through the
        // request object, not this return value.
        return VoidResult.INSTANCE;
    }

    public void checkAppIdAndSchedule() {
        // Both switches must be on before any request is sent: the settings flag h (a null
        // settings object counts as off) and the user's auto-log setting.
        String appId =(String)extra;
        if (!CrashGuard.isDisabled(ConfigReader.class)) {
            try {
                n_2 settings = (n_2) source;
                boolean autoEventEnabled;
                if (settings==null || !settings.h){
                    autoEventEnabled = false;
                }else autoEventEnabled = true;
                boolean loggingEnabled;
                if (!CrashGuard.isDisabled(UserSettings.class)) {
                    try {
                        UserSettings.INSTANCE.ensureInitialized();
                        loggingEnabled = UserSettings.autoLogSetting.isEnabled();
                    } catch (Throwable e) {
                        CrashGuard.handle(UserSettings.class, e);
                        // A failure while reading the user setting counts as disabled.
                        loggingEnabled = false;
                    }
                } else {
                    loggingEnabled = false;
                }
                if (!autoEventEnabled || !loggingEnabled) return;
                ConfigReader configReader = ConfigReader.INSTANCE;
                if (CrashGuard.isDisabled(configReader)) return;
                try {
                    // isRequestRunning stops a second request while one is in flight; TaskRunnable
                    // kind 0 sets it back to false after handling the response.
                    if (ConfigReader.isRequestRunning) return;
                    else {
                        ConfigReader.isRequestRunning = true;
                        Executor executor = SdkEnvironment.getExecutor();
                        executor.execute(new TaskRunnable(0,appId));
                    }
                } catch (Throwable e) {
                    CrashGuard.handle(configReader, e);
                }
            } catch (Throwable e) {
                CrashGuard.handle(ConfigReader.class, e);
            }
        }
    }

    @Override
    public Object apply(Object value) {
        // Builds a copy of the incoming list, appends the item held in extra, then writes the new
        // list to the proto store.
        MessageList input=(MessageList)value;
        CacheClient cacheClient=(CacheClient)source;
        v_2.a_2 builder = MessageList.newBuilder(input);
        builder.j();
        MessageList.appendItem((MessageList) builder.C, (MessageItem) extra);
        Object updatedList = builder.h();
        WriteTask writeTask = new WriteTask(cacheClient.protoStore, 0, (MessageList) updatedList);
        CompletableTask completable = new CompletableTask(writeTask);
        // The returned completable runs the write and afterwards applies CacheUpdate with the same
        // new list, so the cache client's in-memory view follows the stored one.
        return completable.doOnComplete(new CacheUpdate(cacheClient, (MessageList) updatedList));
    }
}
