package com.app.global;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Drops clicks that arrive within intervalMillis of the last accepted one, timed against a LongRef
 * that several listeners can share.
 */
public final class ThrottledClickListener implements View.OnClickListener {
    public final Ref.LongRef clickState;
    public final long intervalMillis;
    public final Function1 callback;

    public ThrottledClickListener(Ref.LongRef clickState, long intervalMillis, Function1 callback) {
        this.clickState = clickState;
        this.intervalMillis = intervalMillis;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // The comparison is strict. With an interval of 500 and the last click accepted at 1000,
        // clicks at 1400 and 1500 are ignored and leave the mark unchanged. A click at 1501 runs
        // and becomes the new mark.
        if (currentTimeMillis - this.clickState.element > this.intervalMillis) {
            this.clickState.element = currentTimeMillis;
            this.callback.invoke(view);
        }
    }
}
