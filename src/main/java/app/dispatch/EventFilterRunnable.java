/*
 * Runs one of four deferred actions picked by kind; the EventProcessor constructor sets kind 3,
 * which takes the default branch and filters an event before dispatch. That branch renames
 * referrer-sourced "_cmp" events to "_cmpx". When the session's app has a config and a loaded
 * entry, it runs the event through that entry, then dispatches the edited or original event
 * followed by any created events. In every other case the event goes to dispatchEvent unchanged.
 * Kinds 0 to 2 register a token with a receiver, start a timed ad load, or forward a Pair's
 * halves.
 */
package app.dispatch;

import android.os.BaseBundle;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.internal.ads.CZ;
import com.google.android.gms.internal.ads.Gf;
import com.google.android.gms.internal.ads.ZG;
import com.google.android.gms.internal.ads.c7_2;
import com.google.android.gms.internal.ads.fH;
import com.google.android.gms.internal.ads.lA;
import com.google.android.gms.internal.ads.u20;
import com.google.android.gms.internal.ads.x20;
import com.google.android.gms.internal.ads.yA;
import com.google.android.gms.internal.ads.yP;
import com.google.android.gms.internal.measurement.A_2;
import com.google.android.gms.internal.measurement.V_2;
import com.google.android.gms.internal.measurement.d_2;
import com.google.android.gms.internal.measurement.q1_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import app.measurement.Constants;
import app.measurement.Event;
import app.measurement.EventHelper;
import app.measurement.EventParams;
import app.measurement.EventProcessor;
import app.measurement.LogWriter;
import app.measurement.Logger;
import app.measurement.MeasurementContext;
import app.measurement.ServiceProvider;
import app.measurement.SessionInfo;
import app.util.NameMapper;

public final class EventFilterRunnable
    implements Runnable
{

    public final int kind;
    public final Object source;
    public final Object argument;
    public final Object owner;

    public EventFilterRunnable(Object source, Object argument, Object owner, int kind)
    {
        this.kind = kind;
        this.source = source;
        this.argument = argument;
        this.owner = owner;
    }

    /**
     * Kind 3 matches no case, so run uses the default branch: the filtering path.
     */
    public EventFilterRunnable(EventProcessor processor, Event event, SessionInfo sessionInfo)
    {
        this.kind = 3;
        this.source = event;
        this.argument = sessionInfo;
        this.owner = processor;
    }

    @Override
    public final void run()
    {
        Object argument = this.argument;
        Object source = this.source;
        Object owner = this.owner;
        switch (this.kind) {
        default: {
            EventProcessor processor = (EventProcessor) owner;
            Event event = (Event) source;
            String originalName = event.name;
            // The "_cis" value is read only when params exist and the bundle is non-empty;
            // otherwise the event keeps its name.
            boolean isCmp = "_cmp".equals(originalName);
            MeasurementContext context = processor.context;
            if (isCmp) {
                EventParams params = event.params;
                if (params != null) {
                    BaseBundle bundle = params.bundle;
                    if (bundle.size() != 0) {
                        String cis = bundle.getString("_cis");
                        // Referrer-sourced "_cmp" events are re-sent as "_cmpx".
                        if ("referrer broadcast".equals(cis) || "referrer API".equals(cis)) {
                            Logger logger = context.logger();
                            String description = event.toString();
                            logger.warning.log(description, "Event has been filtered ");
                            String origin = event.origin;
                            long timestamp = event.timestamp;
                            EventParams eventParams = event.params;
                            // The copy keeps params, origin and timestamp, so only the name
                            // differs, and every later step works on the copy.
                            Event renamed = new Event("_cmpx", eventParams, origin, timestamp);
                            event = renamed;
                        }
                    }
                }
            }
            // Read after any rename, so a filtered referrer event is mapped and logged as "_cmpx".
            String name = event.name;
            ServiceProvider provider = context.serviceProvider;
            EventHelper helper = context.eventHelper;
            // The same check comes before each later use of the provider and the helper.
            MeasurementContext.requireInitialized(provider);
            SessionInfo session = (SessionInfo) argument;
            String appId = session.appId;
            // A null or empty appId skips EES and reaches the plain dispatch at the end.
            if (!TextUtils.isEmpty(appId)) {
                Object configValue = provider.appConfigs.get(appId);
                q1_2 config = (q1_2) configValue;
                // EES runs only when this app has a config whose u() is nonzero.
                if (config != null && config.u() != 0) {
                    LogWriter foundLog = context.logger().info;
                    String configAppId = session.appId;
                    foundLog.log(configAppId, "EES config found for");
                    ServiceProvider configProvider = context.serviceProvider;
                    MeasurementContext.requireInitialized(configProvider);
                    A_2 loadedValue = null;
                    String logName;
                    // configAppId is the session appId already checked non-empty, so the lookup
                    // runs on this path.
                    if (!TextUtils.isEmpty(configAppId)) {
                        Object cached = configProvider.eesConfigs.b(configAppId);
                        loadedValue = (A_2) cached;
                    }
                    A_2 loaded = loadedValue;
                    // Without a loaded entry the event is still dispatched, just unedited.
                    if (loadedValue == null) {
                        LogWriter notLoadedLog = context.logger().info;
                        logName = session.appId;
                        notLoadedLog.log(logName, "EES not loaded for");
                        processor.dispatchEvent(event, session);
                        return;
                    }
                    boolean applied;
                    try {
                        MeasurementContext.requireInitialized(helper);
                        // The name is mapped from SOURCE_NAME to TARGET_NAME form; when mapName
                        // returns null, the raw name is used as is.
                        HashMap paramMap = EventHelper.bundleToMap(event.params.toMap(), true);
                        String sourceNames = Constants.SOURCE_NAME;
                        String targetNames = Constants.TARGET_NAME;
                        String mappedName = NameMapper.mapName(name, sourceNames, targetNames);
                        if (mappedName == null) {
                            mappedName = name;
                        }
                        long timestamp = event.timestamp;
                        d_2 converted = new d_2(mappedName, timestamp, paramMap);
                        // The result says whether EES applied; any edits and created events are
                        // read afterwards from loaded.c.
                        applied = loaded.b(converted);
                    } catch (V_2 e) {
                        Logger logger = context.logger();
                        String packageName = session.packageName;
                        logger.error.log(packageName, name, "EES error. appId, eventName");
                        applied = false;
                    }
                    if (!applied) {
                        LogWriter notAppliedLog = context.logger().info;
                        String eventName = event.name;
                        notAppliedLog.log(eventName, "EES was not applied to event");
                        processor.dispatchEvent(event, session);
                        return;
                    }
                    Gf state = loaded.c;
                    // When the two d_2 values in loaded.c differ, the D value is converted and
                    // sent in place of the original event.
                    if (!((d_2) state.D).equals((d_2) state.C)) {
                        LogWriter editedLog = context.logger().info;
                        logName = event.name;
                        editedLog.log(logName, "EES edited event");
                        MeasurementContext.requireInitialized(helper);
                        Gf editedState = loaded.c;
                        d_2 edited = (d_2) editedState.D;
                        Event editedEvent = EventHelper.fromEvent(edited);
                        processor.dispatchEvent(editedEvent, session);
                    } else {
                        processor.dispatchEvent(event, session);
                    }
                    // Created events go out after the main event, in list order, each converted
                    // through EventHelper.fromEvent.
                    Gf createdState = loaded.c;
                    ArrayList created = (ArrayList) createdState.E;
                    if (!created.isEmpty()) {
                        Gf iterState = loaded.c;
                        Iterator iterator = ((ArrayList) iterState.E).iterator();
                        while (iterator.hasNext()) {
                            d_2 createdEvent = (d_2) iterator.next();
                            LogWriter createdLog = context.logger().info;
                            String createdName = createdEvent.a;
                            createdLog.log(createdName, "EES logging created event");
                            MeasurementContext.requireInitialized(helper);
                            Event extraEvent = EventHelper.fromEvent(createdEvent);
                            processor.dispatchEvent(extraEvent, session);
                        }
                    }
                    // Returning here keeps the plain dispatch below from sending the event a
                    // second time.
                    return;
                }
            }
            processor.dispatchEvent(event, session);
            return;
        }
        // Kind 0: source is the receiver, argument the token and owner the listener to register.
        case 0: {
            Listener listener = (Listener) owner;
            Token token = (Token) argument;
            ((Receiver) source).register(token, listener);
            return;
        }
        case 2:
            ((CZ) source).b.h.t((Integer) ((Pair) argument).first, (x20) ((Pair) argument).second, (u20) owner);
            return;
        case 1:
            yA task = (yA) source;
            lA loader = task.b;
            fH request = (fH) argument;
            ZG adConfig = (ZG) owner;
            // Kind 1: gives loader.b's result to yP.E with adConfig.R in seconds and task.e, then
            // passes that, a c7_2 built from 7 and task, and task.c to yP.H.
            yP.H(yP.E(loader.b(request, adConfig), adConfig.R, TimeUnit.SECONDS, task.e), new c7_2(7, task), task.c);
            return;
        }
    }
}
