/*
 * Runs the buttons of ConversationMenuDialog. Each instance is made with a type that selects one
 * action, and invoke passes the clicked View to onClick. Type 0 removes the conversation from the
 * owner fragment's list and from ConversationService and deletes its messages; type 1 does the
 * same but keeps the messages; any other type only closes the dialog.
 */
package app.chat3;

import android.view.View;

import app.chat2.ChatOwnerHolder;
import app.grid.BaseBindingAdapter;
import com.cb.im.sdk.base.ConversationService;
import com.cb.im.sdk.base.MessageService;
import com.cb.im.sdk.model.IMConversation;
import locator.ServiceLocator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConversationMenuAction extends Lambda implements Function1 {
    public final int type;
    public final ConversationMenuDialog dialog;

    public ConversationMenuAction(ConversationMenuDialog obj, int i) {
        super(1);
        this.type = i;
        this.dialog = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View)obj;
        switch (this.type) {
            case 0: onClick(it); break;
            case 1: onClick(it); break;
            default: onClick(it); break;
        }
        return Unit.INSTANCE;
    }

    public final void onClick(View v) {
        switch (this.type) {
            // Removal happens only when both the conversation and the owner holder are set. The
            // list item is dropped first, then the stored conversation and its messages, and the
            // dialog closes either way.
            case 0:
                ConversationMenuDialog conversationMenuDialog = this.dialog;
                IMConversation conversation = conversationMenuDialog.conversation;
                if (conversation != null) {
                    ChatOwnerHolder chatOwnerHolder = conversationMenuDialog.ownerHolder;
                    if (chatOwnerHolder != null) {
                        BaseBindingAdapter baseBindingAdapter = chatOwnerHolder.fragment.messageAdapter;
                        if (baseBindingAdapter != null) {
                            baseBindingAdapter.removeItem(conversation);
                        }

                        ((ConversationService)ServiceLocator.get(ConversationService.class)).removeConversation(conversation, null);
                        ((MessageService)ServiceLocator.get(MessageService.class)).deleteMessageFromConversation(conversation, null);
                    }
                }
                conversationMenuDialog.dismissDialog();
                break;
            // Same as case 0, except that stored messages are left in place.
            case 1:
                ConversationMenuDialog conversationMenuDialog2 = this.dialog;
                IMConversation conversation2 = conversationMenuDialog2.conversation;
                if (conversation2 != null) {
                    ChatOwnerHolder chatOwnerHolder2 = conversationMenuDialog2.ownerHolder;
                    if (chatOwnerHolder2 != null) {
                        BaseBindingAdapter baseBindingAdapter2 = chatOwnerHolder2.fragment.messageAdapter;
                        if (baseBindingAdapter2 != null) {
                            baseBindingAdapter2.removeItem(conversation2);
                        }

                        ((ConversationService)ServiceLocator.get(ConversationService.class)).removeConversation(conversation2, null);
                    }
                }
                conversationMenuDialog2.dismissDialog();
                break;
            default:
                this.dialog.dismissDialog();
                break;
        }
    }
}
