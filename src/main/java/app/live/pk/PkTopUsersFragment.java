/*
 * Shows a scrolling broadcast line and two rows of three seat views for PK top users. initViews
 * makes the broadcast visible, starts DismissDelayTask and observes the PkViewModel pkModel
 * LiveData, handing each value with both seat arrays to ActionDispatcher. updateSeats binds one
 * row from a list of PKTopUserModel, and createBinding builds DialogFragmentState by looking up
 * each required child view.
 */
package app.live.pk;

import kotlin.collections.CollectionsKt;
import live.room.ui.ViewHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.D0_2;
import androidx.lifecycle.i0_2;

import app.action.ActionDispatcher;
import app.live.databinding.DialogFragmentState;
import app.backpack2.CreationExtrasProducer;
import app.room.PkViewModel;
import app.room.SettingsViewModel;
import app.ui.base.BindingFragment;

import app.anim.PlayListener;

import com.cb.components.shape.layout.ShapeFrameLayout;
import com.cb.components.shape.view.ShapeTextView;
import com.cb.global.view.AutoScrollView;
import com.cb.httpworker.response.live.PKTopUserModel;
import com.sysaro.live.view.PKTopUserSeatView;

import java.util.List;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PkTopUsersFragment extends BindingFragment<DialogFragmentState> {

    public final ViewModelLazy pkViewModel;
    public final ViewModelLazy userViewModel;
    public static final int DEFAULT_INDEX = 0;

    public PkTopUsersFragment() {
        // pkViewModel yields the PkViewModel whose resultLiveData refills the seats. userViewModel
        // yields a SettingsViewModel that this class never reads.
        pkViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PkViewModel.class), new D0_2(this, 22), new D0_2(this, 23), new CreationExtrasProducer(this, 9));
        userViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new D0_2(this, 24), new D0_2(this, 25), new CreationExtrasProducer(this, 10));
    }

    @Override
    public final void initViews() {
        ((DialogFragmentState) this.getBinding()).broadcastScroll.setVisibility(View.VISIBLE);
        DialogFragmentState binding = (DialogFragmentState) this.getBinding();
        String text = ViewHelper.resolveI18nString("pk_first_gift_broadcast", "pk_first_gift_broadcast").concat("                            ");
        binding.broadcastText.setText(text);
        ((DialogFragmentState) this.getBinding()).broadcastScroll.setListener(new PlayListener(0));
        // Launched in the fragment's lifecycle scope, so the task is cancelled when that lifecycle
        // is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DismissDelayTask(this, null));
        // seats holds the first to third seat and otherSeats the fourth to sixth; each array's
        // order sets the position index a seat receives in updateSeats.
        PKTopUserSeatView[] seats = new PKTopUserSeatView[]{((DialogFragmentState) this.getBinding()).firstSeat, ((DialogFragmentState) this.getBinding()).secondSeat, ((DialogFragmentState) this.getBinding()).thirdSeat};
        PKTopUserSeatView[] otherSeats = new PKTopUserSeatView[]{((DialogFragmentState) this.getBinding()).fourthSeat, ((DialogFragmentState) this.getBinding()).fifthSeat, ((DialogFragmentState) this.getBinding()).sixthSeat};
        LiveData resultLiveData = ((PkViewModel) this.pkViewModel.getValue()).pkModel;
        // With this fragment as owner, values are delivered only while its lifecycle is active;
        // each pkModel value reaches ActionDispatcher together with both seat arrays.
        resultLiveData.observe(this, new i0_2(8, new ActionDispatcher(this, seats, otherSeats, 11)));
    }

    @Override
    public final void loadData() {
    }

    /**
     * isLeftSeats and each seat's array index are passed through to bindModel; the last bindModel
     * argument is true only when the list is empty.
     */
    public final void updateSeats(List<PKTopUserModel> datas, PKTopUserSeatView[] seatViews, final boolean isLeftSeats) {
        // Empty list: every seat is bound to null with the last flag true and gets no new click
        // listener.
        if (datas.isEmpty()) {
            int index = 0;

            for(PKTopUserSeatView iv : seatViews) {
                iv.bindModel( (PKTopUserModel)null, isLeftSeats, index++, true);
            }
        } else {
            // Non-empty list: all seats are first bound to null with the flag false, so a seat
            // without data, e.g. the third seat when two entries arrive, ends in that state.
            int j = 0;

            for(int length = seatViews.length; j < length; ++j) {
                seatViews[j].bindModel( (PKTopUserModel)null, isLeftSeats, j, false);
            }

            j = 0;

            for(PKTopUserModel data : datas) {
                int position = j++;
                // position counts up from 0 and turns negative only if the counter wraps past
                // Integer.MAX_VALUE, which throwIndexOverflow reports.
                if (position < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                // Entries beyond the number of seats are skipped, e.g. five entries on three seats
                // fill positions 0 to 2 only; each filled seat gets a throttled click handler
                // carrying its entry.
                if (position < seatViews.length) {
                    seatViews[position].bindModel( data, isLeftSeats, position, false);
                    ViewHelper.setThrottledClickListener(seatViews[position], new ActionHandler(0, this, data));
                }
            }
        }

    }

    /**
     * Inflates the layout and looks up each required child in a fixed order; id is set to the id
     * being sought before each lookup, so at the first missing view control falls through to the
     * exception, which names that view's resource.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131558596, container, false);
        int id = 2131362010;
        ShapeFrameLayout frameLayout = (ShapeFrameLayout) ViewBindings.findChildViewById(view, 2131362010);
        if (frameLayout != null) {
            id = 2131362751;
            ShapeTextView textView = (ShapeTextView) ViewBindings.findChildViewById(view, 2131362751);
            if (textView != null) {
                id = 2131362752;
                AutoScrollView scrollView = (AutoScrollView) ViewBindings.findChildViewById(view, 2131362752);
                if (scrollView != null) {
                    id = 2131363373;
                    PKTopUserSeatView firstSeat = (PKTopUserSeatView) ViewBindings.findChildViewById(view, 2131363373);
                    if (firstSeat != null) {
                        id = 2131363374;
                        PKTopUserSeatView secondSeat = (PKTopUserSeatView) ViewBindings.findChildViewById(view, 2131363374);
                        if (secondSeat != null) {
                            id = 2131363375;
                            PKTopUserSeatView thirdSeat = (PKTopUserSeatView) ViewBindings.findChildViewById(view, 2131363375);
                            if (thirdSeat != null) {
                                id = 2131363376;
                                PKTopUserSeatView fourthSeat = (PKTopUserSeatView) ViewBindings.findChildViewById(view, 2131363376);
                                if (fourthSeat != null) {
                                    id = 2131363377;
                                    PKTopUserSeatView fifthSeat = (PKTopUserSeatView) ViewBindings.findChildViewById(view, 2131363377);
                                    if (fifthSeat != null) {
                                        id = 2131363378;
                                        PKTopUserSeatView sixthSeat = (PKTopUserSeatView) ViewBindings.findChildViewById(view, 2131363378);
                                        if (sixthSeat != null) {
                                            return new DialogFragmentState((ConstraintLayout) view, frameLayout, textView, scrollView, firstSeat,
                                                    secondSeat, thirdSeat, fourthSeat, fifthSeat, sixthSeat);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
