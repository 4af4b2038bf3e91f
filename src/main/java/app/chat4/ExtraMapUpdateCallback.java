/*
 * Completes MessageServiceImpl.updateExtraMap after the SDK's findMessages lookup returns. On
 * success the map is serialized to JSON, written as both local and cloud custom data of every
 * found message and pushed back with modifyMessage; then the IMMessage's extra becomes the map and
 * the callback, which must be a ResultDispatcher, receives the message. On error the message is
 * dispatched without its extra being changed.
 */
package app.chat4;

import app.im.request2.ResultDispatcher;
import app.model2.IMMessage;
import callback.MessageCallback;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;
import java.util.Map;

import router.ArouterRouter;

public final class ExtraMapUpdateCallback implements V2TIMValueCallback {

    public final IMMessage message;

    public final Map extraMap;

    public final MessageCallback callback;

    public ExtraMapUpdateCallback(IMMessage message, Map extraMap, MessageCallback callback) {
        this.message = message;
        this.extraMap = extraMap;
        this.callback = callback;
    }

    @Override
    public final void onError(int code, String desc) {
        // The callback is cast to ResultDispatcher, so any other MessageCallback implementation
        // throws ClassCastException here and in onSuccess.
        if (this.callback != null) {
            ((ResultDispatcher) callback).dispatch(this.message);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        List<V2TIMMessage> list = (List) obj;
        Map map = this.extraMap;
        if (list != null) {
            for (V2TIMMessage v2TIMMessage : list) {
                // The same map is serialized again for each message, so every found message gets
                // identical JSON.
                String json = new Gson().toJson(map);
                v2TIMMessage.setLocalCustomData(json);
                v2TIMMessage.setCloudCustomData(json);
                V2TIMManager.getMessageManager().modifyMessage(v2TIMMessage, new ArouterRouter(0));
            }
        }
        IMMessage message = this.message;
        // Set even when the lookup returned null or no messages, so the in-memory IMMessage
        // carries the new map whether or not an SDK message was updated.
        message.extra = map;
        MessageCallback messageCallback = this.callback;
        if (messageCallback != null) {
            ((ResultDispatcher) messageCallback).dispatch(message);
        }
    }
}
