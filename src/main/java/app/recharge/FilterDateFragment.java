/*
 * Shows an income record list filtered by a start and end date, each held as yyyy/MM/dd text in a
 * tappable field that starts at today. Tapping a field sets isStart and opens one lazily created
 * date picker sheet. The picked date comes back through DateRangeCallback, which validates it with
 * compareDates and asks IncomeRecordViewModel to load the range built by getDateRange. The two
 * text fields are the only stored copy of the range, so every request parses them again.
 */
package app.recharge;

import app.flow.AppUtils;
import app.live.viewmodel2.IncomeRecordViewModel;
import app.ui.base.ViewModelFragment;
import app.ui.binding.ListLayoutBinding;
import app.ui.dialog.DatePickerSheet;
import app.ui.dialog.UserListAdapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import refresh.RefreshCallback;
import state.StateObserver;

import com.app.global.LoadingEvent;
import com.cb.components.shape.view.ShapeTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class FilterDateFragment extends ViewModelFragment<ListLayoutBinding, IncomeRecordViewModel> {
    public static final int DEFAULT = 0;
    public UserListAdapter adapter;
    /**
     * Built from LazyAdapterFactory.FILTER_SHEET, so the first getValue creates a DatePickerSheet
     * and every later call returns that same sheet.
     */
    public final Lazy dialogProvider;
    /**
     * True while the start field is being edited. FilterDateClickListener sets it before opening
     * the sheet, DateRangeCallback reads it when a date comes back, and it starts as true.
     */
    public boolean isStart;

    public FilterDateFragment() {
        LazyAdapterFactory filterSheet = LazyAdapterFactory.FILTER_SHEET;
        dialogProvider = LazyKt.lazy(filterSheet);
        isStart = true;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater p0, ViewGroup p1) {
        return ListLayoutBinding.inflate(p0, p1);
    }

    /**
     * Returns a two-element array: index 0 comes from the start field through parseStartOfDay, and
     * index 1 from the end field through parseEndOfDay. The fields are read at call time, so
     * callers must set new text before calling this.
     */
    public final Long[] getDateRange() {
        ListLayoutBinding listLayoutBinding = (ListLayoutBinding) getBinding();
        String string = listLayoutBinding.textFirst.getText().toString();
        String string2 = listLayoutBinding.textSecond.getText().toString();
        long startOfDay = AppUtils.parseStartOfDay(string);
        long endOfDay = AppUtils.parseEndOfDay(string2);
        return new Long[]{startOfDay, endOfDay};
    }

    /**
     * Parses both strings with the yyyy/MM/dd pattern in the default locale and returns
     * Date.compareTo. The result is negative when str is earlier, zero when the dates are equal
     * and positive when str is later.
     */
    public static final int compareDates(FilterDateFragment filterDateFragment, String str, String str2) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
            Date dateParse = simpleDateFormat.parse(str);
            Date dateParse2 = simpleDateFormat.parse(str2);
            if (dateParse == null || dateParse2 == null) {
                throw new IllegalArgumentException("Invalid date format");
            }
            return dateParse.compareTo(dateParse2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void initViews() {
        // One timestamp feeds both fields, so start and end begin equal as a one-day range and the
        // first comparison passes.
        long currentTimeMillis = System.currentTimeMillis();
        ListLayoutBinding listLayoutBinding = (ListLayoutBinding) getBinding();
        String str2 = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date(currentTimeMillis));
        ShapeTextView shapeTextView = listLayoutBinding.textFirst;
        shapeTextView.setText(str2);
        String str3 = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date(currentTimeMillis));
        ShapeTextView shapeTextView2 = listLayoutBinding.textSecond;
        shapeTextView2.setText(str3);
        shapeTextView.setOnClickListener(new FilterDateClickListener(this, 0));
        shapeTextView2.setOnClickListener(new FilterDateClickListener(this, 1));
        ((DatePickerSheet) this.dialogProvider.getValue()).dateSelectedCallback = new DateRangeCallback(this, listLayoutBinding, 0);
        listLayoutBinding.stateLayout.setOnClickRefresh(new RefreshCallback(this, 18));
        listLayoutBinding.refreshLayout.setOnLoadMoreListener(new RefreshCallback(this, 13));
        UserListAdapter userListAdapter = new UserListAdapter(listLayoutBinding.recyclerView.getContext(), 11);
        this.adapter = userListAdapter;
        // After the adapter is attached, the view model is observed and then sent the first
        // LoadingEvent with today's range, so the first result reaches a registered observer.
        listLayoutBinding.recyclerView.setAdapter(userListAdapter);
        ((IncomeRecordViewModel) getViewModel()).observe(getViewLifecycleOwner(), new StateObserver(this, 17));
        ((IncomeRecordViewModel) getViewModel()).dispatchEvent(new LoadingEvent(getDateRange()));
    }

    /**
     * Left empty because the first load is dispatched at the end of initViews.
     */
    @Override
    public final void loadData() {
    }

    // Rethrows a checked parse failure without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
