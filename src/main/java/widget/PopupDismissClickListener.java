package widget;

import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.functions.Function0;

/**
 * Click on a button of a chat message's action popup: runs the action, then closes the popup.
 * Kind 0 is copy, 1 delete; both behave alike.
 */
public final class PopupDismissClickListener implements View.OnClickListener {
    public final Function0 action;
    public final MessagePopupHelper helper;
    public final int kind;

    public PopupDismissClickListener(Function0 action, MessagePopupHelper helper, int kind) {
        this.action = action;
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.action.invoke();
        PopupWindow popupWindow = this.helper.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
