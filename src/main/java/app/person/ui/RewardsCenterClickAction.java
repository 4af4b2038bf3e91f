/*
 * Handles three click actions for RewardsCenterActivity: mode 0 closes it, mode 1 shows rule
 * information, and any other mode calls sign. Each call returns Unit.
 */
package app.person.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sysaro.person.page.RewardsCenterActivity;
import com.sysaro.person.page.RewardsCenterRuleActivity;

import app.ui.dialog.BlockDialog;
import live.room.ui.ViewHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 奖励中心点击动作类
 */
public final class RewardsCenterClickAction extends Lambda implements Function1 {
    public final int mode;
    public final RewardsCenterActivity activity;

    public RewardsCenterClickAction(RewardsCenterActivity activity, int mode) {
        super(1);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object p1) {
        View it = (View) p1;
        switch (mode) {
            case 0:
                activity.finish();
                break;
            case 1:
                // When the tab index is 0, the daily-task rules appear in a BlockDialog built from
                // a Bundle. Any other index opens RewardsCenterRuleActivity instead.
                if (activity.index == 0) {
                    Bundle bundle = new Bundle();
                    // Each text is looked up with the same key passed as both arguments to
                    // resolveI18nString.
                    bundle.putString("title", ViewHelper.resolveI18nString("daily_task_info_title", "daily_task_info_title"));
                    bundle.putString("content", ViewHelper.resolveI18nString("daily_task_info_text1", "daily_task_info_text1"));
                    // The flags close true, n_v false and p_v false are passed to the dialog along
                    // with the texts.
                    bundle.putBoolean("close", true);
                    bundle.putBoolean("n_v", false);
                    bundle.putBoolean("p_v", false);
                    new BlockDialog().show(activity, bundle);
                } else {
                    activity.startActivity(new Intent(activity, RewardsCenterRuleActivity.class));
                }
                break;
            default:
                activity.sign();
                break;
        }
        return Unit.INSTANCE;
    }
}
