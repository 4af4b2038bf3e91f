/*
 * One Kotlin function object serves several ConversationFragment callbacks, and kind picks the
 * branch in invoke. Kind 0 takes a message list and hands it to SetDataCoroutine on the fragment's
 * lifecycle scope. Kind 1 reacts to layout states by clearing the message adapter or filling the
 * conversation adapter. Kind 2 opens a ConversationMenuDialog for a conversation that is not a
 * system one, and any other kind hides the notification tip. Every branch returns Unit.INSTANCE,
 * and each branch casts the argument to the type it expects, so a mismatched argument throws
 * ClassCastException.
 */
package app.chat2;

import live.room.ui.ViewHelper;

import android.content.Context;

import com.app.global.EmptyState;
import com.app.global.LayoutState;
import com.app.global.LoadingState;
import com.app.global.NetErrorLayoutState;
import com.app.global.NormalLayoutState;
import com.app.global.OtherLayoutState;
import com.cb.im.sdk.model.IMConversation;

import java.util.List;

import app.binding.ConversationBinding;

import app.chat3.ConversationMenuDialog;

import app.grid.BaseBindingAdapter;

import app.model2.Conversation;

import app.state.ListDataState;
import app.state.ListNoDataState;
import app.state.ListState;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ChatEventHandler extends Lambda implements Function1 {
    /**
     * Fixed at construction. The values 0, 1 and 2 pick their cases, and any other value falls to
     * the default branch, such as the 3 that NotificationClickListener passes.
     */
    public final int kind;
    public final ConversationFragment fragment;

    public ChatEventHandler(ConversationFragment fragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseBindingAdapter baseBindingAdapter;
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        ConversationFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                List list = (List) obj;
                // The list is applied inside SetDataCoroutine started through BuildersKt.launch, not in this
                // callback.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetDataCoroutine(list, fragment, null));
                return unit;
            case 1:
                LayoutState layoutState = (LayoutState) obj;
                int unset = ConversationFragment.UNSET;
                fragment.getClass();
                // A loading state changes nothing, so the current lists stay on screen.
                if (layoutState instanceof LoadingState) {
                    return unit;
                }
                // Empty and network-error states both end at clearItems on messageAdapter below. A
                // null adapter, before it is created, makes them no-ops.
                if (layoutState instanceof EmptyState) {
                    baseBindingAdapter = fragment.messageAdapter;
                    if (baseBindingAdapter == null) {
                        return unit;
                    }
                } else if (!(layoutState instanceof NetErrorLayoutState)) {
                    if (layoutState instanceof OtherLayoutState) {
                        // The wrapped state is cast to ListState, so any other payload inside
                        // OtherLayoutState throws here.
                        ListState listState = (ListState) ((OtherLayoutState) layoutState).state;
                        // Only ListDataState reaches the conversation adapter. ListNoDataState and
                        // NormalLayoutState leave both adapters as they are.
                        if (listState instanceof ListDataState) {
                            BaseBindingAdapter baseBindingAdapter2 = fragment.conversationAdapter;
                            if (baseBindingAdapter2 != null) {
                                baseBindingAdapter2.setData(((ListDataState) listState).items);
                            }
                            return unit;
                        }
                        boolean isNoData = listState instanceof ListNoDataState;
                        return unit;
                    }
                    Intrinsics.areEqual(layoutState, NormalLayoutState.INSTANCE);
                    return unit;
                } else {
                    baseBindingAdapter = fragment.messageAdapter;
                    if (baseBindingAdapter == null) {
                        return unit;
                    }
                }
                baseBindingAdapter.clearItems();
                return unit;
            case 2:
                IMConversation iMConversation = (IMConversation) obj;
                // System conversations get no menu.
                if (iMConversation.getConversationType() == Conversation.SYSTEM) {
                    return unit;
                }
                int unset2 = ConversationFragment.UNSET;
                fragment.getClass();
                ConversationMenuDialog conversationMenuDialog = new ConversationMenuDialog();
                // The dialog gets the fragment through ChatOwnerHolder and the conversation it
                // acts on, and both are set before showMenu.
                conversationMenuDialog.ownerHolder = new ChatOwnerHolder(fragment);
                Context context = fragment.getContext();
                conversationMenuDialog.conversation = iMConversation;
                conversationMenuDialog.showMenu(context, null);
                return unit;
            default:
                // The string argument is ignored, and only the tip's visibility changes.
                String str = (String) obj;
                ViewHelper.hide(((ConversationBinding) fragment.getBinding()).notificationTip);
                return unit;
        }
    }
}
