package app.events2;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

/**
 * Binder interface to the measurement service. Each method is bound to a fixed transaction code in
 * MeasurementServiceProxy, so the order of methods here does not affect what is sent.
 */
public
interface IMeasurementService extends IInterface
{
    void beginSession( ClientInfo info );

    void clearData( ClientInfo info );

    void disableDataCollection( ClientInfo info );

    void endSession( ClientInfo info );

    AppInstanceInfo getAppInstanceInfo( ClientInfo info );

    String getAppInstanceId( ClientInfo info );

    byte[] getEventBytes( EventParcel eventParcel, String appKey );

    List getConditionalProperties( String appKey, String event, ClientInfo info );

    List getConditionalPropertiesFiltered( String appKey, String event, String id );

    List getUserProperties( String event, boolean b, String appKey, String id );

    List getUserPropertiesFiltered( String value, String event, boolean bool, ClientInfo info );

    void logEvent( long eventId, String appKey, String event, String id );

    List queryEvents( Bundle event, ClientInfo info );

    void setConditionalProperty( ConditionalProperty property, ClientInfo info );

    void setConsent( Bundle consent, ClientInfo info );

    void setUserProperty( ParcelableEvent event, ClientInfo info );

    void storeEvent( EventParcel eventParcel, ClientInfo info );

    void resetData( ClientInfo info );

    void runBatch( ClientInfo info );

    void unregisterApp( ClientInfo info );

}
