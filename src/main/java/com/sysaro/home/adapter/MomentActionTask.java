/*
 * A no-argument Kotlin lambda that dispatches a moment action to the view holder's
 * MomentActionListener. The constructor's kind chooses the action: 0 reports an item click with
 * its position, 1 calls no listener method, and any other value opens the moment's details.
 * Adapters pass two of these as the like and share callbacks when binding a DynamicActionView.
 */
package com.sysaro.home.adapter;

import com.cb.httpworker.response.dynamic.MomentBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MomentActionTask extends Lambda implements Function0 {
    public final int kind;
    public final MomentViewHolder holder;
    public final int position;
    public final MomentBean moment;

    public MomentActionTask(MomentViewHolder holder, int position, MomentBean moment, int kind) {
        super(0);
        this.kind = kind;
        this.holder = holder;
        this.position = position;
        this.moment = moment;
    }

    /**
     * Returns Unit after a successful dispatch, or null when the holder has no listener.
     */
    public final Unit runAction() {
        Unit result = Unit.INSTANCE;
        int kind = this.kind;
        MomentBean moment = this.moment;
        MomentViewHolder holder = this.holder;

        switch (kind) {
            case 0:
                MomentActionListener listener = holder.listener;
                if (listener != null) {
                    listener.onMomentItemClick(this.position, moment);
                } else {
                    result = null;
                }
                return result;
            case 1:
                // Kind 1 calls no listener method. It only reports, through null or Unit, whether
                // a listener is set.
                return holder.listener == null ? null : result;
            default:
                MomentActionListener listener2 = holder.listener;
                if (listener2 != null) {
                    listener2.onMomentDetailsOpen(moment);
                } else {
                    result = null;
                }
                return result;
        }
    }

    @Override
    public final Object invoke() {
        // Each branch calls runAction, which checks kind again to choose the action.
        switch (kind) {
            case 0:
                return runAction();
            case 1:
                return runAction();
            default:
                return runAction();
        }
    }
}
