/*
 * Handles clicks for PointsRewardActivity as a one-argument callback: mode 0 closes the activity,
 * and any other mode opens RewardsCenterActivity.
 */
package app.person.ui;

import android.content.Intent;
import android.view.View;

import com.sysaro.person.page.PointsRewardActivity;
import com.sysaro.person.page.RewardsCenterActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 积分奖励点击动作类
 */
public final class PointsRewardClickAction extends Lambda implements Function1 {
    public final PointsRewardActivity activity;
    public final int mode;

    public PointsRewardClickAction(PointsRewardActivity activity, int mode) {
        super(1);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object p1) {
        // The argument is cast to View in every mode, even though neither branch reads it.
        View it = (View) p1;
        switch (mode) {
            case 0:
                activity.finish();
                break;
            default:
                activity.startActivity(new Intent(activity, RewardsCenterActivity.class));
                break;
        }
        return Unit.INSTANCE;
    }
}
