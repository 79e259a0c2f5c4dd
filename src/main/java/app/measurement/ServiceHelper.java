/*
 * Base component giving subclasses checked access to shared parts of the MeasurementComponents
 * host. checkState delegates to the scheduler, and each getter fetches one part from the host and
 * checks it before returning it.
 */
package app.measurement;

import core.Component;

public class ServiceHelper extends Component {
    @Override
    public final void checkState() {
        // The host is held as a base Component, so each method downcasts it; the constructor only
        // accepts MeasurementComponents, which keeps these casts valid.
        Scheduler scheduler = ((MeasurementComponents) this.host).scheduler;
        // The scheduler only has to pass requireCreated, while the getters below require their
        // parts to pass requireInitialized.
        MeasurementComponents.requireCreated(scheduler);
        scheduler.checkState();
    }

    public final AppMeasurementService getSessionManager() {
        AppMeasurementService appMeasurementService = ((MeasurementComponents) this.host).sessionManager;
        MeasurementComponents.requireInitialized(appMeasurementService);
        return appMeasurementService;
    }

    public final EventLogger getLogger() {
        EventLogger eventLogger = ((MeasurementComponents) this.host).eventLogger;
        MeasurementComponents.requireInitialized(eventLogger);
        return eventLogger;
    }

    public final MeasurementService getMeasurementService() {
        MeasurementService measurementService = ((MeasurementComponents) this.host).measurementService;
        MeasurementComponents.requireInitialized(measurementService);
        return measurementService;
    }

    public ServiceHelper(MeasurementComponents measurementComponents) {
        super(measurementComponents);
    }
}
