package event;

import app.tracking.TimeInfo;

import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;

import org.json.JSONException;
import org.json.JSONObject;

import tracking.TrackType;

/** One event record for the tracking SDK: its type, name, properties and time. */
public final class TrackEvent {
    public final ThinkingAnalyticsSDK sdk;
    public final TrackType type;
    public final JSONObject properties;
    public final TimeInfo time;
    public String eventName;
    public final String eventId;
    public final boolean internal;

    public TrackEvent(ThinkingAnalyticsSDK sdk, TrackType type, JSONObject properties, TimeInfo time, String eventName, String eventId, boolean internal) {
        this.sdk = sdk;
        this.type = type;
        this.properties = properties;
        this.time = time;
        this.eventName = eventName;
        this.eventId = eventId;
        this.internal = internal;
    }

    /** The record as the SDK sends it: #type, #event_name, #time, #zone_offset and properties. */
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("#type", this.type.type);
            json.put("#event_name", this.eventName);
            if (this.eventId != null) {
                json.put("#event_id", this.eventId);
            }
            if (this.time != null) {
                json.put("#time", this.time.getFormattedTime());
                Double offset = this.time.getOffsetHours();
                if (offset != null) {
                    json.put("#zone_offset", offset);
                }
            }
            json.put("properties", this.properties != null ? this.properties : new JSONObject());
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    public final String toString() {
        return toJson().toString();
    }
}
