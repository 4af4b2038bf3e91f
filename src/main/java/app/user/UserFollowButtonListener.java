package app.user;

import action.FollowAction;
import action.UnfollowAction;

import android.view.View;

import app.live.viewmodel.UserListViewModel2;

import com.cb.httpworker.response.user.FansUser;
import com.cb.httpworker.response.user.FollowUser;

import ui.listener.ViewActionListener;

/**
 * Handles the per-row op button; hashCode 0 means follow-list items, any other value fans-list
 * items.
 */
public final class UserFollowButtonListener implements ViewActionListener {
    public final UserRelationFragment owner;

    public final int hashCode;

    public UserFollowButtonListener(UserRelationFragment owner, int hashCode) {
        this.hashCode = hashCode;
        this.owner = owner;
    }

    @Override
    public final void onViewAction(View view, int position, Object data) {
        // On the follow list the button always sends FollowAction.
        if (hashCode == 0) {
            ((UserListViewModel2)owner.getViewModel()).handleIntent(new FollowAction(
                    ((FollowUser)data).getUid()));
        } else {
            FansUser fansUser = (FansUser)data;
            // On the fans list, eachFollow true sends FollowAction and false sends UnfollowAction.
            if (fansUser.getEachFollow()) {
                ((UserListViewModel2)owner.getViewModel()).handleIntent(new FollowAction(fansUser.getUid()));
            } else {
                ((UserListViewModel2)owner.getViewModel()).handleIntent(new UnfollowAction(fansUser.getUid()));
            }
        }
    }
}
