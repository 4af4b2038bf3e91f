/*
 * Routes a long press either to a MessageAdapter's message callback or to a ReplyAdapter's reply
 * action, chosen by the type given at construction. The adapter, position and item are captured
 * when the row is bound, and the item is cast to the class that matches the chosen adapter.
 */
package app.chat.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model2.IMMessage;

import com.cb.httpworker.response.dynamic.MomentBean;
import com.cb.httpworker.response.dynamic.ReplyItem;
import com.sysaro.home.adapter.MomentActionListener;
import com.sysaro.home.adapter.ReplyAdapter;
import kotlin.jvm.functions.Function3;


public final class ItemLongClickListener implements View.OnLongClickListener {
    /**
     * Types 0 and 1 both expect a MessageAdapter and an IMMessage; any other value expects a
     * ReplyAdapter and a ReplyItem, and a mismatch fails with ClassCastException on the first long
     * press.
     */
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final Object item;

    public ItemLongClickListener(RecyclerView.Adapter adapter, int position, Object item, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0: {
                MessageAdapter messageAdapter = (MessageAdapter) this.adapter;
                IMMessage message = (IMMessage) this.item;
                Function3 messageLongClickListener = messageAdapter.listener;
                if (messageLongClickListener != null) {
                    // The callback gets the position captured at bind time, not one looked up
                    // again from the adapter.
                    messageLongClickListener.invoke(this.position, message, view);
                }
                return true;
            }
            case 1: {
                MessageAdapter messageAdapter2 = (MessageAdapter) this.adapter;
                IMMessage message2 = (IMMessage) this.item;
                Function3 messageLongClickListener2 = messageAdapter2.listener;
                if (messageLongClickListener2 != null) {
                    messageLongClickListener2.invoke(this.position, message2, view);
                }
                return true;
            }
            default: {
                ReplyAdapter replyAdapter = (ReplyAdapter) this.adapter;
                ReplyItem replyItem = (ReplyItem) this.item;
                MomentBean momentBean = replyAdapter.moment;
                // Both the adapter's moment and its listener must be set; otherwise the press is
                // consumed with no action.
                if (momentBean == null) {
                    return true;
                }
                MomentActionListener momentActionListener = replyAdapter.listener;
                if (momentActionListener == null) {
                    return true;
                }
                momentActionListener.onReplyClick(this.position, momentBean, replyAdapter.comment, replyItem);
                return true;
            }
        }
    }
}
