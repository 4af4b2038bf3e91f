/*
 * Receives clicks from the moment details list and routes them to the details activity. Taps
 * translate the moment, comment or reply, and a moment item click sends a like. A comment
 * long-press hands the comment to the activity's keyboard toggle and records the row. A reply
 * click builds a CommentMenuCallback and shows a menu whose shape depends on what was pressed and
 * on whether the current user wrote it.
 */
package app.dynamic.details;

import session.UserSession;

import app.common.MenuSheetHelper;
import app.menu.MenuListDialog;
import app.menu.MenuSelectionHandler;
import app.moments.LikeMoments;
import app.store.UserInfoStore;
import com.cb.httpworker.response.dynamic.CommentItem;
import com.cb.httpworker.response.dynamic.MomentBean;
import com.cb.httpworker.response.dynamic.ReplyItem;
import com.sysaro.home.adapter.MomentActionListener;
import com.sysaro.home.adapter.ReplyAdapter;
import com.sysaro.home.dynamic.DynamicDetailsActivity;
import kotlin.Lazy;

public final class DynamicItemListener implements MomentActionListener {
    public final DynamicDetailsActivity activity;

    public DynamicItemListener(DynamicDetailsActivity dynamicDetailsActivity) {
        this.activity = dynamicDetailsActivity;
    }

    @Override
    public final void onCommentClick(CommentItem commentItem) {
        DynamicDetailsActivity dynamicDetailsActivity = this.activity;
        dynamicDetailsActivity.translate(commentItem);
    }

    @Override
    public final void onCommentLongClick(int i, CommentItem commentItem) {
        DynamicDetailsActivity dynamicDetailsActivity = this.activity;
        dynamicDetailsActivity.toggleKeyboard(commentItem, false);
        dynamicDetailsActivity.setClickPosition(i);
    }

    @Override
    public final void onMomentDetailsOpen(MomentBean momentBean) {
        DynamicDetailsActivity dynamicDetailsActivity = this.activity;
        dynamicDetailsActivity.translate(momentBean);
    }

    @Override
    public final void onMomentItemClick(int i, MomentBean momentBean) {
        this.activity.getViewModel().handleAction(new LikeMoments(momentBean.getId(), momentBean));
    }

    @Override
    public final void onMomentMenuOpen(MomentBean momentBean) {
    }

    @Override
    public final void onReplyAction(ReplyItem replyItem, ReplyAdapter replyAdapter) {
        this.activity.translate(replyItem, replyAdapter);
    }

    @Override
    public final void onReplyClick(int i, MomentBean momentBean, CommentItem commentItem, ReplyItem replyItem) {
        Lazy store = UserInfoStore.provider;
        long currentUid = UserSession.getInstance().getUserId();
        long uid;
        DynamicDetailsActivity dynamicDetailsActivity = this.activity;
        boolean isOwner = false;
        // The author checked is the most specific item given: the reply, then the comment, then
        // the moment. Example: reply null, comment uid 42 and session user 42 gives isOwner true.
        if (replyItem != null) {
            uid = replyItem.getUid();
        } else {
            if (commentItem != null) {
                uid = commentItem.getUid();
            } else {
                uid = momentBean.getUid();
            }
        }
        if (uid == currentUid) {
            isOwner = true;
        }
        CommentMenuCallback commentMenuCallback = new CommentMenuCallback(dynamicDetailsActivity, replyItem, commentItem, momentBean, i);
        // Replies get a menu only when the current user wrote them; for other users the click does
        // nothing.
        if (replyItem != null) {
            if (!isOwner) {
                return;
            }
            MenuListDialog.Companion.getClass();
            MenuSheetHelper.show(dynamicDetailsActivity, isOwner, commentMenuCallback, false);
        } else if (commentItem != null) {
            MenuListDialog.Companion.getClass();
            // Comments get a two-entry list whose second label differs for owners. The
            // MenuSelectionHandler receives isOwner along with the callback.
            String[] items = {dynamicDetailsActivity.getString(2131952123), dynamicDetailsActivity.getString(isOwner ? 2131952129 : 2131952264)};
            MenuSelectionHandler selectionHandler = new MenuSelectionHandler(commentMenuCallback, isOwner);
            new MenuListDialog(items, selectionHandler).showDialog(dynamicDetailsActivity, null);
        } else {
            MenuListDialog.Companion.getClass();
            // With no comment or reply the menu concerns the moment itself. It uses the same sheet
            // helper as for replies, but with its last flag true instead of false.
            MenuSheetHelper.show(dynamicDetailsActivity, isOwner, commentMenuCallback, true);
        }
    }
}
