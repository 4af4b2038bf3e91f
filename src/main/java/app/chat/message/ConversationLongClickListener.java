/*
 * Forwards a long press on a conversation row to the function held in the adapter's payload field,
 * passing the conversation captured at construction.
 */
package app.chat.message;

import android.view.View;

import com.cb.im.sdk.model.IMConversation;
import kotlin.jvm.functions.Function1;


public final class ConversationLongClickListener implements View.OnLongClickListener {
    public final HomeTypeAdapter listener;
    public final IMConversation toggleFollowUnFollow;

    public ConversationLongClickListener(HomeTypeAdapter homeTypeAdapter, IMConversation iMConversation) {
        this.listener = homeTypeAdapter;
        this.toggleFollowUnFollow = iMConversation;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        Function1 function1 = (Function1) this.listener.payload;
        if (function1 != null) {
            function1.invoke(this.toggleFollowUnFollow);
        }
        // Returning true marks the long press as consumed even when no callback is set, so no
        // normal click follows it.
        return true;
    }
}
