/*
 * Shows room members (RoomUser) through BaseBindingAdapter, with the row's trailing control chosen
 * by the UiPage given at construction. createItemHolder builds a RoomUserItemBinding for each new
 * row. onBindItem fills the profile fields and then, by the page's ordinal, either sets up a seat
 * icon tied to the live room's primary and secondary seats, read from LiveRoomHelper's LiveData,
 * or shows a labelled action button. updateUserByUid drops the first row whose user has a given
 * uid.
 */
package app.room.ui;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.events.SdkUtils;
import app.events2.AppHolder;
import app.grid.BaseBindingAdapter;
import app.grid.BindingItemViewHolder;
import databinding.RoomUserItemBinding;
import app.live.room.LiveRoomHelper;
import com.cb.global.view.GenderView;
import com.cb.global.view.LevelView;
import com.cb.global.view.PositiveButton;
import com.cb.httpworker.response.room.RoomUser;
import com.cb.httpworker.response.room.SeatListModel;
import com.sysaro.home.adapter.MomentClickAction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Iterator;

import live.room.ui.ViewHelper;

import app.model.UiPage;
import androidx.viewbinding.ViewBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.UiActionHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RoomUserAdapter extends BaseBindingAdapter {
    /**
     * The activity also serves as the base adapter's context.
     */
    public final FragmentActivity fragmentManager;
    /**
     * Picks the row mode in onBindItem by its ordinal and stays fixed for the adapter's lifetime.
     */
    public final UiPage role;

    public RoomUserAdapter(FragmentActivity fragmentManager, UiPage role) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
        this.role = role;
    }

    @Override // app.grid.BaseBindingAdapter
    public final BindingItemViewHolder createItemHolder(Context context, ViewGroup parent, LayoutInflater inflater) {
        View view = inflater.inflate(2131558661, parent, false);
        int id = 2131361963;
        ImageView seatIcon = (ImageView) ViewBindings.findChildViewById(view, 2131361963);
        if (seatIcon != null) {
            id = 2131361967;
            PositiveButton actionButton = (PositiveButton) ViewBindings.findChildViewById(view, 2131361967);
            if (actionButton != null) {
                id = 2131362381;
                ImageView avatar = (ImageView) ViewBindings.findChildViewById(view, 2131362381);
                if (avatar != null) {
                    id = 2131362402;
                    TextView country = (TextView) ViewBindings.findChildViewById(view, 2131362402);
                    if (country != null) {
                        id = 2131362429;
                        LevelView userLevel = (LevelView) ViewBindings.findChildViewById(view, 2131362429);
                        if (userLevel != null) {
                            id = 2131362486;
                            ImageView adminBadge = (ImageView) ViewBindings.findChildViewById(view, 2131362486);
                            if (adminBadge != null) {
                                id = 2131362534;
                                GenderView genderView = (GenderView) ViewBindings.findChildViewById(view, 2131362534);
                                if (genderView != null) {
                                    id = 2131362576;
                                    LevelView anchorLevel = (LevelView) ViewBindings.findChildViewById(view, 2131362576);
                                    if (anchorLevel != null) {
                                        id = 2131363262;
                                        TextView userName = (TextView) ViewBindings.findChildViewById(view, 2131363262);
                                        if (userName != null) {
                                            ConstraintLayout layout = (ConstraintLayout) view;
                                            RoomUserItemBinding binding = new RoomUserItemBinding(layout, seatIcon,
                                                    actionButton, avatar, country, userLevel, adminBadge, genderView,
                                                    anchorLevel, userName);
                                            return new BindingItemViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override // app.grid.BaseBindingAdapter
    public final void onBindItem(int position, ViewBinding viewBinding, Object obj) {
        int seat_id;
        Function1 emptyViewAction;
        RoomUserItemBinding roomUserItemBinding = (RoomUserItemBinding) viewBinding;
        RoomUser roomUser = (RoomUser) obj;
        SdkUtils.loadInto(roomUserItemBinding.avatar, roomUser.getAvatar(), 2131231471, true, null, 0.0f, null, null, null, 1012);
        roomUserItemBinding.userName.setText(roomUser.getUserName());
        // Age is turned into text because setGender takes it as a String.
        String valueOf = String.valueOf(roomUser.getAge());
        roomUserItemBinding.genderView.setGender(roomUser.getGender().getGender(), valueOf);
        String country = roomUser.getCountry();
        // A null country sets the text to null, so a rebound row does not keep the previous user's
        // flag.
        roomUserItemBinding.country.setText(country != null ? ViewHelper.countryCodeToFlag(country) : null);
        roomUserItemBinding.userLevel.setUserLevel(roomUser.getUserLevel());
        roomUserItemBinding.anchorLevel.setAnchorLevel(roomUser.getAnchorLevel());
        // The badge is set in both directions because the same row is rebound to different users.
        if (roomUser.showSuperAdminBadge()) {
            roomUserItemBinding.adminBadge.setVisibility(0);
        } else {
            ViewHelper.hide(roomUserItemBinding.adminBadge);
        }
        // Branches follow the declaration order of the UiPage constants, so reordering those
        // constants changes which branch runs.
        switch (this.role.ordinal()) {
            case 0:
                // Mode 0 never shows the action button, and INVISIBLE keeps its layout space.
                roomUserItemBinding.actionButton.setVisibility(4);
                LiveRoomHelper.defaultConfig.getClass();
                if (AppHolder.getLiveRoomHelper().isLive()) {
                    roomUserItemBinding.seatIcon.setVisibility(0);
                    // Alpha is reset to full here and in the non-inviting branch because an
                    // earlier bind of the same row may have dimmed it to 0.3.
                    roomUserItemBinding.seatIcon.setAlpha(1.0f);
                    LiveRoomHelper liveRoomHelper = AppHolder.getLiveRoomHelper();
                    // Seat users are stored with string ids, so the numeric uid is compared as
                    // text. For example, uid 42 matches a seat whose user_id is "42".
                    String valueOf2 = String.valueOf(roomUser.getUid());
                    // Seat of the user if they are the primary or secondary anchor, else -1.
                    LiveData primaryAnchorUser = liveRoomHelper.primarySeatData;
                    SeatListModel primaryModel = (SeatListModel) primaryAnchorUser.getValue();
                    if (Intrinsics.areEqual(primaryModel != null ? primaryModel.getUser_id() : null, valueOf2)) {
                        SeatListModel seatModel = (SeatListModel) primaryAnchorUser.getValue();
                        seat_id = seatModel == null ? -1 : seatModel.getSeat_id();
                    } else {
                        LiveData secondaryAnchorUser = liveRoomHelper.secondarySeatData;
                        SeatListModel secondaryModel = (SeatListModel) secondaryAnchorUser.getValue();
                        if (!Intrinsics.areEqual(secondaryModel != null ? secondaryModel.getUser_id() : null, valueOf2)) {
                            seat_id = -1;
                        } else {
                            SeatListModel seatModel = (SeatListModel) secondaryAnchorUser.getValue();
                            seat_id = seatModel == null ? -1 : seatModel.getSeat_id();
                        }
                    }
                    // There are three outcomes. A found seat uses the seated drawable and a
                    // MomentClickAction carrying the seat id. A pending seat invite dims the icon
                    // and attaches the do-nothing EmptyViewAction. Otherwise a UiActionHandler for
                    // this user is used. Every path picks a handler, so the listener call below
                    // always receives one.
                    if (seat_id != -1) {
                        roomUserItemBinding.seatIcon.setImageResource(2131231164);
                        emptyViewAction = new MomentClickAction(this, seat_id, roomUser, 3);
                    } else {
                        roomUserItemBinding.seatIcon.setImageResource(2131231339);
                        if (roomUser.is_seat_inviting()) {
                            roomUserItemBinding.seatIcon.setVisibility(0);
                            roomUserItemBinding.seatIcon.setAlpha(0.3f);
                            emptyViewAction = EmptyViewAction.INST;
                        } else {
                            roomUserItemBinding.seatIcon.setAlpha(1.0f);
                            emptyViewAction = new UiActionHandler(28, this, roomUser);
                        }
                    }
                    ViewHelper.setThrottledClickListener(roomUserItemBinding.seatIcon, emptyViewAction);
                    return;
                } else {
                    // Outside a live session the seat icon is hidden and no click handler is
                    // attached on this path.
                    ViewHelper.hide(roomUserItemBinding.seatIcon);
                    return;
                }
            // Modes 1 to 3 show the button with a fixed label and leave the seat icon untouched.
            case 1:
                roomUserItemBinding.actionButton.setVisibility(0);
                roomUserItemBinding.actionButton.setText("Remove Role");
                return;
            case 2:
                roomUserItemBinding.actionButton.setVisibility(0);
                roomUserItemBinding.actionButton.setText("UnMute");
                return;
            case 3:
                roomUserItemBinding.actionButton.setVisibility(0);
                roomUserItemBinding.actionButton.setText("Restore");
                return;
            // Any other ordinal leaves the row's button and seat icon as they were.
            default:
                return;
        }
    }

    /**
     * A linear scan that stops at the first RoomUser with a matching uid; position then equals
     * that item's index. For example, uids [5, 9, 12] and uid 9 give position 1, so index 1 is
     * removed. An empty list or no match leaves next null and changes nothing, and with duplicate
     * uids only the first is removed. Every element must be a RoomUser, or the cast fails.
     */
    public final void updateUserByUid(long uid) {
        Iterator it = this.data.iterator();
        Object next;
        int position = -1;
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            position++;
        } while (((RoomUser) next).getUid() != uid);
        RoomUser roomUser = (RoomUser) next;
        if (roomUser == null) {
            return;
        }
        removeItemAt(position);
    }
}
