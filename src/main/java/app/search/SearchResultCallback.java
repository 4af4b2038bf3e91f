/*
 * Handles a tap on a list item through onValueChanged, with kind choosing what the tap means. For
 * invite search, the tapped user is toggled in the activity's selectIds. If the user has status 2
 * or has joined a guild, a localized toast is shown instead and nothing changes. For room members,
 * the tap opens a ProfileCardFragment for the user with the fragment's liveId and role. view and
 * owner hold whatever objects the chosen kind casts them to, so kind must match the constructor
 * arguments.
 */
package app.search;

import live.room.ui.ViewHelper;

import android.content.Context;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import app.beauty.ProfileCardFragment;
import app.flow.ToastUtils;
import app.live.LiveRoomFragment;

import com.cb.httpworker.response.User;
import com.cb.httpworker.response.room.RoomUser;
import com.cb.httpworker.response.search.SearchResultModel;
import com.sysaro.search.activity.InviteAgentBySearchActivity;

import java.lang.reflect.Field;


import search.adapter.InviteAgentSearchBinder;
import search.databinding.InviteActivityBinding;

import ui.listener.ValueListener;

/**
 * Kinds 0 and 1 expect a SearchResultModel item, an InviteAgentBySearchActivity view and an
 * InviteAgentSearchBinder owner. Other kinds expect a RoomUser item, a RecyclerView and a
 * LiveRoomFragment (the room member list).
 */
public final class SearchResultCallback implements ValueListener {
    /**
     * In onValueChanged, 0 and 1 toggle selection and any other value opens a profile. In
     * toggleSelection, only 0 differs from the rest.
     */
    public final int kind;
    /**
     * Typed as KeyEvent.Callback so both an Activity and a View fit. It is cast per kind.
     */
    public final KeyEvent.Callback view;
    public final Object owner;

    public SearchResultCallback(KeyEvent.Callback view, Object owner, int kind) {
        this.kind = kind;
        this.view = view;
        this.owner = owner;
    }

    /**
     * Kind 0 refreshes the search adapter. Any other kind refreshes the recycler view's adapter,
     * hides the hint and clears the search input.
     */
    public final void toggleSelection(SearchResultModel searchResultModel) {
        int kind = this.kind;
        Object owner = this.owner;
        KeyEvent.Callback callback = this.view;
        switch (kind) {
            case 0:
                // Status 2 is checked before guild membership, so a user who is both gets the
                // id_banned_toast message.
                if (searchResultModel.getUser_status() == 2) {
                    Field toastTnField = ToastUtils.toastTnField;
                    ToastUtils.showToastCharSequence((InviteAgentBySearchActivity) callback, ViewHelper.resolveI18nString("id_banned_toast", "id_banned_toast"));
                    return;
                } else if (!searchResultModel.is_join_guild()) {
                    InviteAgentBySearchActivity inviteAgentBySearchActivity = (InviteAgentBySearchActivity) callback;
                    // An id already in selectIds is removed, otherwise it is added. Tapping the
                    // same user twice therefore leaves the list as it was, with no duplicate.
                    if (inviteAgentBySearchActivity.getSelectIds().contains(searchResultModel.getUserId())) {
                        inviteAgentBySearchActivity.getSelectIds().remove(searchResultModel.getUserId());
                    } else {
                        inviteAgentBySearchActivity.getSelectIds().add(searchResultModel.getUserId());
                    }
                    ((InviteAgentSearchBinder) owner).notifyDataSetChanged();
                    // refreshSelect runs after the change, so it sees the updated ids.
                    inviteAgentBySearchActivity.refreshSelect();
                    inviteAgentBySearchActivity.getSearchAdapter().notifyDataSetChanged();
                    return;
                } else {
                    Field toastTnField2 = ToastUtils.toastTnField;
                    ToastUtils.showToastCharSequence((InviteAgentBySearchActivity) callback, ViewHelper.resolveI18nString("cant_invite_became_others_subagent_toast", "cant_invite_became_others_subagent_toast"));
                    return;
                }
            default:
                if (searchResultModel.getUser_status() == 2) {
                    Field toastTnField3 = ToastUtils.toastTnField;
                    ToastUtils.showToastCharSequence((InviteAgentBySearchActivity) callback, ViewHelper.resolveI18nString("id_banned_toast", "id_banned_toast"));
                    return;
                } else if (!searchResultModel.is_join_guild()) {
                    InviteAgentBySearchActivity inviteAgentBySearchActivity2 = (InviteAgentBySearchActivity) callback;
                    if (inviteAgentBySearchActivity2.getSelectIds().contains(searchResultModel.getUserId())) {
                        inviteAgentBySearchActivity2.getSelectIds().remove(searchResultModel.getUserId());
                    } else {
                        inviteAgentBySearchActivity2.getSelectIds().add(searchResultModel.getUserId());
                    }
                    ((InviteAgentSearchBinder) owner).notifyDataSetChanged();
                    inviteAgentBySearchActivity2.refreshSelect();
                    // The recycler view may have no adapter, so it is null-checked before notify.
                    RecyclerView.Adapter adapter = ((InviteActivityBinding) inviteAgentBySearchActivity2.getViewBinding()).recyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    // A pick from search results hides the hint and clears the query.
                    ViewHelper.hide(((InviteActivityBinding) inviteAgentBySearchActivity2.getViewBinding()).hintView);
                    ((InviteActivityBinding) inviteAgentBySearchActivity2.getViewBinding()).searchInput.setText("");
                    return;
                } else {
                    Field toastTnField4 = ToastUtils.toastTnField;
                    ToastUtils.showToastCharSequence((InviteAgentBySearchActivity) callback, ViewHelper.resolveI18nString("cant_invite_became_others_subagent_toast", "cant_invite_became_others_subagent_toast"));
                    return;
                }
        }
    }

    @Override
    public final void onValueChanged(int position, Object item) {
        switch (this.kind) {
            case 0:
                toggleSelection((SearchResultModel) item);
                return;
            case 1:
                toggleSelection((SearchResultModel) item);
                return;
            default:
                // The item is held as User because only getUid is needed from it.
                User user = (RoomUser) item;
                ProfileCardFragment profileCardFragment = new ProfileCardFragment();
                // The context comes from view, so for these kinds view must be a RecyclerView.
                Context context = ((RecyclerView) this.view).getContext();
                LiveRoomFragment roomMemberPanel = (LiveRoomFragment) this.owner;
                // liveId and role come from the owning fragment, so the card opens for the room
                // this list belongs to.
                profileCardFragment.showCard(context, roomMemberPanel.liveId, user.getUid(), roomMemberPanel.role, false);
                return;
        }
    }
}
