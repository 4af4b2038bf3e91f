/*
 * Declares the calls a client can make on the remote measurement service: session start and end,
 * event storage and lookup, user and conditional properties, consent, and data reset or removal.
 * Most calls take an AppMetadata argument, and MeasurementServiceProxy carries each one out as a
 * Binder transaction.
 */
package app.events2;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public
interface IMeasurementService extends IInterface
{
    void beginSession( AppMetadata info );

    void clearData( AppMetadata info );

    void disableDataCollection( AppMetadata info );

    void endSession( AppMetadata info );

    AppInstanceInfo getAppInstanceInfo( AppMetadata info );

    String getAppInstanceId( AppMetadata info );

    /**
     * Returns raw bytes rather than a parcelable; the proxy reads them straight from the reply as
     * a byte array.
     */
    byte[] getEventBytes( EventData eventParcel, String appKey );

    List getConditionalProperties( String appKey, String event, AppMetadata info );

    /**
     * Takes a third String where getConditionalProperties takes an AppMetadata; for user
     * properties the pairing is reversed, with getUserPropertiesFiltered taking the AppMetadata.
     */
    List getConditionalPropertiesFiltered( String appKey, String event, String id );

    List getUserProperties( String event, boolean b, String appKey, String id );

    /**
     * This is the only method here that declares RemoteException.
     */
    List getUserPropertiesFiltered( String value, String event, boolean bool, AppMetadata info ) throws android.os.RemoteException;

    void logEvent( long eventId, String appKey, String event, String id );

    List queryEvents( Bundle event, AppMetadata info );

    void setConditionalProperty( ConditionalProperty property, AppMetadata info );

    void setConsent( Bundle consent, AppMetadata info );

    void setUserProperty( MediaSource event, AppMetadata info );

    void storeEvent( EventData eventParcel, AppMetadata info );

    void resetData( AppMetadata info );

    void runBatch( AppMetadata info );

    void unregisterApp( AppMetadata info );

}
