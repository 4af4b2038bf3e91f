/*
 * Client-side Binder proxy for IMeasurementService. Each method gets a request Parcel from
 * obtainParcel, writes its arguments in a fixed order and sends them under a numeric transaction
 * code through the RemoteProxyBase helpers. Calls without a result use transactVoid. Calls with a
 * result use transactForResult, read the reply into a list, byte array, string or parcelable, and
 * recycle the reply before returning. The write order and the codes form the wire contract with
 * the service, so reordering a write or changing a code breaks a call that still compiles.
 */
package app.events2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import ipc.RemoteProxyBase;
import com.google.android.gms.internal.measurement.H_2;

public final
class MeasurementServiceProxy extends RemoteProxyBase
    implements IMeasurementService
{

    /**
     * The descriptor string passed to the base class must equal the one the remote service checks
     * for this interface.
     */
    public MeasurementServiceProxy( IBinder binder )
    {
        super( binder, "com.google.android.gms.measurement.internal.IMeasurementService", 4 );
    }

    @Override
    public final List queryEvents( Bundle event, AppMetadata info )
    {
        // The wire order is info and then event, the reverse of the parameter order, and the
        // service side must read them in this order.
        Parcel p  = this.obtainParcel(  );
        H_2.c( p, info );
        H_2.c( p, event );

        Parcel p2 = this.transactForResult( 24,
                                            p );

        // The whole list is built before recycle, because a recycled Parcel goes back to the pool
        // and must not be read again.
        ArrayList res = p2.createTypedArrayList( FallbackParcel.CREATOR );
        p2.recycle(  );
        return res;
    }

    @Override
    public final void beginSession( AppMetadata info )
    {
        Parcel p = this.obtainParcel(  );
        H_2.c( p, info );
        this.transactVoid( 4,
                           p );
    }

    @Override
    public final List getConditionalProperties( String appKey, String event, AppMetadata info )
    {
        Parcel p  = this.obtainParcel(  );
        p.writeString( appKey );
        p.writeString( event );
        H_2.c( p, info );

        Parcel p2 = this.transactForResult( 16,
                                            p );

        ArrayList<ConditionalProperty> res = p2.createTypedArrayList( ConditionalProperty.CREATOR );
        p2.recycle(  );
        return res;
    }

    @Override
    public final void endSession( AppMetadata info )
    {
        Parcel p = this.obtainParcel(  );
        H_2.c( p, info );
        this.transactVoid( 6,
                           p );
    }

    @Override
    public final AppInstanceInfo getAppInstanceInfo( AppMetadata info )
    {
        Parcel p  = this.obtainParcel(  );
        H_2.c( p, info );

        Parcel p2 = this.transactForResult( 21,
                                            p );

        AppInstanceInfo res = (AppInstanceInfo) H_2.a( p2,
                                                       AppInstanceInfo.CREATOR );
        p2.recycle(  );
        return res;
    }

    @Override
    public final void resetData( AppMetadata info )
    {
        Parcel p = this.obtainParcel(  );
        H_2.c( p, info );
        this.transactVoid( 18,
                           p );
    }

    @Override
    public final void setUserProperty( MediaSource event, AppMetadata info )
    {
        Parcel p = this.obtainParcel(  );
        // Here the wire order follows the parameter order: the MediaSource first, then info.
        H_2.c( p, event );
        H_2.c( p, info );
        this.transactVoid( 2,
                           p );
    }

    @Override
    public final void runBatch( AppMetadata info )
    {
        Parcel p = this.obtainParcel(  );
        H_2.c( p, info );
        this.transactVoid( 25,
                           p );
    }

    @Override
    public final byte[] getEventBytes( EventData eventParcel, String appKey )
    {
        Parcel p = this.obtainParcel(  );
        H_2.c( p, eventParcel );
        p.writeString( appKey );

        Parcel p2 = this.transactForResult( 9,
                                            p );

        // The reply holds a single byte array, and createByteArray gives null if the service wrote
        // a null array.
        byte[] res = p2.createByteArray(  );
        p2.recycle(  );
        return res;
    }

    @Override
    public final List getUserProperties( String event, boolean b, String appKey, String id )
    {
        Parcel p  = this.obtainParcel(  );
        p.writeString( event );
        p.writeString( appKey );
        p.writeString( id );
        final ClassLoader classLoader = H_2.a;
        // The flag goes last, after the three strings, as an int (1 for true, 0 for false), so the
        // service must read an int at that position.
        p.writeInt( b ? 1 : 0 );

        Parcel p2 = this.transactForResult( 15,
                                            p );

        ArrayList<MediaSource> res = p2.createTypedArrayList( MediaSource.CREATOR );
        p2.recycle(  );
        return res;
    }

    @Override
    public final String getAppInstanceId( AppMetadata info )
    {
        Parcel p = this.obtainParcel(  );
        H_2.c( p, info );

        Parcel p2 = this.transactForResult( 11,
                                            p );

        // readString returns null if the service wrote a null string, so callers can receive null
        // here.
        String res = p2.readString(  );
        p2.recycle(  );
        return res;
    }

    @Override
    public final void clearData( AppMetadata info )
    {
        Parcel p = this.obtainParcel(  );
        H_2.c( p, info );
        this.transactVoid( 20,
                           p );
    }

    @Override
    public final void setConditionalProperty( ConditionalProperty property, AppMetadata info )
    {
        Parcel p = this.obtainParcel(  );
        H_2.c( p, property );
        H_2.c( p, info );
        this.transactVoid( 12,
                           p );
    }

    @Override
    public final void logEvent( long eventId, String appKey, String event, String id )
    {
        Parcel p = this.obtainParcel(  );
        // The long is written first, then the three strings in parameter order, and no reply is
        // read.
        p.writeLong( eventId );
        p.writeString( appKey );
        p.writeString( event );
        p.writeString( id );
        this.transactVoid( 10,
                           p );
    }

    @Override
    public final void unregisterApp( AppMetadata info )
    {
        Parcel p = this.obtainParcel(  );
        H_2.c( p, info );
        this.transactVoid( 27,
                           p );
    }

    @Override
    public final List getUserPropertiesFiltered( String value, String event, boolean bool, AppMetadata info )
    {
        Parcel p  = this.obtainParcel(  );
        p.writeString( value );
        p.writeString( event );
        final ClassLoader classLoader = H_2.a;
        // Here the flag sits between the two strings and the AppMetadata, unlike getUserProperties
        // where it follows all the strings; each layout must match its own transaction code.
        p.writeInt( bool ? 1 : 0 );
        H_2.c( p, info );

        Parcel p2 = this.transactForResult( 14,
                                            p );

        ArrayList<MediaSource> res = p2.createTypedArrayList( MediaSource.CREATOR );
        p2.recycle(  );
        return res;
    }

    @Override
    public final List getConditionalPropertiesFiltered( String appKey, String event, String id )
    {
        Parcel p  = this.obtainParcel(  );
        p.writeString( appKey );
        p.writeString( event );
        p.writeString( id );

        Parcel p2 = this.transactForResult( 17,
                                            p );

        // The reply layout is the same as in getConditionalProperties; if the service wrote a null
        // list, createTypedArrayList returns null rather than an empty list.
        ArrayList<ConditionalProperty> res = p2.createTypedArrayList( ConditionalProperty.CREATOR );
        p2.recycle(  );
        return res;
    }

    @Override
    public final void disableDataCollection( AppMetadata info )
    {
        Parcel p = this.obtainParcel(  );
        H_2.c( p, info );
        this.transactVoid( 26,
                           p );
    }

    @Override
    public final void storeEvent( EventData eventParcel, AppMetadata info )
    {
        Parcel p = this.obtainParcel(  );
        H_2.c( p, eventParcel );
        H_2.c( p, info );
        this.transactVoid( 1,
                           p );
    }

    @Override
    public final void setConsent( Bundle consent, AppMetadata info )
    {
        Parcel p = this.obtainParcel(  );
        // The consent Bundle is written before info, matching the parameter order.
        H_2.c( p, consent );
        H_2.c( p, info );
        this.transactVoid( 19,
                           p );
    }
}
