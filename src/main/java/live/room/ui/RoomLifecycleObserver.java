/*
 * A room presenter whose constructor int selects one of two roles. Role 0, in onPrepare, puts a
 * LiveRoomFragment3 into container 2131362244 with the view model's ids and the fragment's role.
 * It then dismisses the product popup and each showing dialog in the activity, and removes that
 * container's children on reset. Role 1 uses an activity-scoped SettingsViewModel, observes its
 * loading data and resets the fly effect view on reset and destroy. For any other value, the
 * constructor builds the fragment-scoped model as for role 0, while observe and reset follow role
 * 1's branch and onPrepare and onDestroy do nothing.
 */
package live.room.ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.home.feed.ViewActionHandler;
import app.live.databinding.LiveRoomBinding2;
import app.backpack2.CreationExtrasProducer;
import app.live.pk.FragmentStoreLambda;
import role.LiveRole;
import app.live.room2.LiveRoomFragment;
import app.live.room2.LiveRoomFragment3;
import app.room.SettingsViewModel;
import app.ui.base.NoDismissFragment;
import base.BaseFragment;

import java.util.List;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentTransaction;
import kotlin.jvm.internal.Reflection;

public final class RoomLifecycleObserver extends LivePanelPresenter {
    public final int role;
    public final ViewModelLazy roomViewModel;

    public RoomLifecycleObserver(LiveRoomFragment liveRoomFragment, int i) {
        super(liveRoomFragment);
        this.role = i;
        // Any role other than 1 gets a view model from FragmentStoreLambda kinds 25 and 26. Role 1
        // uses ActivityViewModelSource kinds 1 and 2, which are the activity's store and factory.
        if (i != 1) {
            this.roomViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new FragmentStoreLambda(liveRoomFragment, 25), new FragmentStoreLambda(liveRoomFragment, 26), new CreationExtrasProducer(liveRoomFragment, 25));
        } else {
            this.roomViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new ActivityViewModelSource(liveRoomFragment, 1), new ActivityViewModelSource(liveRoomFragment, 2), new CreationExtrasProducer(liveRoomFragment, 28));
        }
    }

    /**
     * Walks the fragment tree depth first. Each showing DialogFragment is dismissed unless it is a
     * NoDismissFragment, and every fragment's children are still visited. dismissAllowingStateLoss
     * avoids an exception after the state has been saved.
     */
    public static void dismissDialogs(FragmentManager fragmentManager) {
        for (Fragment fragment : (List<Fragment>) fragmentManager.getFragments()) {
            if ((fragment instanceof DialogFragment) && !(fragment instanceof NoDismissFragment)) {
                DialogFragment dialogFragment = (DialogFragment) fragment;
                Dialog dialog = dialogFragment.getDialog();
                if (dialog != null && dialog.isShowing()) {
                    dialogFragment.dismissAllowingStateLoss();
                }
            }
            // The recursion covers non-dialog fragments and NoDismissFragment instances too, so
            // dialogs nested under them are also closed.
            dismissDialogs(fragment.getChildFragmentManager());
        }
    }

    @Override
    public void observe() {
        switch (this.role) {
            case 0:
                return;
            default:
                ((SettingsViewModel) this.roomViewModel.getValue()).loading.observe(this.fragment, new androidx.lifecycle.i0_2(13, new ViewActionHandler(this, 20)));
                return;
        }
    }

    @Override
    public void onPrepare() {
        switch (this.role) {
            case 0:
                LiveRoomFragment liveRoomFragment = this.fragment;
                LiveRole liveRole = liveRoomFragment.role;
                Bundle bundle = new Bundle();
                ViewModelLazy viewModelLazy = this.roomViewModel;
                // The view model's hint and tag values become the child fragment's anchor_id and
                // live_id arguments.
                bundle.putString("anchor_id", ((SettingsViewModel) viewModelLazy.getValue()).hint);
                bundle.putString("live_id", ((SettingsViewModel) viewModelLazy.getValue()).tag);
                bundle.putSerializable("role", liveRole);
                Fragment liveRoomFragment3 = new LiveRoomFragment3();
                liveRoomFragment3.setArguments(bundle);
                FragmentManager childFragmentManager = liveRoomFragment.getChildFragmentManager();
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                // Replacing within the same container means a second onPrepare swaps the child
                // rather than stacking one on top. The state-loss commit lets this run after
                // onSaveInstanceState.
                transaction.setReorderingAllowed(true);
                transaction.replace(2131362244, liveRoomFragment3, null);
                transaction.commitAllowingStateLoss();
                // The popup is dismissed only if it exists and is added.
                BaseFragment popupBaseDialog = liveRoomFragment.productPopup;
                if (popupBaseDialog != null && popupBaseDialog.isAdded()) {
                    popupBaseDialog.dismissAllowingStateLoss();
                }
                FragmentActivity activity = liveRoomFragment.getActivity();
                if (activity != null) {
                    // The walk starts at the activity's fragment manager, so dialogs outside this
                    // fragment are closed as well. A detached fragment skips it.
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        dismissDialogs(supportFragmentManager);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        switch (this.role) {
            case 1:
                ((LiveRoomBinding2) this.fragment.getBinding()).flyEffectView.reset();
                return;
            default:
                return;
        }
    }

    @Override
    public void reset() {
        switch (this.role) {
            case 0:
                // Removes what onPrepare placed in container 2131362244.
                removeChildFragments(2131362244);
                return;
            default:
                ((LiveRoomBinding2) this.fragment.getBinding()).flyEffectView.reset();
                return;
        }
    }
}
