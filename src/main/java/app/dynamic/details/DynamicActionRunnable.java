/*
 * Kotlin one-argument function object whose behaviour depends on type. Type 0 deletes a comment or
 * reply of a moment through the details activity's view model. Any other type shows a fragment
 * dialog and queues a lucky-gift action on a lazily obtained StatusViewModel. The three untyped
 * slots are cast according to type, so callers must pass objects of the matching classes.
 */
package app.dynamic.details;

import androidx.fragment.app.FragmentActivity;

import app.action.ActionDispatcher;
import app.moments.DeleteComment;
import app.room.StatusViewModel;
import com.cb.httpworker.response.dynamic.CommentItem;
import com.cb.httpworker.response.dynamic.MomentBean;
import com.cb.httpworker.response.dynamic.ReplyItem;
import com.sysaro.home.dynamic.DynamicDetailsActivity;
import com.sysaro.live.message.model.RoomLuckyGiftNotifyMsg;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import live.room.ui.LuckyGiftBannerPresenter;
import live.room.ui.ViewHelper;

public final class DynamicActionRunnable extends Lambda implements Function1 {
    // Selects which action run() performs.
    public final int type;
    public final FragmentActivity activity;
    /**
     * Holds a MomentBean for type 0 and a Lazy yielding a StatusViewModel otherwise. The second
     * slot is a CommentItem or a LuckyGiftBannerPresenter, and the third is a ReplyItem or a
     * RoomLuckyGiftNotifyMsg.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public DynamicActionRunnable(FragmentActivity activity, Object first, Object second, Object third, int type) {
        super(1);
        this.type = type;
        this.activity = activity;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final void run() {
        int i = this.type;
        Object thirdArg = this.third;
        Object secondArg = this.second;
        Object firstArg = this.first;
        FragmentActivity fragmentActivity = this.activity;
        switch (i) {
            case 0:
                ((DynamicDetailsActivity) fragmentActivity).getViewModel().handleAction(new DeleteComment(((MomentBean) firstArg).getId(), (CommentItem) secondArg, (ReplyItem) thirdArg));
                return;
            default:
                ViewHelper.showFragmentDialog(fragmentActivity);
                // The view model's own retryCount is passed back in, together with an
                // ActionDispatcher of type 13 built from the activity, presenter and message.
                Lazy lazy = (Lazy) firstArg;
                ((StatusViewModel) lazy.getValue()).runAction(((StatusViewModel) lazy.getValue()).retryCount, new ActionDispatcher(fragmentActivity, (LuckyGiftBannerPresenter) secondArg, (RoomLuckyGiftNotifyMsg) thirdArg, 13));
                return;
        }
    }

    /**
     * The argument is ignored: every type calls run() and returns Unit, since Function1 must
     * return a value.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                run();
                return Unit.INSTANCE;
            default:
                run();
                return Unit.INSTANCE;
        }
    }
}
