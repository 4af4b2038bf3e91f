/*
 * Holds a followed host's go-live push: title and body text, host id and name, cover, and room id,
 * all as strings. Gson maps streamer_id, streamer_name and live_id onto the camelCase fields,
 * while title, content and cover use their own names as keys. Every field also has a setter, so
 * the object can be built or edited in code after parsing.
 */
package com.cb.global.notify;

import com.google.gson.annotations.SerializedName;

import app.push.message.PushMessage;

import messaging.MessageType;

/**
 * 用户订阅的主播开播
 */
@MessageType(messageType = "live_start_push")
public final class LiveRoomPushNotify extends PushMessage {

    /**
     * 推送标题
     */
    private  String title;
    /**
     * 推送内容
     */
    private  String content;
    /**
     * 主播id
     */
    @SerializedName("streamer_id")
    private  String streamerId;
    /**
     * 主播名字
     */
    @SerializedName("streamer_name")
    private  String streamerName;
    /**
     * 开播房间封面
     */
    private  String cover;
    /**
     * 开播房间id
     */
    @SerializedName("live_id")
    private  String liveId;


    public final String getTitle() {
        return title;
    }

    public final String getContent() {
        return content;
    }

    public final String getStreamerId() {
        return streamerId;
    }

    public final String getStreamerName() {
        return streamerName;
    }

    public final String getCover() {
        return cover;
    }

    public final String getLiveId() {
        return liveId;
    }

    /**
     * The setters do no checks; null or empty strings are stored as given.
     */
    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setStreamerId(String streamerId) {
        this.streamerId = streamerId;
    }

    public final void setStreamerName(String streamerName) {
        this.streamerName = streamerName;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final void setLiveId(String liveId) {
        this.liveId = liveId;
    }


}
