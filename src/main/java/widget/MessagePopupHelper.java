package widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sysaro.main.R;

/**
 * The action popup of a chat message (copy, delete): its views, made on first use from layout
 * popup_message_action, and the window the chat shows them in. container holds the button row
 * first; the chat adds the arrow that points at the message above or below it.
 */
public final class MessagePopupHelper {
    public final Context context;
    public PopupWindow popupWindow;
    private Views views;

    public MessagePopupHelper(Context context) {
        this.context = context;
    }

    public Views getPopupViews() {
        if (views == null) {
            View root = LayoutInflater.from(context).inflate(R.layout.popup_message_action, null, false);
            views = new Views(root, (LinearLayout) root.findViewById(R.id.popup_message_container),
                    (TextView) root.findViewById(R.id.popup_message_copy), (TextView) root.findViewById(R.id.popup_message_delete));
        }
        return views;
    }

    /** The popup's views. */
    public static final class Views {
        public final View root;
        public final LinearLayout container;
        public final TextView copyButton;
        public final TextView deleteButton;

        Views(View root, LinearLayout container, TextView copyButton, TextView deleteButton) {
            this.root = root;
            this.container = container;
            this.copyButton = copyButton;
            this.deleteButton = deleteButton;
        }
    }
}
