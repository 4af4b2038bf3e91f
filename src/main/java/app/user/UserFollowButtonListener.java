/*
 * Handles taps on a row's op button in the relation list by sending a follow or unfollow request
 * for that user to the fragment's UserListViewModel2.
 */
package app.user;

import app.request.FollowRequest;
import app.request.UnfollowRequest;

import android.view.View;

import app.live.viewmodel.UserListViewModel2;

import com.cb.httpworker.response.user.FansUser;
import com.cb.httpworker.response.user.FollowUser;

import ui.listener.ViewActionListener;

public final class UserFollowButtonListener implements ViewActionListener {
    public final UserRelationFragment owner;

    /**
     * Selects the list kind: 0 expects FollowUser row data, and any other value expects FansUser.
     * A mismatch fails the cast.
     */
    public final int hashCode;

    public UserFollowButtonListener(UserRelationFragment owner, int hashCode) {
        this.hashCode = hashCode;
        this.owner = owner;
    }

    @Override
    public final void onViewAction(View view, int position, Object data) {
        // On the follow list the button always sends UnfollowRequest.
        if (hashCode == 0) {
            ((UserListViewModel2)owner.getViewModel()).handleIntent(new UnfollowRequest(
                    ((FollowUser)data).getUid()));
        } else {
            // On the fans list, eachFollow chooses between sending UnfollowRequest and
            // FollowRequest.
            FansUser fansUser = (FansUser)data;
            // On the fans list, eachFollow true sends UnfollowRequest and false sends FollowRequest.
            if (fansUser.getEachFollow()) {
                ((UserListViewModel2)owner.getViewModel()).handleIntent(new UnfollowRequest(fansUser.getUid()));
            } else {
                ((UserListViewModel2)owner.getViewModel()).handleIntent(new FollowRequest(fansUser.getUid()));
            }
        }
    }
}
