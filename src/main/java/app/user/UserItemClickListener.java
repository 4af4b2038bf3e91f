/*
 * Handles taps on a user row. For a user with an empty nameKey it builds the user-detail route
 * with the uid, index 0 and source RELATION. Otherwise it shows the user_frozen text as a toast.
 */
package app.user;

import live.room.ui.ViewHelper;

import app.router.StringUtils;

import app.flow.ToastUtils;

import app.scene.SourceScene;

import ui.listener.ValueListener;

import com.cb.httpworker.response.user.FansUser;
import com.cb.httpworker.response.user.FollowUser;

import java.lang.reflect.Field;


public final class UserItemClickListener implements ValueListener {
    public final UserRelationFragment fragment;

    /**
     * 0 means rows carry FollowUser, and any other value means FansUser. UserRelationFragment
     * passes 0 for the follow list and 1 for the fans list.
     */
    public final int hashCode;

    public UserItemClickListener(UserRelationFragment fragment, int hashCode) {
        this.hashCode = hashCode;
        this.fragment = fragment;
    }

    @Override
    public final void onValueChanged(int position, Object data) {
        if (hashCode == 0) {
            // nameKey包含代表封号了
            FollowUser followUser = (FollowUser)data;
            String nameKey = followUser.getNameKey();
            // A null or empty nameKey counts as a normal account and leads to the detail route.
            if (nameKey == null || nameKey.length() == 0) {
                // Route path, user_id and the extras index 0 and source RELATION are the same for
                // both list kinds.
                StringUtils.withExtras(StringUtils.route("/user/UserDetailActivity", "user_id", followUser.getUid()),
                        "index", 0, "source", SourceScene.RELATION);
            } else {
                Field toastTnField = ToastUtils.toastTnField;
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the tap arrives.
                ToastUtils.showToastCharSequence(fragment.requireContext(),
                        ViewHelper.resolveI18nString("user_frozen", "user_frozen"));
            }
        } else {
            // nameKey包含代表封号了
            FansUser fansUser = (FansUser)data;
            String nameKey = fansUser.getNameKey();
            // Same check as the follow branch, applied to the FansUser fields.
            if (nameKey == null || nameKey.length() == 0) {
                StringUtils.withExtras(StringUtils.route("/user/UserDetailActivity", "user_id", fansUser.getUid()),
                        "index", 0, "source", SourceScene.RELATION);
            } else {
                Field toastTnField = ToastUtils.toastTnField;
                ToastUtils.showToastCharSequence(fragment.requireContext(),
                        ViewHelper.resolveI18nString("user_frozen", "user_frozen"));
            }
        }
    }
}
