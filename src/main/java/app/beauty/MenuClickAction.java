/*
 * Runs the click behaviour for the ToolMenu items that LiveMenuFragment builds; one class serves
 * every item, and the index given at construction picks the action. invoke casts its argument to
 * ToolMenu, calls handleAction and returns Unit, whatever the index. handleAction works through
 * the owner fragment's state (sheet, toggled, switchOn, liveId, menuAdapter) and reaches camera
 * and microphone controls through the LiveRoomHelper from AppHolder. Indices 0, 1, 2 and 4 always
 * close the menu afterwards, and 5 and 8 close it only after sharing. Index 3 refreshes the top
 * list instead, and 6, 7 and all other values leave the menu open.
 */
package app.beauty;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import app.events2.AppHolder;
import app.live.room.LiveRoomHelper;
import app.live.room2.LiveRoomFragment;
import app.live.room2.RoomHolder;
import base.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Click handler for one entry of the live menu; the index selects the entry. */
public final class MenuClickAction extends Lambda implements Function1 {
    /**
     * Values 0 to 8 have their own cases. Any other value, such as the 9 used by the fragment,
     * takes the default branch, which does the same as 6 and 7.
     */
    public final int index;
    public final LiveMenuFragment owner;

    public MenuClickAction(LiveMenuFragment owner, int index) {
        super(1);
        this.index = index;
        this.owner = owner;
    }

    public final void handleAction(ToolMenu menu) {
        int index = this.index;
        LiveMenuFragment owner = this.owner;
        switch (index) {
            case 0:
                {
                    // The beauty dialog is shown on the room's context and needs a sheet. Without
                    // one, the menu is still dismissed.
                    RoomHolder sheet = owner.sheet;
                    if (sheet != null) {
                        new BeautyGroupDialog().show(sheet.room.requireContext(), null);
                    }
                    owner.dismissMenu();
                    return;
                }
            case 1:
                {
                    // The flip happens before any check, so the stored value changes whether or
                    // not the camera call below is made.
                    boolean on = owner.toggled ^= true;
                    if (owner.sheet != null) {
                        LiveRoomHelper.defaultConfig.getClass();
                        LiveRoomHelper helper = AppHolder.getInstance();
                        String hostId = helper.hostId;
                        // The camera call needs a host id that is non-null, non-empty and all
                        // digits: "1234" passes, while "" and "a1" do not.
                        if (hostId != null && hostId.length() != 0 && TextUtils.isDigitsOnly(hostId)) {
                            helper.getUserService().applyCameraState(on);
                        }
                    }
                    owner.dismissMenu();
                    return;
                }
            case 2:
                if (owner.sheet != null) {
                    LiveRoomHelper.defaultConfig.getClass();
                    AppHolder.getInstance().getUserService().switchCamera();
                }
                owner.dismissMenu();
                return;
            case 3:
                {
                    // The clicked item's icon is changed in place, and notifyDataSetChanged on the
                    // top adapter redraws it. The microphone gets the inverse, so switchOn true
                    // sends false. The menu is not dismissed.
                    boolean on = !owner.switchOn;
                    owner.switchOn = on;
                    menu.icon = on ? 2131231258 : 2131231259;
                    if (owner.sheet != null) {
                        LiveRoomHelper.defaultConfig.getClass();
                        AppHolder.getInstance().getUserService().applyMicState(!on);
                    }
                    ((ToolMenuAdapter) owner.menuAdapter.getValue()).notifyDataSetChanged();
                    return;
                }
            case 4:
                {
                    String liveId = owner.liveId;
                    // The info dialog opens only when liveId is non-null and non-empty, and
                    // receives that id under the same live_id key that readArguments uses.
                    if (liveId != null && liveId.length() != 0) {
                        BaseFragment dialog = new LiveInfoFragment2();
                        Context context = owner.getContext();
                        Bundle bundle = new Bundle();
                        bundle.putString("live_id", owner.liveId);
                        dialog.show(context, bundle);
                    }
                    owner.dismissMenu();
                    return;
                }
            case 5:
                {
                    Fragment parentFragment = owner.getParentFragment();
                    // Sharing works only when the menu sits inside a LiveRoomFragment. Otherwise
                    // the click does nothing and the menu stays open.
                    if (parentFragment instanceof LiveRoomFragment) {
                        ((LiveRoomFragment) parentFragment).shareRoom();
                        owner.dismissMenu();
                    }
                    return;
                }
            case 6:
                {
                    // Indices 6, 7 and the default open the same routed fragment and leave the
                    // menu open. A null result or one that is not a BaseFragment is ignored.
                    Fragment fragment = (Fragment) ARouter.getInstance().build("/chat/FloatMessageFragment").navigation();
                    if (fragment instanceof BaseFragment) {
                        ((BaseFragment) fragment).show(owner.requireContext(), null);
                    }
                    return;
                }
            case 7:
                {
                    Fragment fragment = (Fragment) ARouter.getInstance().build("/chat/FloatMessageFragment").navigation();
                    if (fragment instanceof BaseFragment) {
                        ((BaseFragment) fragment).show(owner.requireContext(), null);
                    }
                    return;
                }
            case 8:
                {
                    // Same as index 5. The non-anchor menu uses this index for its share item.
                    Fragment parentFragment = owner.getParentFragment();
                    if (parentFragment instanceof LiveRoomFragment) {
                        ((LiveRoomFragment) parentFragment).shareRoom();
                        owner.dismissMenu();
                    }
                    return;
                }
            default:
                {
                    // This branch serves index 9 from the non-anchor menu and any value without
                    // its own case.
                    Fragment fragment = (Fragment) ARouter.getInstance().build("/chat/FloatMessageFragment").navigation();
                    if (fragment instanceof BaseFragment) {
                        ((BaseFragment) fragment).show(owner.requireContext(), null);
                    }
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                handleAction((ToolMenu) value);
                return unit;
            case 1:
                handleAction((ToolMenu) value);
                return unit;
            case 2:
                handleAction((ToolMenu) value);
                return unit;
            case 3:
                handleAction((ToolMenu) value);
                return unit;
            case 4:
                handleAction((ToolMenu) value);
                return unit;
            case 5:
                handleAction((ToolMenu) value);
                return unit;
            case 6:
                handleAction((ToolMenu) value);
                return unit;
            case 7:
                handleAction((ToolMenu) value);
                return unit;
            case 8:
                handleAction((ToolMenu) value);
                return unit;
            default:
                handleAction((ToolMenu) value);
                return unit;
        }
    }
}
