package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** A system line in a chat (layout layout_message_system). */
public final class SystemMessageBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final TextView messageText;

    public SystemMessageBinding(@NonNull ConstraintLayout root, @NonNull TextView messageText) {
        this.root = root;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
