/*
 * Shows the result of a date pick in either of two date-range list screens. Kind 0 updates a
 * FilterDateFragment and its IncomeRecordViewModel, and any other kind updates a
 * SettleDateFragment and its FeedViewModel. The picked parts are joined as year/month/day and
 * checked against the opposite end of the range. The date is then written into the start or end
 * field, chosen by the fragment's isStart flag. Last, the whole range is re-read from both fields
 * and sent to the view model. The click listeners set isStart before the sheet opens, so this
 * callback depends on that flag still matching the field that was tapped.
 */
package app.recharge;

import app.flow.ToastUtils;
import app.gift.intent.WithDraw;
import app.live.viewmodel2.FeedViewModel;
import app.live.viewmodel2.IncomeRecordViewModel;
import app.ui.base.ViewModelFragment;
import app.ui.binding.ListLayoutBinding;

import com.app.global.BaseViewModel;
import com.app.global.LoadingEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.lang.reflect.Field;

/**
 * A Kotlin three-argument function object. The kind given at construction decides which fragment
 * class the stored fragment is cast to, so kind 0 must be paired with a FilterDateFragment and any
 * other kind with a SettleDateFragment. Otherwise the first pick throws ClassCastException.
 */
public final class DateRangeCallback extends Lambda implements Function3 {
    public final int kind;
    public final ViewModelFragment fragment;
    public final ListLayoutBinding binding;

    public DateRangeCallback(ViewModelFragment viewModelFragment, ListLayoutBinding listLayoutBinding, int i) {
        super(3);
        this.kind = i;
        this.fragment = viewModelFragment;
        this.binding = listLayoutBinding;
    }

    /**
     * Month and day are joined as given, so the text shown in the field follows whatever padding
     * the picker supplies.
     */
    public final void onDateSelected(String year, String month, String day) {
        int i = this.kind;
        ListLayoutBinding listLayoutBinding = this.binding;
        ViewModelFragment viewModelFragment = this.fragment;
        switch (i) {
            case 0: {
                String string = year + "/" + month + "/" + day;
                FilterDateFragment filterDateFragment = (FilterDateFragment) viewModelFragment;
                BaseViewModel viewModel;
                LoadingEvent loadingEvent;
                // Start end: compareDates is positive only when the new start would fall after the
                // shown end. For example, 2024/05/10 against an end of 2024/05/01 shows a toast
                // and returns without changing anything, while an equal date passes.
                if (filterDateFragment.isStart) {
                    if (FilterDateFragment.compareDates(filterDateFragment, string, listLayoutBinding.textSecond.getText().toString()) > 0) {
                        Field toastField = ToastUtils.toastTnField;
                        ToastUtils.showToastResId(R.string.new_recharge_help, filterDateFragment.requireContext());
                        return;
                    }
                    listLayoutBinding.textFirst.setText(string);
                    viewModel = (IncomeRecordViewModel) filterDateFragment.getViewModel();
                    // getDateRange reads both fields after the setText above, so the event carries
                    // the bound that was just picked.
                    loadingEvent = new LoadingEvent(filterDateFragment.getDateRange());
                } else {
                    // End end: this mirrors the start check and rejects an end earlier than the
                    // shown start. Equal dates pass, which gives a one-day range.
                    if (FilterDateFragment.compareDates(filterDateFragment, string, listLayoutBinding.textFirst.getText().toString()) < 0) {
                        Field toastField = ToastUtils.toastTnField;
                        ToastUtils.showToastResId(R.string.no_network_prompt_title, filterDateFragment.requireContext());
                        return;
                    }
                    listLayoutBinding.textSecond.setText(string);
                    viewModel = (IncomeRecordViewModel) filterDateFragment.getViewModel();
                    loadingEvent = new LoadingEvent(filterDateFragment.getDateRange());
                }
                // Reached only after a valid pick. Rejected picks return earlier and dispatch
                // nothing.
                viewModel.dispatchEvent(loadingEvent);
                return;
            }
            // Every kind other than 0 takes this settle path. It runs the same two checks but
            // sends a WithDraw event through onEvent instead of a LoadingEvent.
            default: {
                String string2 = year + "/" + month + "/" + day;
                SettleDateFragment settleDateFragment = (SettleDateFragment) viewModelFragment;
                FeedViewModel feedViewModel;
                WithDraw withDraw;
                if (settleDateFragment.isStart) {
                    if (SettleDateFragment.compareDates(settleDateFragment, string2, listLayoutBinding.textSecond.getText().toString()) > 0) {
                        Field toastField = ToastUtils.toastTnField;
                        ToastUtils.showToastResId(R.string.new_recharge_help, settleDateFragment.requireContext());
                        return;
                    }
                    listLayoutBinding.textFirst.setText(string2);
                    feedViewModel = (FeedViewModel) settleDateFragment.getViewModel();
                    withDraw = new WithDraw(settleDateFragment.getDateRange());
                } else {
                    if (SettleDateFragment.compareDates(settleDateFragment, string2, listLayoutBinding.textFirst.getText().toString()) < 0) {
                        Field toastField = ToastUtils.toastTnField;
                        ToastUtils.showToastResId(R.string.no_network_prompt_title, settleDateFragment.requireContext());
                        return;
                    }
                    listLayoutBinding.textSecond.setText(string2);
                    feedViewModel = (FeedViewModel) settleDateFragment.getViewModel();
                    withDraw = new WithDraw(settleDateFragment.getDateRange());
                }
                // As in the filter path, the range sent is the one re-read from both fields after
                // the new text was set.
                feedViewModel.onEvent(withDraw);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Both kinds cast the three picker values to String, hand them to onDateSelected and
        // return Unit, as a Kotlin Function3 must.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                onDateSelected((String) obj, (String) obj2, (String) obj3);
                return unit;
            default:
                onDateSelected((String) obj, (String) obj2, (String) obj3);
                return unit;
        }
    }
}
