/*
 * Model for "activity_gift" messages. Gson fills an activity ID and a gift count; the model
 * returns no chat text and reports showInScreen as false.
 */
package com.sysaro.live.message.model;

import com.google.gson.annotations.SerializedName;
import android.content.Context;

import com.sysaro.live.model.LiveRoomPublicMessage;

import messaging.MessageType;

@MessageType(messageType = "activity_gift")
public final class RoomEventLiveNotify extends BaseLiveRoomMessage implements LiveRoomPublicMessage {

    /**
     * Both ints stay 0 when their keys are missing from the payload.
     */
    @SerializedName("activity_gift_count")
    private int activityGiftCount;
    @SerializedName("activity_id")
    private int activityId;

    public final int getActivityGiftCount() {
        return this.activityGiftCount;
    }

    public final int getActivityId() {
        return this.activityId;
    }

    @Override
    public CharSequence getContent(Context context) {
        // Returning null overrides the base default, so no chat text is built for this type.
        return null;
    }

    public final void setActivityGiftCount(int i) {
        this.activityGiftCount = i;
    }

    public final void setActivityId(int i) {
        this.activityId = i;
    }

    @Override
    public boolean showInScreen() {
        return false;
    }
}
