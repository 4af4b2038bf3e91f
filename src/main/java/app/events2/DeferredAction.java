/*
 * Wraps one of two deferred actions in a Runnable. One applies a consent Bundle to an
 * AppMeasurementImpl at a given timestamp. The other logs a paused screen through an
 * AppMeasurementSession and then asks the session's service client to run a task on the service.
 * The constructor used fixes mode, and run casts target and argument back to the types that
 * constructor stored.
 */
package app.events2;

import android.os.Bundle;
import android.text.TextUtils;

import measurement.TaskRunnable;

public final
class DeferredAction implements Runnable
{

    public final long  timestamp;
    public final Object argument;
    public final Object target;
    // 0: apply default consent, 1: finish the paused screen and notify the service
    public final int   mode;


    /**
     * Mode 0 stores the impl in target and the consent Bundle in argument, matching the casts in
     * run's first case.
     */
    public
    DeferredAction( final AppMeasurementImpl impl, final Bundle consent, final long timestamp )
    {
        this.mode = 0;
        this.target = impl;
        this.argument = consent;
        this.timestamp = timestamp;
    }


    /**
     * Mode 1 swaps the roles: target holds the ScreenInfo and argument holds the session.
     */
    public
    DeferredAction( final AppMeasurementSession session, final ScreenInfo info, final long timestamp )
    {
        this.mode = 1;
        this.target = info;
        this.timestamp = timestamp;
        this.argument = session;
    }


    @Override
    public final
    void run(  )
    {
        // Any mode other than 0 takes the screen path, so the casts stay valid only because the
        // two constructors set mode together with matching target and argument types.
        switch ( this.mode ) {

            case 0:

                final AppMeasurementImpl impl = (AppMeasurementImpl) this.target;
                final Bundle consent = (Bundle) this.argument;
                final long timestamp = this.timestamp;

                // Default consent is applied only when the identity has no google app id; when an
                // id is present, nothing is applied and an info message is logged.
                if ( TextUtils.isEmpty( impl.getAppIdentity(  ).getGoogleAppId(  ) ) ) {

                    impl.applyConsent( consent, 0, timestamp );
                }
                else {

                    impl.getLogger(  ).info.log( "Using developer consent only; google app id found" );
                }

                break;

            default:

                ( (AppMeasurementSession) this.argument ).logScreen( (ScreenInfo) this.target,
                                                                     false,
                                                                     this.timestamp );

                ( (AppMeasurementSession) this.argument ).currentScreen = null;

                // The current screen is cleared before the service task is queued, and the helper
                // must be on its worker thread and initialized before runOnService is called.
                TaskHelper helper = ( (AppMeasurementSession) this.argument ).getServiceClient(  );

                helper.assertOnWorkerThread(  );
                helper.assertInitialized(  );
                helper.runOnService( new TaskRunnable( 7, helper, null ) );
        }

    }
}
