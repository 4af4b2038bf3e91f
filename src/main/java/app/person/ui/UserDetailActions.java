package app.person.ui;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sysaro.person.page.UserDetailActivity;

import app.flow.ToastUtils;
import app.model2.Conversation;
import app.result.FollowStateResult;
import app.result.UserDetailResult;
import app.scene.EntranceSource;
import live.LiveEnter;
import request.FollowUserRequest;
import request.UserDetailRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Actions of a user's profile page, chosen by mode: 0 follows the user, 1 opens the chat with
 * them, 2 enters their live room (the live badge carries the live id as its tag), any other mode
 * shows the profile view model's states: the loaded profile, and the outcome of a follow (on
 * success the profile is asked for again, as the page does on a ProfileSyncEvent, so that its
 * counts take the new fan).
 */
public final class UserDetailActions extends Lambda implements Function1 {
    public final UserDetailActivity activity;
    public final int mode;

    public UserDetailActions(UserDetailActivity activity, int mode) {
        super(1);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object obj) {
        switch (mode) {
            case 0:
                activity.getViewModel().handleEvent(new FollowUserRequest(activity.userId));
                break;
            case 1:
                ARouter.getInstance().build("/chat/ChatActivity").withString("userId", String.valueOf(activity.userId))
                        .withString("source", "profile").withSerializable("conversation_type", Conversation.PRIVATE)
                        .navigation(activity);
                break;
            case 2: {
                Object liveId = ((View) obj).getTag();
                if (liveId != null) {
                    LiveEnter.enterLive(String.valueOf(activity.userId), String.valueOf(liveId), EntranceSource.PERSONAL_STATE);
                }
                break;
            }
            default:
                if (obj instanceof UserDetailResult) {
                    activity.bindUserInfo(((UserDetailResult) obj).detail);
                } else if (obj instanceof FollowStateResult) {
                    FollowStateResult result = (FollowStateResult) obj;
                    if (result.ret) {
                        activity.bindFollowState(true);
                        activity.getViewModel().handleEvent(new UserDetailRequest(activity.userId));
                    } else {
                        ToastUtils.showToastCharSequence(activity, result.err);
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
