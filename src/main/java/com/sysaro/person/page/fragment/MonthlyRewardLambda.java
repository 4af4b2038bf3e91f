/*
 * One Function1 class whose type value picks its behavior for MonthlyStreamerDataFragment. Type 0
 * takes an ApiResponse holding a LiveDataDayModel and writes its figures into the detail binding.
 * Type 1 takes the picked wheel option, turns it into a period code and calls loadPeriodData. Any
 * other type takes the clicked view and opens a WheelPickerSheet whose selection callback is a new
 * type 1 instance, so a click leads to the picker, the picker to type 1, and type 1 to a reload.
 * Every branch returns Unit.
 */
package com.sysaro.person.page.fragment;

import kotlin.collections.CollectionsKt;
import live.room.ui.ViewHelper;

import app.live.pk.FragmentFactory;

import app.ui.binding2.ScrollDetailBinding;

import app.ui.dialog.WheelPickerSheet;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.live.LiveDataDayModel;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MonthlyRewardLambda extends Lambda implements Function1 {
    public final int type;
    public final MonthlyStreamerDataFragment fragment;

    public MonthlyRewardLambda(MonthlyStreamerDataFragment monthlyStreamerDataFragment, int i) {
        super(1);
        this.type = i;
        this.fragment = monthlyStreamerDataFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        MonthlyStreamerDataFragment monthlyStreamerDataFragment = this.fragment;
        switch (type) {
            case 0:
                {
                    // A response with no data leaves every field showing its earlier values.
                    LiveDataDayModel data = (LiveDataDayModel) ((ApiResponse) obj).getData();
                    if (data != null) {
                        ((ScrollDetailBinding) monthlyStreamerDataFragment.getBinding()).genderText.setText(data.getLive_duration());
                        ((ScrollDetailBinding) monthlyStreamerDataFragment.getBinding()).cityText.setText(String.valueOf(data.getNew_fans()));
                        ((ScrollDetailBinding) monthlyStreamerDataFragment.getBinding()).levelText.setText(String.valueOf(data.getLive_earnings()));
                        ((ScrollDetailBinding) monthlyStreamerDataFragment.getBinding()).nameText.setText(String.valueOf(data.getChat_earnings()));
                        ((ScrollDetailBinding) monthlyStreamerDataFragment.getBinding()).timeText.setText(String.valueOf(data.getTotal_un_new_fans()));
                        ((ScrollDetailBinding) monthlyStreamerDataFragment.getBinding()).tagText.setText(String.valueOf(data.getTotal_quarter_earned_points()));
                        ((ScrollDetailBinding) monthlyStreamerDataFragment.getBinding()).bioText.setText(String.valueOf(data.getTotal_historical_to_current_earned_points()));
                        FrameLayout levelContainer = ((ScrollDetailBinding) monthlyStreamerDataFragment.getBinding()).bottomFrame;
                        // The level view is built from the same day model into the frame and the
                        // bottom container.
                        FragmentFactory.bindLevelView(((ScrollDetailBinding) monthlyStreamerDataFragment.getBinding()).frame,
                                levelContainer, data);
                    }
                    return unit;
                }
            case 1:
                {
                    int id = ((Number) obj).intValue();
                    String str;
                    // Option 0 selects "1", option 1 selects "2"; any other option is ignored.
                    if (id != 0) {
                        if (id != 1) {
                            return unit;
                        }
                        int status = MonthlyStreamerDataFragment.INITIAL_INDEX;
                        str = "2";
                    } else {
                        int status = MonthlyStreamerDataFragment.INITIAL_INDEX;
                        str = "1";
                    }
                    monthlyStreamerDataFragment.loadPeriodData(str);
                    return unit;
                }
            default:
                {
                    View it = (View) obj;
                    WheelPickerSheet show = new WheelPickerSheet();
                    Context requireContext = monthlyStreamerDataFragment.requireContext();
                    // Each label is resolved through the i18n lookup, with the key itself as the
                    // fallback. The title carries a "(UTC+8)" suffix to show the zone the periods
                    // use.
                    String title = ViewHelper.resolveI18nString("select_time", "select_time").concat("(UTC+8)");
                    // The order of this list sets the option indexes: last month is 0, so it
                    // becomes "1" in type 1, and this month is 1, so it becomes "2".
                    List options = CollectionsKt.listOf(new String[]{ViewHelper.resolveI18nString("last_month", "last_month"),
                            ViewHelper.resolveI18nString("this_month", "this_month")});
                    MonthlyRewardLambda callback = new MonthlyRewardLambda(monthlyStreamerDataFragment, 1);
                    show.title = title;
                    show.items = options;
                    show.onItemSelected = callback;
                    show.show(requireContext, null);
                    return unit;
                }
        }
    }
}
