/*
 * Acts on a choice from a moment's menu in the details screen. Index 0 follows the author, index 1
 * opens a private chat with them, and other indexes do nothing.
 */
package app.dynamic.details;

import com.alibaba.android.arouter.launcher.ARouter;
import app.model2.Conversation;
import app.moments.FollowUser2;
import widget2.SelectionListener;
import com.cb.httpworker.response.dynamic.MomentBean;
import com.sysaro.home.dynamic.DynamicDetailsActivity;

public final class MomentMenuCallback implements SelectionListener {
    public final DynamicDetailsActivity activity;
    public final MomentBean momentBean;

    public MomentMenuCallback(DynamicDetailsActivity dynamicDetailsActivity, MomentBean momentBean) {
        this.activity = dynamicDetailsActivity;
        this.momentBean = momentBean;
    }

    @Override
    public final void onSelected(int i) {
        MomentBean momentBean = this.momentBean;
        DynamicDetailsActivity dynamicDetailsActivity = this.activity;
        if (i != 0) {
            if (i == 1) {
                String valueOf = String.valueOf(momentBean.getUserId());
                Conversation conversation = Conversation.PRIVATE;
                ARouter.getInstance().getClass();
                // Routes to the chat screen by ARouter path, passing the author's getUserId as
                // userId, an empty source and the PRIVATE conversation type.
                ARouter.getInstance().build("/chat/ChatActivity").withString("userId", valueOf).withString("source", "").withSerializable("conversation_type", conversation).navigation(dynamicDetailsActivity);
            }
            return;
        }
        // Following uses getUid, not the getUserId value that the chat route uses.
        dynamicDetailsActivity.getViewModel().handleAction(new FollowUser2(String.valueOf(momentBean.getUid())));
    }
}
