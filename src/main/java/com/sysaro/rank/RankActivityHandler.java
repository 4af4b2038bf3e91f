/*
 * Wraps RankActivity callbacks as Kotlin one-argument functions, so one class serves as both the
 * close-button click listener and the view-state observer; RankActivity creates one instance for
 * each role, each with a different index.
 */
package com.sysaro.rank;

import app.rank.state.RankListState;
import app.rank.state.RankLoadingState;
import app.rank.state.RankViewState;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class RankActivityHandler extends Lambda implements Function1 {

    public final int index;
    public final RankActivity activity;

    public RankActivityHandler(RankActivity activity, int i) {
        super(1);
        this.index = i;
        this.activity = activity;
    }


    // Index 0 handles the close button click, any other index handles view state updates
    @Override
    public final Object invoke(Object obj) {
        // Every branch returns Unit, the value a Kotlin function with no result must give back.
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        RankActivity activity = this.activity;
        switch (index) {
            case 0:
                View it = (View) obj;
                activity.finish();
                return unit;
            default:
                // States other than list states, loading states included, leave the screen
                // unchanged.
                RankViewState state = (RankViewState) obj;
                if (state instanceof RankListState) {
                    activity.process((RankListState) state);
                } else {
                    boolean isLoading = state instanceof RankLoadingState;
                }
                return unit;
        }
    }
}
