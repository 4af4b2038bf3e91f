package app.live.pk;

import live.room.ui.ViewHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.D0_2;
import androidx.lifecycle.D_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.k0_2;

import app.action.ActionDispatcher;
import app.live.databinding.DialogFragmentState;
import app.live.event.StoreLambda;
import app.room.EventParcel;
import app.room.SettingsViewModel;
import app.ui.base.BindingFragment;

import scroll.AutoScrollListener;

import com.cb.components.shape.layout.ShapeFrameLayout;
import com.cb.components.shape.view.ShapeTextView;
import com.cb.global.view.AutoScrollView;
import com.cb.httpworker.response.live.PKTopUserModel;
import com.sysaro.live.view.PKTopUserSeatView;

import java.util.List;

/**
 * Shows PKTopUserModel entries in two rows of three seats, with a scrolling broadcast line above
 * them.
 */
public final class PkTopUsersFragment extends BindingFragment<DialogFragmentState> {

    public final k0_2 pkViewModel;
    public final k0_2 userViewModel;
    public static final int DEFAULT_INDEX = 0;

    public PkTopUsersFragment() {
        // pkViewModel yields the EventParcel whose resultLiveData refills the seats. userViewModel
        // yields a SettingsViewModel that this class never reads.
        pkViewModel = new k0_2(ob.v_2.a(EventParcel.class), new D0_2(this, 22), new D0_2(this, 23), new StoreLambda(this, 9));
        userViewModel = new k0_2(ob.v_2.a(SettingsViewModel.class), new D0_2(this, 24), new D0_2(this, 25), new StoreLambda(this, 10));
    }

    @Override
    public final void initViews() {
        ((DialogFragmentState) this.getBinding()).broadcastScroll.setVisibility(View.VISIBLE);
        DialogFragmentState binding = (DialogFragmentState) this.getBinding();
        // The trailing spaces are part of the text given to the scroll view, so they scroll along
        // with the words. Trimming them changes what is scrolled.
        String text = ViewHelper.resolveI18nString("pk_first_gift_broadcast", "pk_first_gift_broadcast").concat("                            ");
        binding.broadcastText.setText(text);
        ((DialogFragmentState) this.getBinding()).broadcastScroll.setListener(new AutoScrollListener(0));
        // Starts at view setup, whether or not any result has arrived yet.
        o4.k_2.n(E.g_2.h(this), null, new DismissDelayTask(this, null), 3);
        // Each row holds three seats. updateSeats shows at most that many entries per row.
        PKTopUserSeatView[] seats = new PKTopUserSeatView[]{((DialogFragmentState) this.getBinding()).firstSeat, ((DialogFragmentState) this.getBinding()).secondSeat, ((DialogFragmentState) this.getBinding()).thirdSeat};
        PKTopUserSeatView[] otherSeats = new PKTopUserSeatView[]{((DialogFragmentState) this.getBinding()).fourthSeat, ((DialogFragmentState) this.getBinding()).fifthSeat, ((DialogFragmentState) this.getBinding()).sixthSeat};
        D_2 resultLiveData = ((EventParcel) this.pkViewModel.getValue()).resultLiveData;
        // Every new result goes to ActionDispatcher together with both seat rows.
        resultLiveData.e(this, new i0_2(8, new ActionDispatcher(this, seats, otherSeats, 11)));
    }

    @Override
    public final void loadData() {
    }

    /**
     * Binds a list to one row of seats. An empty list gives every seat a null model with the last
     * flag true. A non-empty list first clears all seats with the flag false, then binds entries
     * by position and makes them clickable. Example: 2 entries and 3 seats bind seats 0 and 1, and
     * seat 2 stays cleared. Entries past the row length are ignored.
     */
    public final void updateSeats(List<PKTopUserModel> datas, PKTopUserSeatView[] seatViews, final boolean isLeftSeats) {
        if (datas.isEmpty()) {
            int index = 0;

            for(PKTopUserSeatView iv : seatViews) {
                iv.bindModel( (PKTopUserModel)null, isLeftSeats, index++, true);
            }
        } else {
            int j = 0;

            for(int length = seatViews.length; j < length; ++j) {
                // Clearing first removes users left over from a longer earlier list.
                seatViews[j].bindModel( (PKTopUserModel)null, isLeftSeats, j, false);
            }

            j = 0;

            for(PKTopUserModel data : datas) {
                int position = j++;
                // position starts at 0 and only grows, so this branch is reached only after int
                // overflow.
                if (position < 0) {
                    n7.v0_2.K();
                    throw null;
                }

                if (position < seatViews.length) {
                    seatViews[position].bindModel( data, isLeftSeats, position, false);
                    ViewHelper.setThrottledClickListener(seatViews[position], new PkUserClickLambda(0, this, data));
                }
            }
        }

    }

    @Override
    public final v1.a_2 createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates the layout and looks up each required child in turn. The first one not found
        // throws a NullPointerException.
        View view = inflater.inflate(2131558596, container, false);
        // id is updated before each lookup, so the exception names the resource that was missing.
        int id = 2131362010;
        ShapeFrameLayout frameLayout = (ShapeFrameLayout) A.d_2.n(2131362010, view);
        if (frameLayout != null) {
            id = 2131362751;
            ShapeTextView textView = (ShapeTextView) A.d_2.n(2131362751, view);
            if (textView != null) {
                id = 2131362752;
                AutoScrollView scrollView = (AutoScrollView) A.d_2.n(2131362752, view);
                if (scrollView != null) {
                    id = 2131363373;
                    PKTopUserSeatView firstSeat = (PKTopUserSeatView) A.d_2.n(2131363373, view);
                    if (firstSeat != null) {
                        id = 2131363374;
                        PKTopUserSeatView secondSeat = (PKTopUserSeatView) A.d_2.n(2131363374, view);
                        if (secondSeat != null) {
                            id = 2131363375;
                            PKTopUserSeatView thirdSeat = (PKTopUserSeatView) A.d_2.n(2131363375, view);
                            if (thirdSeat != null) {
                                id = 2131363376;
                                PKTopUserSeatView fourthSeat = (PKTopUserSeatView) A.d_2.n(2131363376, view);
                                if (fourthSeat != null) {
                                    id = 2131363377;
                                    PKTopUserSeatView fifthSeat = (PKTopUserSeatView) A.d_2.n(2131363377, view);
                                    if (fifthSeat != null) {
                                        id = 2131363378;
                                        PKTopUserSeatView sixthSeat = (PKTopUserSeatView) A.d_2.n(2131363378, view);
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
