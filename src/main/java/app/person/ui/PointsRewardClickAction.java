package app.person.ui;

import android.content.Intent;
import android.view.View;

import com.sysaro.person.page.PointsRewardActivity;
import com.sysaro.person.page.RewardsCenterActivity;

/**
 * 积分奖励点击动作类
 */
public final class PointsRewardClickAction extends ob.j_2 implements nb.l_2 {
    public final PointsRewardActivity activity;
    public final int mode;

    public PointsRewardClickAction(PointsRewardActivity activity, int mode) {
        super(1);
        this.activity = activity;
        this.mode = mode;
    }

    /**
     * The clicked View is not used. Mode 0 closes this page, and any other mode opens the rewards
     * center on top of it.
     */
    @Override
    public Object l(Object p1) {
        View it = (View) p1;
        switch (mode) {
            case 0:
                activity.finish();
                break;
            default:
                activity.startActivity(new Intent(activity, RewardsCenterActivity.class));
                break;
        }
        return bb.o_2.a;
    }
}
