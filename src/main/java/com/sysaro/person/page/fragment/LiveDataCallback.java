/*
 * Handles the callbacks of WeeklyStreamerDataFragment, with the callback chosen by mode. Mode 2
 * handles the title click: it opens a wheel picker with last week and this week. The picker
 * reports the chosen position to a mode-1 instance, which maps it to a period and asks the
 * fragment to reload. The reload hands a mode-0 instance to the request, and that instance writes
 * the returned day statistics into the binding. Every mode returns Unit.
 */
package com.sysaro.person.page.fragment;

import live.room.ui.ViewHelper;

import android.content.Context;
import android.widget.FrameLayout;

import app.ui.binding2.ScrollDetailBinding;
import app.ui.dialog.WheelPickerSheet;

import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.live.LiveDataDayModel;

import java.util.List;

import app.live.pk.FragmentFactory;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;




public final class LiveDataCallback extends Lambda implements Function1 {
    public final int mode;
    public final WeeklyStreamerDataFragment fragment;

    public LiveDataCallback(WeeklyStreamerDataFragment weeklyStreamerDataFragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = weeklyStreamerDataFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        WeeklyStreamerDataFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    // Fills the statistics rows from the loaded response
                    LiveDataDayModel data = (LiveDataDayModel) ((ApiResponse) obj).getData();
                    // A null payload leaves the values already on screen unchanged.
                    if (data != null) {
                        ((ScrollDetailBinding) fragment.getBinding()).genderText.setText(data.getLive_duration());
                        ((ScrollDetailBinding) fragment.getBinding()).cityText.setText(String.valueOf(data.getNew_fans()));
                        ((ScrollDetailBinding) fragment.getBinding()).levelText.setText(String.valueOf(data.getLive_earnings()));
                        ((ScrollDetailBinding) fragment.getBinding()).nameText.setText(String.valueOf(data.getChat_earnings()));
                        ((ScrollDetailBinding) fragment.getBinding()).timeText.setText(String.valueOf(data.getTotal_un_new_fans()));
                        ScrollDetailBinding binding = (ScrollDetailBinding) fragment.getBinding();
                        FrameLayout container = ((ScrollDetailBinding) fragment.getBinding()).bottomFrame;
                        // The level view is bound from the same model into the binding's frame and
                        // bottom container.
                        FragmentFactory.bindLevelView(binding.frame, container, data);
                    }
                    return unit;
                }
            case 1:
                {
                    // Picker position: 0 is last week, 1 is this week
                    int position = ((Number) obj).intValue();
                    String period;
                    // Positions other than 0 and 1 return without loading. For example, position 0
                    // loads period "1" (last week) and position 1 loads "2", which loadPeriodData
                    // treats as the current week.
                    if (position != 0) {
                        if (position != 1) {
                            return unit;
                        }
                        int initialIndex = WeeklyStreamerDataFragment.INITIAL_INDEX;
                        period = "2";
                    } else {
                        int initialIndex = WeeklyStreamerDataFragment.INITIAL_INDEX;
                        period = "1";
                    }
                    fragment.loadPeriodData(period);
                    return unit;
                }
            default:
                {
                    WheelPickerSheet picker = new WheelPickerSheet();
                    Context context = fragment.requireContext();
                    // The localized title gets "(UTC+8)" appended. Each lookup passes its key as
                    // both arguments.
                    String title = ViewHelper.resolveI18nString("select_time", "select_time").concat("(UTC+8)");
                    // Item order matters: index 0 is last week and index 1 is this week, and mode
                    // 1 relies on that order.
                    List items = CollectionsKt.listOf(new String[]{ViewHelper.resolveI18nString("lastweek", "lastweek"), ViewHelper.resolveI18nString("thisweek", "thisweek")});
                    // The selection comes back through a new mode-1 instance bound to the same
                    // fragment.
                    LiveDataCallback onSelected = new LiveDataCallback(fragment, 1);
                    picker.title = title;
                    picker.items = items;
                    picker.onItemSelected = onSelected;
                    // requireContext above throws if the fragment is not attached, so the picker
                    // is only shown from an attached fragment.
                    picker.show(context, null);
                    return unit;
                }
        }
    }
}
