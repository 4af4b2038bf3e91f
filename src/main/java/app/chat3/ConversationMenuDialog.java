/*
 * A small menu fragment with three buttons. onCreateView inflates the layout and builds the
 * binding, and setupClickListeners attaches a ConversationMenuAction of type 0, 1 and 2 to the
 * delete-with-messages, delete and cancel views. Those actions read conversation and ownerHolder
 * from this fragment, so both must be set before a delete button is pressed; if either is null,
 * the delete buttons only close the menu.
 */
package app.chat3;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import live.room.ui.ViewHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.chat2.ChatOwnerHolder;
import base.BaseFragment;
import com.cb.components.shape.layout.ShapeLinearLayout;
import com.cb.im.sdk.model.IMConversation;
import app.chat.databinding.ConversationMenuBinding;

public final class ConversationMenuDialog extends BaseFragment<Object> {
    /**
     * Set in onCreateView; if setupClickListeners runs before it is set, it throws
     * UninitializedPropertyAccessException.
     */
    public ConversationMenuBinding binding;
    public IMConversation conversation;
    public ChatOwnerHolder ownerHolder;

    @Override
    public final void initData(Bundle savedInstanceState) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        ShapeLinearLayout shapeLinearLayout;
        View root = inflater.inflate(R.layout.dialog_sort_order, container, false);
        int i = R.id.btnDeleteAll;
        TextView deleteAll = (TextView) ViewBindings.findChildViewById(root, R.id.btnDeleteAll);
        if (deleteAll != null) {
            i = R.id.btnDeleteConversation;
            TextView deleteConv = (TextView) ViewBindings.findChildViewById(root, R.id.btnDeleteConversation);
            if (deleteConv != null) {
                i = R.id.btnSelectAll;
                TextView selectall = (TextView) ViewBindings.findChildViewById(root, R.id.btnSelectAll);
                if (selectall != null) {
                    shapeLinearLayout = (ShapeLinearLayout)root;
                    this.binding = new ConversationMenuBinding(shapeLinearLayout, deleteAll, deleteConv, selectall, 0);
                    return shapeLinearLayout;
                }
            }
        }
        String name = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void setupClickListeners() {
        ConversationMenuBinding ConversationMenuBinding = this.binding;
        if (ConversationMenuBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewHelper.setThrottledClickListener(ConversationMenuBinding.deleteWithMessagesView, new ConversationMenuAction(this, 0));

        ConversationMenuBinding ConversationMenuBinding2 = this.binding;
        if (ConversationMenuBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewHelper.setThrottledClickListener(ConversationMenuBinding2.deleteView, new ConversationMenuAction(this, 1));

        ConversationMenuBinding ConversationMenuBinding3 = this.binding;
        if (ConversationMenuBinding3 != null) {
            ViewHelper.setThrottledClickListener(ConversationMenuBinding3.cancelView, new ConversationMenuAction(this, 2));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
