package app.gift;

import app.person.ui.EventDispatcher;

/**
 * Resume state for checkAndShowFirstChargeDialog, holding the last result and the resume point.
 */
public final class FirstChargeRetryContinuation extends gb.c_2 {
    public Object result;
    public final EventDispatcher showFirstChargePopWithDelay;
    public int label;

    public FirstChargeRetryContinuation(EventDispatcher eventDispatcher, eb.f_2 continuation) {
        super(continuation);
        this.showFirstChargePopWithDelay = eventDispatcher;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks a resume with this result, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.showFirstChargePopWithDelay.checkAndShowFirstChargeDialog(null, this);
    }
}
