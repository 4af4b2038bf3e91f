/*
 * Shows a settlement list filtered by a start and end date, each held as yyyy/MM/dd text in a
 * tappable field that starts at today. Tapping a field sets isStart and opens one lazily created
 * date picker sheet. The picked date returns through DateRangeCallback kind 1, which validates it
 * with compareDates and sends FeedViewModel a WithDraw event with the range from getDateRange. The
 * two text fields are the only stored copy of the range, and pull-to-refresh is turned off,
 * leaving load-more and the state layout's retry as the list's own triggers.
 */
package app.recharge;

import app.flow.AppUtils;
import app.gift.intent.WithDraw;
import app.live.viewmodel2.FeedViewModel;
import app.ui.base.ObserverRegistry;
import app.ui.base.ViewModelFragment;
import app.ui.binding.ListLayoutBinding;
import app.ui.dialog.DatePickerSheet;
import app.ui.dialog.UserListAdapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import refresh.RefreshCallback;
import state.StateObserver;

import com.cb.components.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class SettleDateFragment extends ViewModelFragment<ListLayoutBinding, FeedViewModel> {
    public static final int DEFAULT = 0;
    public UserListAdapter adapter;
    /**
     * Built from LazyAdapterFactory.SETTLE_SHEET, so the first getValue creates a DatePickerSheet
     * and every later call returns that same sheet.
     */
    public final Lazy dialogProvider;
    /**
     * True while the start field is being edited. SettleDateClickListener sets it before opening
     * the sheet, DateRangeCallback reads it when a date comes back, and it starts as true.
     */
    public boolean isStart;

    public SettleDateFragment() {
        LazyAdapterFactory settleSheet = LazyAdapterFactory.SETTLE_SHEET;
        dialogProvider = LazyKt.lazy(settleSheet);
        isStart = true;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater p0, ViewGroup p1) {
        return ListLayoutBinding.inflate(p0, p1);
    }

    /**
     * Returns a two-element array: index 0 comes from the start field through parseStartOfDay, and
     * index 1 from the end field through parseEndOfDay. The text is read at call time, so callers
     * must set new text before calling this.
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
     * Date.compareTo. The result is negative when str is earlier, zero when equal and positive
     * when later; for example, 2024/06/02 against 2024/06/01 gives a positive value.
     */
    public static final int compareDates(SettleDateFragment settleDateFragment, String str, String str2) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
            Date dateParse = simpleDateFormat.parse(str);
            Date dateParse2 = simpleDateFormat.parse(str2);
            if (dateParse == null || dateParse2 == null) {
                throw new IllegalArgumentException("Invalid date format");
            }
            return dateParse.compareTo(dateParse2);
        } catch (Throwable thrown) {
            // A ParseException from malformed text is a checked exception. sneakyThrow rethrows it
            // unchanged, so it leaves the date callback instead of becoming a toast.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void initViews() {
        // One timestamp feeds both fields, so the range starts as a single day and the first pick
        // on either end compares against today.
        long currentTimeMillis = System.currentTimeMillis();
        ListLayoutBinding listLayoutBinding = (ListLayoutBinding) getBinding();
        String str2 = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date(currentTimeMillis));
        ShapeTextView shapeTextView = listLayoutBinding.textFirst;
        shapeTextView.setText(str2);
        String str3 = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date(currentTimeMillis));
        ShapeTextView shapeTextView2 = listLayoutBinding.textSecond;
        shapeTextView2.setText(str3);
        shapeTextView.setOnClickListener(new SettleDateClickListener(this, 0));
        shapeTextView2.setOnClickListener(new SettleDateClickListener(this, 1));
        ((DatePickerSheet) this.dialogProvider.getValue()).dateSelectedCallback = new DateRangeCallback(this, listLayoutBinding, 1);
        listLayoutBinding.stateLayout.setOnClickRefresh(new RefreshCallback(this, 19));
        SmartRefreshLayout refreshLayout = listLayoutBinding.refreshLayout;
        // Pull-to-refresh is disabled, so this layout only triggers load-more.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new RefreshCallback(this, 14));
        UserListAdapter userListAdapter = new UserListAdapter(listLayoutBinding.recyclerView.getContext(), 12);
        this.adapter = userListAdapter;
        // After the adapter is attached, the view model is observed with this fragment as owner
        // and then sent the first WithDraw event with today's range.
        listLayoutBinding.recyclerView.setAdapter(userListAdapter);
        ((ObserverRegistry) getViewModel()).observe(this, new StateObserver(this, 18));
        ((FeedViewModel) getViewModel()).onEvent(new WithDraw(getDateRange()));
    }

    /**
     * Left empty because the first request is sent at the end of initViews.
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
