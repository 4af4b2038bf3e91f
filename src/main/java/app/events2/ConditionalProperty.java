package app.events2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import auth.webauthn.ext.TypedParcelCreator;

/**
 * A user property set only once a trigger event is logged, with the events to log when it
 * times out, is triggered or expires (fields 2 to 12); read back by TypedParcelCreator kind 25.
 */
public final class ConditionalProperty extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConditionalProperty> CREATOR = new TypedParcelCreator(25);

    public String appId;
    public String origin;
    public MediaSource property;
    public long creationTimestamp;
    public boolean active;
    public String triggerEventName;
    public EventData timedOutEvent;
    public long triggerTimeout;
    public EventData triggeredEvent;
    public long timeToLive;
    public EventData expiredEvent;

    public ConditionalProperty(String appId, String origin, MediaSource property, long creationTimestamp, boolean active, String triggerEventName, EventData timedOutEvent, long triggerTimeout, EventData triggeredEvent, long timeToLive, EventData expiredEvent) {
        this.appId = appId;
        this.origin = origin;
        this.property = property;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, this.appId, false);
        SafeParcelWriter.writeString(dest, 3, this.origin, false);
        SafeParcelWriter.writeParcelable(dest, 4, this.property, flags, false);
        SafeParcelWriter.writeLong(dest, 5, this.creationTimestamp);
        SafeParcelWriter.writeBoolean(dest, 6, this.active);
        SafeParcelWriter.writeString(dest, 7, this.triggerEventName, false);
        SafeParcelWriter.writeParcelable(dest, 8, this.timedOutEvent, flags, false);
        SafeParcelWriter.writeLong(dest, 9, this.triggerTimeout);
        SafeParcelWriter.writeParcelable(dest, 10, this.triggeredEvent, flags, false);
        SafeParcelWriter.writeLong(dest, 11, this.timeToLive);
        SafeParcelWriter.writeParcelable(dest, 12, this.expiredEvent, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
