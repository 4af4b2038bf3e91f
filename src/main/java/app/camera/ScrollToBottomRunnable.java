package app.camera;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.databinding.ChatBinding;
import app.chat3.ChatFragment;

/**
 * Runnable posted for a screen, chosen by kind. 5: scroll a chat to its newest message, smoothly
 * when flag is set; nothing happens once the chat's view is gone or the list is empty.
 */
public final class ScrollToBottomRunnable implements Runnable {
    public final Object target;
    public final boolean flag;
    public final int kind;

    public ScrollToBottomRunnable(Object target, boolean flag, int kind) {
        this.target = target;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5: {
                ChatFragment fragment = (ChatFragment) this.target;
                if (fragment.getView() == null) {
                    return;
                }
                RecyclerView recyclerView = ((ChatBinding) fragment.getBinding()).recyclerView;
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                int count = adapter != null ? adapter.getItemCount() : 0;
                if (count <= 0) {
                    return;
                }
                if (this.flag) {
                    recyclerView.smoothScrollToPosition(count - 1);
                } else {
                    recyclerView.scrollToPosition(count - 1);
                }
                return;
            }
            default:
                throw new IllegalStateException("ScrollToBottomRunnable kind " + this.kind + " has no action");
        }
    }
}
