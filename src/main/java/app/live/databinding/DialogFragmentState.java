package app.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cb.components.shape.layout.ShapeFrameLayout;
import com.cb.components.shape.view.ShapeTextView;
import com.cb.global.view.AutoScrollView;
import com.sysaro.live.view.PKTopUserSeatView;

/**
 * The PK top users sheet: two rows of three seats, and an empty state (emptyView) in which a
 * broadcast text scrolls (broadcastScroll, also called animationView where the empty state is
 * started).
 */
public final class DialogFragmentState implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ShapeFrameLayout emptyView;
    @NonNull public final ShapeTextView broadcastText;
    @NonNull public final AutoScrollView broadcastScroll;
    @NonNull public final AutoScrollView animationView;
    @NonNull public final PKTopUserSeatView firstSeat;
    @NonNull public final PKTopUserSeatView secondSeat;
    @NonNull public final PKTopUserSeatView thirdSeat;
    @NonNull public final PKTopUserSeatView fourthSeat;
    @NonNull public final PKTopUserSeatView fifthSeat;
    @NonNull public final PKTopUserSeatView sixthSeat;

    public DialogFragmentState(@NonNull ConstraintLayout rootView, @NonNull ShapeFrameLayout emptyView,
            @NonNull ShapeTextView broadcastText, @NonNull AutoScrollView broadcastScroll,
            @NonNull PKTopUserSeatView firstSeat, @NonNull PKTopUserSeatView secondSeat,
            @NonNull PKTopUserSeatView thirdSeat, @NonNull PKTopUserSeatView fourthSeat,
            @NonNull PKTopUserSeatView fifthSeat, @NonNull PKTopUserSeatView sixthSeat) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.broadcastText = broadcastText;
        this.broadcastScroll = broadcastScroll;
        this.animationView = broadcastScroll;
        this.firstSeat = firstSeat;
        this.secondSeat = secondSeat;
        this.thirdSeat = thirdSeat;
        this.fourthSeat = fourthSeat;
        this.fifthSeat = fifthSeat;
        this.sixthSeat = sixthSeat;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
