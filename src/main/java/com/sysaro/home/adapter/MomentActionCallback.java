/*
 * Zero-argument Kotlin callback that forwards a moment event to the listener held by a
 * MomentAdapter, with the event chosen by actionType at construction. invoke delegates straight to
 * dispatch, which returns Unit when a listener received the call and null when the adapter's
 * listener field is null, so a caller can tell whether anything handled it.
 */
package com.sysaro.home.adapter;

import com.cb.httpworker.response.dynamic.MomentBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MomentActionCallback extends Lambda implements Function0 {

    public final int actionType;

    public final MomentAdapter adapter;

    public final int position;

    public final MomentBean moment;

    public MomentActionCallback(MomentAdapter momentAdapter, int position, MomentBean momentBean, int actionType) {
        super(0);
        this.actionType = actionType;
        this.adapter = momentAdapter;
        this.position = position;
        this.moment = momentBean;
    }

    /**
     * Reads the adapter's listener at call time rather than at construction, so a listener set or
     * cleared after this callback was built is honoured. Type 0 reports an item click with the
     * stored position, and any type other than 0 or 1 opens the details.
     */
    public final Unit dispatch() {
        int actionType = this.actionType;
        Unit unit = Unit.INSTANCE;
        MomentBean momentBean = this.moment;
        MomentAdapter momentAdapter = this.adapter;
        switch (actionType) {
            case 0:
                MomentActionListener momentActionListener = momentAdapter.listener;
                if (momentActionListener != null) {
                    momentActionListener.onMomentItemClick(position, momentBean);
                    return unit;
                }
                return null;
            case 1:
                // Only reports whether a listener is attached.
                return momentAdapter.listener == null ? null : unit;
            default:
                MomentActionListener detailsListener = momentAdapter.listener;
                if (detailsListener != null) {
                    detailsListener.onMomentDetailsOpen(momentBean);
                    return unit;
                }
                return null;
        }
    }

    @Override
    public final Object invoke() {
        // All three branches call dispatch, which does the switch on actionType itself.
        switch (actionType) {
            case 0:
                return dispatch();
            case 1:
                return dispatch();
            default:
                return dispatch();
        }
    }
}
