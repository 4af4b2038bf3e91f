package app.ui.animation;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;

import app.chat3.ChatFragment;
import app.chat3.FloatChatFragment;

/**
 * Touch listeners of the chat and rank pages, told apart by kind. None consumes the touch.
 * Kind 1: a touch on the chat list closes the input bar and its keyboard. Kind 2: a touch on the
 * floating chat's frame does the same for the chat inside it. Kind 3: while a finger is on the
 * rank page's scroll view, the parents leave the gesture to it.
 */
public final class TouchListener implements View.OnTouchListener {
    public final Fragment fragment;
    public final int kind;

    public TouchListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        switch (kind) {
            case 1:
                if (action == MotionEvent.ACTION_DOWN) {
                    ChatFragment.toggleInputBar((ChatFragment) fragment, true);
                }
                return false;
            case 2:
                if (action == MotionEvent.ACTION_DOWN) {
                    ChatFragment chat = (ChatFragment) ((FloatChatFragment) fragment).chatFragment.getValue();
                    if (chat.getView() != null) {
                        ChatFragment.toggleInputBar(chat, true);
                    }
                }
                return false;
            default: {
                ViewParent parent = view.getParent();
                if (parent != null) {
                    boolean held = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
                    parent.requestDisallowInterceptTouchEvent(held);
                }
                return false;
            }
        }
    }
}
