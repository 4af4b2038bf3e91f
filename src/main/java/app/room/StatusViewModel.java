package app.room;

import androidx.lifecycle.D_2;
import androidx.lifecycle.H_2;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.w_2;

import base.BaseViewModel;

import app.live.databinding.CardPreviewBinding;

import app.events2.AppHolder;

import app.live.room.LiveRoomHelper;

import api2.SeatApiHolder;

import app.scene.SeatState;

public final class StatusViewModel extends BaseViewModel {
    public final H_2 isLoading = new H_2(Boolean.FALSE);
    public final H_2 isReady = new H_2(Boolean.FALSE);
    public final H_2 state = new H_2(SeatState.IDLE);
    public final SeatApiHolder requestQueue = new SeatApiHolder();
    public final H_2 count = new H_2(0);
    public long startTime;
    public int retryCount;

    public final void runAction(int mode, nb.l_2 onSuccess) {
        o4.k_2.n(
                c0_2.e(this),
                null,
                new UserRoleRequestAlt(this, mode, onSuccess, null),
                3);
    }

    public final void setState(SeatState value) {
        state.j(value);
    }

    public static void observeWithMode(
            w_2 owner, CardPreviewBinding binding, int mode) {
        LiveRoomHelper helper = AppHolder.getInstance();
        D_2 target = mode == 1 ? helper.primarySeatData : helper.secondarySeatData;
        target.e(
                owner,
                new i0_2(6, new h0_2(20, helper, binding)));
    }
}
