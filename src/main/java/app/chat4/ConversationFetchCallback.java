/*
 * Receives the result of a single-conversation fetch from the IM SDK. It casts the result to a
 * conversation but does not use it, and it ignores errors.
 */
package app.chat4;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMValueCallback;

public final class ConversationFetchCallback implements V2TIMValueCallback {
    @Override
    public final void onSuccess(Object res) {
        V2TIMConversation conversation = (V2TIMConversation) res;
    }

    @Override
    public final void onError(int code, String desc) {
    }
}
