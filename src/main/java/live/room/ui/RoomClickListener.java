/*
 * A one-argument click callback for RoomInfoPresenter, where clickType picks the action. Type 0
 * opens an InvitePkFragment dialog unless the presenter is active. Any other type builds the
 * "/rank/rank_list_live_dialog" route through ARouter and shows the result if it is a
 * DialogFragment. invoke casts its argument to View, runs handleClick and returns Unit.
 */
package live.room.ui;

import com.alibaba.android.arouter.launcher.ARouter;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.live.pk.InvitePkFragment;
import androidx.fragment.app.DialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RoomClickListener extends Lambda implements Function1 {
    public final int clickType;
    public final RoomInfoPresenter owner;

    public RoomClickListener(RoomInfoPresenter roomInfoPresenter, int i) {
        super(1);
        this.clickType = i;
        this.owner = roomInfoPresenter;
    }

    public final void handleClick(View view) {
        int i = this.clickType;
        RoomInfoPresenter roomInfoPresenter = this.owner;
        switch (i) {
            case 0:
                // While the presenter's active flag is set, the click does nothing.
                if (!roomInfoPresenter.active) {
                    new InvitePkFragment().showDialog(roomInfoPresenter.fragment.getChildFragmentManager(), (String) null);
                }
                return;
            default:
                ARouter.getInstance().getClass();
                // The route's result is cast to Fragment, so a non-Fragment target throws
                // ClassCastException. A null result fails the instanceof check below and is
                // ignored.
                Fragment fragment = (Fragment) ARouter.getInstance().build("/rank/rank_list_live_dialog").navigation();
                if (fragment instanceof DialogFragment) {
                    ((DialogFragment) fragment).show(roomInfoPresenter.fragment.getChildFragmentManager(), "/rank/rank_list_live_dialog");
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.clickType) {
            case 0:
                // Both branches do the same thing; the argument must be a View or the cast throws.
                handleClick((View) obj);
                return unit;
            default:
                handleClick((View) obj);
                return unit;
        }
    }
}
