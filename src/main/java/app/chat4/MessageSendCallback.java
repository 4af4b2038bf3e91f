/*
 * Turns the SDK result of a send or a local insert into a MessageListener call for one IMMessage.
 * On success the message is marked SENT and given the SDK message ID and V2TIMMessage before the
 * listener's onSuccess; on error it is marked FAILED and passed to onError with the error code.
 * Every switch on mode treats mode 0 and all other modes alike; MessageServiceImpl passes 1 when
 * sending and 0 when inserting locally.
 */
package app.chat4;

import app.model2.IMMessage;
import app.model2.MessageStatus;
import callback.MessageListener;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

public final class MessageSendCallback implements V2TIMSendCallback {

    public final int mode;

    public final MessageListener callback;

    @Override
    public final void onProgress(int progress) {
    }

    @Override
    public final void onError(int code, String desc) {
        switch (this.mode) {
            case 0: {
                MessageListener messageListener = this.callback;
                if (messageListener != null) {
                    // FAILED is set only when a listener exists, so with a null callback the
                    // IMMessage keeps its earlier status.
                    IMMessage message = this.message;
                    message.sentStatus = MessageStatus.FAILED;
                    messageListener.onError(code, message);
                }
                return;
            }
            default: {
                MessageListener messageListener = this.callback;
                if (messageListener != null) {
                    IMMessage message = this.message;
                    message.sentStatus = MessageStatus.FAILED;
                    messageListener.onError(code, message);
                    return;
                }
                return;
            }
        }
    }

    /**
     * The same instance the caller passed in; results are written into it rather than into a copy.
     */
    public final IMMessage message;

    public MessageSendCallback(MessageListener callback, IMMessage message,
        int mode) {
        this.mode = mode;
        this.callback = callback;
        this.message = message;
    }

    public final void onMessageSent(V2TIMMessage v2TIMMessage) {
        switch (this.mode) {
            case 0: {
                MessageListener messageListener = this.callback;
                IMMessage message = this.message;
                // Unlike the error path, status, ID and SDK message are set even when there is no
                // listener.
                message.sentStatus = MessageStatus.SENT;
                // The SDK message must be non-null, or getMsgID() throws NullPointerException.
                message.messageId = v2TIMMessage.getMsgID();
                message.timMessage = v2TIMMessage;
                if (messageListener != null) {
                    messageListener.onSuccess(message);
                    return;
                }
                return;
            }
            default: {
                MessageListener messageListener = this.callback;
                IMMessage message = this.message;
                message.sentStatus = MessageStatus.SENT;
                message.messageId = v2TIMMessage.getMsgID();
                message.timMessage = v2TIMMessage;
                if (messageListener != null) {
                    messageListener.onSuccess(message);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.mode) {
            case 0:
                // The SDK's result object is cast to V2TIMMessage; any other type throws
                // ClassCastException.
                onMessageSent((V2TIMMessage) obj);
                return;
            default:
                onMessageSent((V2TIMMessage) obj);
                return;
        }
    }
}
