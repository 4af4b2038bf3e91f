package app.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A three-action menu sheet; kind says which layout it holds. 0: the conversation menu (layout
 * dialog_sort_order): delete with messages, delete the conversation only, cancel.
 */
public final class ConversationMenuBinding implements ViewBinding {
    public final int kind;
    @NonNull public final View root;
    @NonNull public final View deleteWithMessagesView;
    @NonNull public final View deleteView;
    @NonNull public final View cancelView;

    public ConversationMenuBinding(@NonNull View root, @NonNull View first, @NonNull View second,
            @NonNull View third, int kind) {
        this.kind = kind;
        this.root = root;
        this.deleteWithMessagesView = first;
        this.deleteView = second;
        this.cancelView = third;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
