/*
 * Handles item clicks for four different screens from one ViewActionListener, choosing the
 * behaviour by a type code. target holds the owner that each branch casts to. Type 0 launches a
 * gift action for a BackPackGift in the view-model scope of BackPackGiftFragment. Type 1 turns a
 * room-user tap into a user card, profile or host-scroll intent, depending on LiveRoomFragment's
 * UI page. Type 2 sends an active-user intent to LiveRoomFragment3. Any other type opens a
 * remove-from-block-list confirmation on BlackListActivity. The caller must pair each type with a
 * matching target and item type, or the casts throw ClassCastException.
 */
package app.backpack2;

import live.room.ui.ViewHelper;

import android.os.Bundle;
import android.view.View;

import app.room.RoomUserViewModel;

import intents.ActiveUserIntent;
import intents.UserCardIntent;
import intents.UserProfileIntent;
import intents.ScrollHost;

import com.app.global.BaseViewModel;
import com.app.global.OtherIntentEvent;
import com.cb.httpworker.response.User;
import com.cb.httpworker.response.backpack.BackPackGift;
import com.cb.httpworker.response.room.ActiveUser;
import com.cb.httpworker.response.room.RoomUser;
import com.sysaro.person.page.BlackListActivity;

import app.viewmodel.SignupViewModel;
import app.viewmodel.GiftActionJob;

import ui.listener.ViewActionListener;

import app.live.LiveRoomFragment;
import app.live.room2.LiveRoomFragment3;
import app.room.ActionViewModel;
import app.ui.dialog.BlockDialog;
import app.action.ActionDispatcher;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.UiActionHandler;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ItemClickListener implements ViewActionListener {
    public final int type;
    /**
     * Cast inside each branch, so its runtime type must match the branch that type selects.
     */
    public final Object target;

    public ItemClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // ui.listener.ViewActionListener
    public final void onViewAction(View view, int i, Object obj) {
        BaseViewModel liveRoomViewModel;
        OtherIntentEvent event;
        switch (this.type) {
            case 0:
                BackPackGift backPackGift = (BackPackGift) obj;
                BackPackGiftFragment backPackGiftFragment = (BackPackGiftFragment) this.target;
                int i2 = BackPackGiftFragment.DEFAULT_TYPE;
                SignupViewModel viewModel = backPackGiftFragment.getViewModel();
                UiActionHandler uiActionHandler = new UiActionHandler(7, backPackGiftFragment, backPackGift);
                // The job runs in viewModelScope, so it is cancelled when the view model is
                // cleared. It receives the view model, the gift and a UiActionHandler built with
                // the fragment and that gift.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GiftActionJob(viewModel, backPackGift, uiActionHandler, null));
                return;
            case 1:
                RoomUser roomUser = (RoomUser) obj;
                LiveRoomFragment liveRoomFragment = (LiveRoomFragment) this.target;
                String str = liveRoomFragment.liveId;
                // A null or empty live id ends the tap with no intent sent.
                if (str == null || str.length() == 0) {
                    return;
                }
                // Page ordinal 1 sends ScrollHost, 2 sends UserProfileIntent and 3 sends
                // UserCardIntent, each with the live id and the user's uid. Any other ordinal
                // returns without dispatching.
                int ordinal = liveRoomFragment.getUiPage().ordinal();
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            return;
                        }
                        liveRoomViewModel = (RoomUserViewModel) liveRoomFragment.getViewModel();
                        event = new OtherIntentEvent(new UserCardIntent(str, roomUser.getUid()));
                    } else {
                        liveRoomViewModel = (RoomUserViewModel) liveRoomFragment.getViewModel();
                        event = new OtherIntentEvent(new UserProfileIntent(str, roomUser.getUid()));
                    }
                } else {
                    liveRoomViewModel = (RoomUserViewModel) liveRoomFragment.getViewModel();
                    event = new OtherIntentEvent(new ScrollHost(str, roomUser.getUid()));
                }
                liveRoomViewModel.dispatchEvent(event);
                return;
            case 2:
                // The uid is read through the User type.
                long uid = ((User) ((ActiveUser) obj)).getUid();
                LiveRoomFragment3 liveRoomFragment3 = (LiveRoomFragment3) this.target;
                ((ActionViewModel) liveRoomFragment3.getViewModel()).onAction(new ActiveUserIntent(uid));
                return;
            default:
                User user = (User) obj;
                Bundle bundle = new Bundle();
                // Each text is resolved by its key, with the same key passed as the second
                // argument.
                bundle.putString("content", ViewHelper.resolveI18nString("blocked_list_remove_confirm_popup", "blocked_list_remove_confirm_popup"));
                bundle.putString("positive", ViewHelper.resolveI18nString("remove_btn", "remove_btn"));
                bundle.putBoolean("p_v", true);
                bundle.putString("negative", ViewHelper.resolveI18nString("cancel", "cancel"));
                bundle.putBoolean("n_v", true);
                BlackListActivity blackListActivity = (BlackListActivity) this.target;
                BlockDialog blockDialog = new BlockDialog();
                // The dialog is shown for the activity with the bundle of labels and flags.
                blockDialog.show(blackListActivity, bundle);
                // onPositive is assigned after show() and gets the activity, the chosen user and
                // the dialog itself.
                blockDialog.onPositive = new ActionDispatcher(blackListActivity, user, blockDialog, 16);
                return;
        }
    }
}
