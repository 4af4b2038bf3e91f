package app.dispatch;

import com.cb.httpworker.response.dynamic.CommentItem;
import com.sysaro.home.dynamic.DynamicDetailsActivity;

/**
 * Work posted to run later on the main thread; kind selects it. Kind 9: the moment details screen
 * opens the keyboard to reply to the comment (or, with none, to comment on the moment) and keeps
 * its list position.
 */
public final class DeferredTask implements Runnable {
    public final Object target;
    public final Object item;
    public final int position;
    public final int kind;

    public DeferredTask(Object target, Object item, int position, int kind) {
        this.target = target;
        this.item = item;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                DynamicDetailsActivity activity = (DynamicDetailsActivity) this.target;
                activity.toggleKeyboard((CommentItem) this.item, false);
                activity.setClickPosition(this.position);
                return;
        }
    }
}
