/*
 * Runs one of several unrelated jobs chosen by an integer kind, with the two payload objects cast
 * to whatever that kind expects. Kind 0 logs a named event with parameters, kind 1 removes a key
 * from a registry and a global listener list, kind 2 reports a scheduled job as finished, and kind
 * 3 fetches a messaging result into a completion source. Any other kind hands an event to its
 * handler. A caller must pair each kind with the right payload types, or the casts in run throw
 * ClassCastException.
 */
package app.tasks;

import android.app.job.JobParameters;
import android.content.Context;
import android.os.Bundle;

import checks.Checks;

import com.facebook.appevents.l_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.storage.v_2;

import completion.CompletionSource;
import events.Event;
import events.EventHandler;
import guard.CrashGuard;
import messaging.MessagingClient;
import registry.ListenerRegistry;
import sdk.SdkEnvironment;

public final class ActionRunnable implements Runnable{

    public final Object first, second;
    public final int kind;

    public ActionRunnable(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Every kind not listed below, negatives included, lands here and expects an
            // EventHandler and an Event.
            default:
            {
                Event event = (Event) this.second;
                ((EventHandler) this.first).handle(event);
                return;
            }
            case 3:
            {
                CompletionSource callback = (CompletionSource) this.second;
                MessagingClient task = (MessagingClient) this.first;
                try {
                    // fetchBlocking runs on whatever thread calls run; either its result or its
                    // exception is handed to the callback, so the waiting side is completed in
                    // both cases.
                    callback.setResult(task.fetchBlocking());
                } catch (Exception e) {
                    callback.setException(e);
                }
                return;
            }
            case 2:
            {
                ((JobInfoSchedulerService) this.first).jobFinished((JobParameters) this.second, false);
                return;
            }
            case 1:
            {
                v_2 registry = (v_2) this.first;
                Object key = this.second;
                Checks.notNull(key);
                // All three removals happen under the same lock, so other code holding it never
                // sees the key present in one map and gone from another.
                synchronized (registry.c.a) {
                    registry.b.remove(key);
                    registry.a.remove(key);
                    ListenerRegistry.instance.remove(key);
                }
                return;
            }
            case 0:
            {
                String eventName = (String) this.first;
                Bundle parameters = (Bundle) this.second;
                // When CrashGuard has disabled ViewEventLogger, the event is dropped silently.
                if (!CrashGuard.isDisabled(ViewEventLogger.class)) {
                    try {
                        Context context = SdkEnvironment.getApplicationContext();
                        l_2 logger = new l_2(context, (String) null);
                        logger.d(eventName, parameters);
                    } catch (Throwable e) {
                        // Catching Throwable sends any logging failure to CrashGuard instead of
                        // letting it escape run.
                        CrashGuard.handle(ViewEventLogger.class, e);
                    }

                }
                return;
            }
        }
    }
}
