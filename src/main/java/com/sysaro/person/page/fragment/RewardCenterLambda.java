/*
 * Groups the DailyRewardFragment callbacks under a type value. Type 0 gets the day's ApiResponse,
 * fills the statistics and shows or hides the rewards button and hint. Type 1 parses the date
 * label and opens a DatePickerSheet seeded with that day, with an ActionDispatcher on the fragment
 * as its date callback. Type 2 opens RewardsCenterActivity for authenticated-role users and
 * otherwise routes to the web view with the global rule URL. handleClick runs the click types
 * inside a try that rethrows any Throwable unchecked, which is what lets the checked
 * ParseException from dateFormat.parse escape without being declared.
 */
package com.sysaro.person.page.fragment;

import session.UserSession;

import com.alibaba.android.arouter.launcher.ARouter;
import app.chat3.ActionDispatcher;

import app.ui.binding2.DailyRewardBinding;

import app.store.UserInfoStore;

import app.ui.dialog.DatePickerSheet;

import live.room.ui.ViewHelper;

import config.UrlConfig;

import android.content.Intent;
import android.view.View;

import com.cb.httpworker.bean.UserRole;
import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.live.LiveDataDayModel;
import com.sysaro.person.page.RewardsCenterActivity;

import java.util.Calendar;
import java.util.Date;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RewardCenterLambda extends Lambda implements Function1 {
    public final int type;
    public final DailyRewardFragment fragment;

    public RewardCenterLambda(DailyRewardFragment dailyRewardFragment, int i) {
        super(1);
        this.type = i;
        this.fragment = dailyRewardFragment;
    }

    // Type 1 opens the date picker, any other click type opens the rewards center.
    public final void handleClick(View view) {
        try {
            int type = this.type;
            DailyRewardFragment this$0 = this.fragment;
            switch (type) {
                case 1:
                    {
                        // The label text must match yyyy-MM-dd, or parse throws a ParseException
                        // that leaves through rethrow.
                        String text = ((DailyRewardBinding) this$0.getBinding()).tvDate.getText().toString();
                        Date parse = this$0.dateFormat.parse(text);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(parse.getTime());
                        DatePickerSheet show = new DatePickerSheet();
                        show.dateSelectedCallback = new ActionDispatcher(this$0, 2);
                        show.configure(this$0.requireContext(), ViewHelper.resolveI18nString("select_time", "select_time").concat("(UTC+8)"),
                                calendar.get(1), calendar.get(2) + 1, calendar.get(5));
                        return;
                    }
                default:
                    {
                        Lazy companion = UserInfoStore.provider;
                        // Only the authenticated role opens the native rewards center, and every
                        // other role gets the rule page instead.
                        if (UserSession.getInstance().getRole() == UserRole.Authenticate_User.getRole()) {
                            this$0.startActivity(new Intent(this$0.requireContext(), RewardsCenterActivity.class));
                        } else {
                            String global_rule_url = UrlConfig.globalRuleUrl;
                            ARouter.getInstance();
                            // Navigates by router path, passing the rule URL and asking the web
                            // page to hide its title bar.
                            ARouter.getInstance().build("/web/WebViewActivity").withString("url", global_rule_url).withBoolean("showTitleBar", false)
                                    .navigation();
                        }
                        return;
                    }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        DailyRewardFragment dailyRewardFragment = this.fragment;
        switch (type) {
            case 0:
                LiveDataDayModel data = (LiveDataDayModel) ((ApiResponse) obj).getData();
                // A response with no data leaves the previously shown figures in place.
                if (data != null) {
                    ((DailyRewardBinding) dailyRewardFragment.getBinding()).tvEarnedPoints.setText(String.valueOf(data.getEarned_points()));
                    ((DailyRewardBinding) dailyRewardFragment.getBinding()).tvLiveDuration.setText(data.getLive_duration());
                    ((DailyRewardBinding) dailyRewardFragment.getBinding()).tvNewFans.setText(String.valueOf(data.getNew_fans()));
                    ((DailyRewardBinding) dailyRewardFragment.getBinding()).tvLiveEarnings.setText(String.valueOf(data.getLive_earnings()));
                    ((DailyRewardBinding) dailyRewardFragment.getBinding()).tvChatEarnings.setText(String.valueOf(data.getChat_earnings()));
                    // The button and hint are visible only when the user is neither an agent nor
                    // an acting director, and both are hidden otherwise.
                    if (!data.is_agent() && !data.is_acting_director()) {
                        ((DailyRewardBinding) dailyRewardFragment.getBinding()).btnRewardsCenter.setVisibility(View.VISIBLE);
                        ((DailyRewardBinding) dailyRewardFragment.getBinding()).tvRewardsHint.setVisibility(View.VISIBLE);
                    } else {
                        ViewHelper.hide(((DailyRewardBinding) dailyRewardFragment.getBinding()).btnRewardsCenter);
                        ViewHelper.hide(((DailyRewardBinding) dailyRewardFragment.getBinding()).tvRewardsHint);
                    }
                }
                return unit;
            // Types 1 and 2 both go through handleClick, which picks its branch from the type
            // again.
            case 1:
                handleClick((View) obj);
                return unit;
            default:
                handleClick((View) obj);
                return unit;
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
