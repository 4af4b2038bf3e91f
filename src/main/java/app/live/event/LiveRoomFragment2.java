/*
 * Hosts a ViewPager2 of live-room event items with a page indicator and starts an auto-scroll when
 * there is more than one page. initViews registers the indicator, asks HomeViewModel to load, and
 * starts an event fetch for the liveId argument; results come back through the observer. When an
 * event-bus FirstRechargeSuccessMessage arrives, refreshList filters the current items again. When
 * the list shrinks, refreshList rebuilds the adapter and indicator, toggles the parent's
 * visibility and restarts the countdown, all through the shared countdownJob.
 */
package app.live.event;

import androidx.viewbinding.ViewBindings;
import databinding.LiveRoomFragment2Binding;
import actions.HomeAction;
import liveroom.LiveRoomParams;
import app.home.ActionHandler;
import app.ui.base.BindingFragment;
import com.app.global.PageIndicatorListener;
import com.cb.global.message.FirstRechargeSuccessMessage;
import com.cb.httpworker.bean.LiveRoomEventItemModel;
import com.rd.PageIndicatorView;
import live.room.ui.ViewHelper;
import promo.HomeViewModel;
import promo.LiveRoomEventFetcher;
import androidx.fragment.app.D0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import app.backpack2.CreationExtrasProducer;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import java.util.concurrent.CancellationException;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import org.greenrobot.eventbus.Subscribe;

public final class LiveRoomFragment2 extends BindingFragment<LiveRoomFragment2Binding> {
    public static final int INITIAL_INDEX = 0;
    public final ViewModelLazy viewModel;
    public final Lazy parentViewModelLazy;
    /**
     * Handle to the running auto-scroll coroutine, or null when none runs; updateCountdown cancels
     * it before it decides whether to start another.
     */
    public Job countdownJob;

    public LiveRoomFragment2() {
        D0_2 viewModelStoreProvider = new D0_2(this, 3);
        CreationExtrasProducer ownerLambda = new CreationExtrasProducer(this, 1);
        D0_2 factoryProvider = new D0_2(this, 4);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(HomeViewModel.class);
        this.viewModel = new ViewModelLazy(viewModelClass, viewModelStoreProvider, factoryProvider, ownerLambda);
        this.parentViewModelLazy = LazyKt.lazy(new FragmentArgumentProvider(this, 0));
    }

    public final void setParentVisible(boolean visible) {
        // Toggles the view that holds this fragment's root, not the root itself: VISIBLE (0), or
        // INVISIBLE (4), which keeps its layout space. Nothing happens when the parent is not a
        // View.
        ViewParent parent = ((LiveRoomFragment2Binding)getBinding()).root.getParent();
        if (parent instanceof View) {
            if (visible) {
                ((View)parent).setVisibility(0);
            } else {
                ((View)parent).setVisibility(4);
            }
        }
    }

    public final void updateCountdown(int totalSize) {
        // Cancel the running auto-scroll before deciding whether a new one is needed.
        Job existing = this.countdownJob;
        if (existing != null) {
            existing.cancel((CancellationException) null);
        }

        this.countdownJob = null;
        // With zero or one page there is nothing to scroll, so the old job stays cancelled, no new
        // one starts, and the indicator is left as it was.
        if (totalSize <= 1) {
            return;
        }

        ((LiveRoomFragment2Binding)this.getBinding()).indicator.setVisibility(View.VISIBLE);
        // The job runs in the fragment's lifecycle scope, so it ends with that lifecycle as well
        // as on the next call to this method.
        this.countdownJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AutoScrollJob(this, totalSize, null));
    }


    @Override
    public final void loadData() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration is what lets onEvent below receive FirstRechargeSuccessMessage; each
        // such message re-filters the pager.
        ViewHelper.registerSubscriber(this, this);
    }

    @Subscribe
    public final void onEvent(FirstRechargeSuccessMessage message) {
        refreshList();
    }

    @Override
    public final void initViews() {
        ViewPager2 pager = ((LiveRoomFragment2Binding)this.getBinding()).pager;
        PageIndicatorView indicator = ((LiveRoomFragment2Binding)this.getBinding()).indicator;
        PageIndicatorListener indicatorListener = new PageIndicatorListener(indicator);
        pager.registerOnPageChangeCallback(indicatorListener);
        ViewModelLazy viewModelLazy = this.viewModel;
        ((HomeViewModel)viewModelLazy.getValue()).dispatch(HomeAction.LOAD);
        HomeViewModel homeViewModel = (HomeViewModel)viewModelLazy.getValue();

        Bundle args = this.getArguments();
        String liveId = "";
        if (args != null) {
            String argument = args.getString("liveId");
            if (argument != null) {
                liveId = argument;
            }
        }

        // The fetch runs in the view model's scope with only the live id, which defaults to an
        // empty string when the arguments or the key are absent. Right after the fetch starts, the
        // indicator is hidden until updateCountdown finds more than one page.
        LiveRoomParams param = new LiveRoomParams(liveId);
        BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LiveRoomEventFetcher(homeViewModel, param, null));
        ((LiveRoomFragment2Binding)this.getBinding()).indicator.setVisibility(View.INVISIBLE);
        ((HomeViewModel)viewModelLazy.getValue()).observe(this, new ActionHandler(this, 15));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(2131558593, group, false);
        // missingId records which lookup is in progress, first the indicator and then the pager,
        // so the exception names the view that was not found.
        int missingId = 2131362348;
        PageIndicatorView indicator = (PageIndicatorView) ViewBindings.findChildViewById(view, 2131362348);
        if (indicator != null) {
            missingId = 2131363411;
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, 2131363411);
            if (pager != null) {
                return new LiveRoomFragment2Binding((LinearLayout)view, indicator, pager);
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void refreshList() {
        ViewPager2 pager = ((LiveRoomFragment2Binding)this.getBinding()).pager;
        RecyclerView.Adapter adapter = pager.getAdapter();
        // Only a RoomPagerAdapter is re-filtered; with no adapter or an adapter of another type,
        // nothing happens.
        RoomPagerAdapter roomAdapter = (RoomPagerAdapter)(adapter instanceof RoomPagerAdapter ? adapter : null);
        if (roomAdapter != null) {
            List<LiveRoomEventItemModel> currentActivities = roomAdapter.items;
            List<LiveRoomEventItemModel> freshActivities = new ArrayList<LiveRoomEventItemModel>((Collection)currentActivities);
            // A copy is filtered rather than the adapter's own list, so the two sizes can be
            // compared. Example: three items with one matching FirstRechargeFilter leave two,
            // which brings a new adapter, an indicator count of 2, a visible parent and a two-page
            // auto-scroll. If nothing matches, nothing changes.
            CollectionsKt.removeAll(freshActivities, FirstRechargeFilter.firstRechargeFilter);

            // Rebuild the pager only when the filtered list differs in size.
            if (freshActivities.size() != currentActivities.size()) {
                ((LiveRoomFragment2Binding)this.getBinding()).pager.setAdapter(new RoomPagerAdapter(freshActivities, this));
                ((LiveRoomFragment2Binding)this.getBinding()).indicator.setCount(freshActivities.size());
                // An emptied list hides the parent, and updateCountdown then cancels any
                // auto-scroll, since a size of 0 is at most one.
                this.setParentVisible(!freshActivities.isEmpty());
                this.updateCountdown(freshActivities.size());
            }
        }
    }
}
