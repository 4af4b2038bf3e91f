package com.sysaro.home.adapter;

import android.view.View;

import router.ArouterRouter;
import com.cb.httpworker.response.dynamic.MomentBean;
import com.sysaro.home.dynamic.DynamicDetailsActivity;

public final class MomentDetailClickHandler extends ob.j_2 implements nb.l_2 {
    public final int actionType;
    public final MomentBean moment;

    public MomentDetailClickHandler(int actionType, MomentBean momentBean) {
        super(1);
        this.actionType = actionType;
        this.moment = momentBean;
    }

    @Override
    public final Object l(Object arg) {
        bb.o_2 unit = bb.o_2.a;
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
     * Both branches send a null comment_id.
     */
    public final void onClick(View view1) {
        int actionType = this.actionType;
        MomentBean moment = this.moment;
        switch (actionType){
            case 0:
                // Type 0 opens the details screen even when already on it.
                String momentId = moment.getId();
                ArouterRouter.getInstance().getClass();
                ArouterRouter.build("/moments/details").withString("moments_id", momentId).withString("comment_id", null).navigation();
                break;
            default:
                // Already on the details screen: nothing to open.
                if (!(view1.getContext() instanceof DynamicDetailsActivity)) {
                    String detailsId = moment.getId();
                    ArouterRouter.getInstance().getClass();
                    ArouterRouter.build("/moments/details").withString("moments_id", detailsId).withString("comment_id", null).navigation();
                }
                break;
        }
    }

}
