/*
 * Opens a moment's details screen through ARouter when a view is clicked, passing the moment id
 * and a null comment id. invoke casts its argument to View and calls onClick; actionType 0 always
 * navigates, while any other type navigates only when the clicked view's context is not already a
 * DynamicDetailsActivity.
 */
package com.sysaro.home.adapter;

import com.alibaba.android.arouter.launcher.ARouter;
import android.view.View;

import com.cb.httpworker.response.dynamic.MomentBean;
import com.sysaro.home.dynamic.DynamicDetailsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MomentDetailClickHandler extends Lambda implements Function1 {
    public final int actionType;
    public final MomentBean moment;

    public MomentDetailClickHandler(int actionType, MomentBean momentBean) {
        super(1);
        this.actionType = actionType;
        this.moment = momentBean;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (actionType) {
            case 0:
                onClick((View) arg);
                return unit;
            default:
                onClick((View) arg);
                return unit;
        }
    }

    /**
     * The view is read only in the non-zero branch, to check its context; type 0 ignores it.
     */
    public final void onClick(View view1) {
        int actionType = this.actionType;
        MomentBean moment = this.moment;
        switch (actionType){
            case 0:
                String momentId = moment.getId();
                ARouter.getInstance().getClass();
                // The moment id is read from the MomentBean at click time, not at construction,
                // and comment_id is sent as an explicit null.
                ARouter.getInstance().build("/moments/details").withString("moments_id", momentId).withString("comment_id", null).navigation();
                break;
            default:
                // Already on the details screen: nothing to open.
                if (!(view1.getContext() instanceof DynamicDetailsActivity)) {
                    String detailsId = moment.getId();
                    ARouter.getInstance().getClass();
                    ARouter.getInstance().build("/moments/details").withString("moments_id", detailsId).withString("comment_id", null).navigation();
                }
                break;
        }
    }

}
