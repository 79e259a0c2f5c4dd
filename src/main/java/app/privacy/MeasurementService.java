/*
 * Exposes the Android measurement API as Kotlin suspend-style calls, where each method takes the
 * caller's Continuation and returns either a ready result or COROUTINE_SUSPENDED.
 * MeasurementServiceImpl looks up a MeasurementManager once in its constructor and shares it
 * across calls. Each supported call wraps the continuation in a CancellableContinuationImpl and
 * passes it to the manager inside a ContinuationCallback. It then reads getResult(), so the value
 * comes back either immediately or after the manager invokes that callback.
 */
package app.privacy;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import callback.ContinuationCallback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Each abstract method is the compiled form of a suspend function. The Continuation parameter
 * receives the eventual value, and the Object returned is either that value or
 * COROUTINE_SUSPENDED.
 */
public abstract class MeasurementService {
    /**
     * Used to determine whether the device supports the measurement API.
     */
    public abstract Object getApiStatus( Continuation<? super Integer> continuation);

    /**
     * Used for registering application sources.
     */
    public abstract Object registerSource(
            Uri registrationUri,
            InputEvent inputEvent,
            Continuation<? super Unit> continuation
    );

    /** Used for registering application triggers. */
    public abstract Object registerTrigger(
            Uri registrationUri,
            Continuation<? super Unit> continuation
    );

    public static final class MeasurementServiceImpl extends MeasurementService {
        /**
         * Fetched from the Context once and reused by every call on this instance.
         */
        public final MeasurementManager mMeasurementManager;

        /**
         * @param context used to look up the {@link MeasurementManager} service.
         */
        public MeasurementServiceImpl( Context context) {
            super();
            Intrinsics.checkNotNullParameter(context, "context");
            // getSystemService can return null, and the check that follows throws during
            // construction in that case. Later calls therefore use the field without a null test.
            Object systemService =
                    context.getSystemService(MeasurementManager.class);
            Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService…:class.java\n            )");
            mMeasurementManager = (MeasurementManager) systemService;
        }

        @Override
        public Object getApiStatus( Continuation<? super Integer> continuation) {
            // intercepted() lets the resumption run through the caller's dispatcher.
            // initCancellability() ties this wait to the caller's job, so cancelling the caller
            // also cancels the wait.
            CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            cancellableContinuationImpl.initCancellability();
            // PackageStore is passed as the Executor on which the manager runs its callback.
            // ContinuationCallback is the receiver that the manager calls with the status or the
            // error.
            mMeasurementManager.getMeasurementApiStatus(
                    new PackageStore(), new ContinuationCallback(cancellableContinuationImpl)
            );
            // getResult() returns COROUTINE_SUSPENDED if the callback has not fired yet, and
            // otherwise the delivered value. Either one is returned unchanged, so a caller may get
            // the Integer status directly.
            Object result = cancellableContinuationImpl.getResult();
            return result;
        }

        @Override
        public Object registerSource(
                Uri registrationUri,
                InputEvent inputEvent,
                Continuation<? super Unit> continuation
        ) {
            CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            cancellableContinuationImpl.initCancellability();

            mMeasurementManager.registerSource(
                    registrationUri,
                    inputEvent,
                    new PackageStore(),
                    new ContinuationCallback(cancellableContinuationImpl));
            // Unlike getApiStatus, any value that is already available is replaced by
            // Unit.INSTANCE. For example, if the callback completed before getResult(), the caller
            // receives Unit rather than the manager's raw outcome. COROUTINE_SUSPENDED still
            // passes through, so the caller waits.
            Object result = cancellableContinuationImpl.getResult();
            Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            return result == coroutine_suspended ? result : Unit.INSTANCE;
        }

        @Override
        public Object registerTrigger(
                Uri registrationUri,
                Continuation<? super Unit> continuation) {
            CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            cancellableContinuationImpl.initCancellability();

            mMeasurementManager.registerTrigger(
                    registrationUri,
                    new PackageStore(),
                    new ContinuationCallback(cancellableContinuationImpl));
            // Same mapping as registerSource: COROUTINE_SUSPENDED passes through and any ready
            // value becomes Unit.INSTANCE.
            Object result = cancellableContinuationImpl.getResult();
            Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            return result == coroutine_suspended ? result : Unit.INSTANCE;
        }

        /**
         * Web source registration is not supported here; always throws.
         */
        public Object registerWebSource(
                WebSourceRequest webSourceRequest,
                Continuation<? super Unit> continuation
        ) {
            CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            cancellableContinuationImpl.initCancellability();

            WebSourceRegistrar.register();

            throw null;
        }

        /**
         * Web trigger registration is not supported here; always throws.
         */
        public Object registerWebTrigger(
                WebTriggerRequest webTriggerRequest,
                Continuation<? super Unit> continuation
        ) {
            CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            cancellableContinuationImpl.initCancellability();

            WebTriggerRegistrar.register();
            throw null;
        }

        /**
         * Deleting registrations is not supported here; always throws.
         */
        public Object deleteRegistrations(
                DeletionRequest deletionRequest,
                Continuation<? super Unit> continuation) {
            CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            cancellableContinuationImpl.initCancellability();
            RegistrationDeleter.delete();
            throw null;
        }
    }
}
