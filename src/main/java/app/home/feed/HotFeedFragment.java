/*
 * Shows the trending live feed in a grid, with pull-to-refresh inside a state layout. initViews
 * connects the view model, an adapter that also observes the lifecycle, a resume-time refresh
 * observer and a span lookup. loadFeed keeps at most one tracked coroutine job from itself
 * running, and tracked jobs are cancelled on pause, on a room-refresh event and before each new
 * load. Each resume logs a visit event to two analytics services.
 */
package app.home.feed;

import androidx.viewbinding.ViewBindings;
import app.ui.base.ViewModelFragment;
import binding.HotFeedBinding;
import app.person.ui.DispatchCallback;
import app.dynamic.details.DynamicLazyProvider;
import app.dynamic.BannerFeedViewModel;
import app.home.ActionHandler;
import app.scene.FeedTab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.TDAnalytics;

import com.app.global.LoadingEvent;
import com.app.global.RefreshEvent;
import com.app.global.StateLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sysaro.home.adapter.LiveFeedAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import event.RefreshLiveRoomEvent;

import androidx.viewbinding.ViewBinding;

import live.room.ui.ViewHelper;

import util.DimensionUtils;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.coroutines.Job;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class HotFeedFragment extends ViewModelFragment<HotFeedBinding, BannerFeedViewModel> {
   /**
    * Jobs launched by loadFeed. They stay here until cancelLoadJobs cancels them and clears the
    * list.
    */
   public final ArrayList loadJobs = new ArrayList<>();
   public LiveFeedAdapter feedAdapter;

   /**
    * Each job is cancelled without a cause. Clearing afterwards keeps finished or cancelled jobs
    * from piling up.
    */
   public final void cancelLoadJobs() {
      ArrayList jobs = this.loadJobs;
      Iterator iterator = jobs.iterator();

      while(iterator.hasNext()) {
         ((kotlinx.coroutines.Job) iterator.next()).cancel((java.util.concurrent.CancellationException) null);
      }

      this.loadJobs.clear();
   }

   public final void loadFeed(boolean page) {
      // Loads start only while resumed. A call from any other state does nothing.
      if (this.isResumed()) {
         // The previous load is stopped before a new one is launched, so results from an older
         // request do not arrive after a newer one.
         this.cancelLoadJobs();
         Job job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshJob(page, this, null));
         this.loadJobs.add(job);
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      TDAnalytics.track("visitor_hot_feed");

      // Firebase logging is skipped when the instance is null, and its failures are only printed.
      try {
         FirebaseAnalytics firebaseAnalytics = DimensionUtils.firebaseAnalytics;
         if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("visitor_hot_feed", null);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @Subscribe
   public final void onEvent(RefreshLiveRoomEvent event) {
      // A room-refresh event abandons pending loads and lets the view model run the refresh.
      this.cancelLoadJobs();
      ((BannerFeedViewModel)this.getViewModel()).dispatchEvent(new RefreshEvent(null));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ViewHelper.registerSubscriber(this, this);
   }

   @Override
   public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
      View view = inflater.inflate(2131558579, container, false);
      // missingId starts as the recycler view id and moves to the refresh layout id once the
      // recycler is found, so the error names the first child that is missing.
      int missingId = 2131362871;
      RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, 2131362871);
      if (recyclerView != null) {
         missingId = 2131362976;
         SmartRefreshLayout refreshLayout = (SmartRefreshLayout)ViewBindings.findChildViewById(view, 2131362976);
         if (refreshLayout != null) {
            // Here the root is the state layout, which fills both the root slot and the
            // state-layout slot of the binding. The refresh layout is a separate child.
            StateLayout stateLayout = (StateLayout)view;
            return new HotFeedBinding(recyclerView, stateLayout, stateLayout, refreshLayout);
         }
      }
      String resourceName = view.getResources().getResourceName(missingId);
      // Failing fast with the resource name avoids handing out a binding with a null view.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void initViews() {
      ((BannerFeedViewModel)this.getViewModel()).observeState(new ActionHandler(this, 29));
      HotFeedBinding binding = (HotFeedBinding)this.getBinding();
      RecyclerView recyclerView = binding.recyclerView;
      LiveFeedAdapter adapter = new LiveFeedAdapter(recyclerView.getContext(), FeedTab.TRENDING, recyclerView);
      // The observer gets the same adapter the grid shows, so on a short pause it re-queries
      // exactly the live ids on screen.
      this.getLifecycle().addObserver(new FeedRefreshObserver(new DynamicLazyProvider(this, 3), adapter));
      // feedAdapter must be set before the span lookup runs, because the lookup reads this field.
      // While it is null, every cell gets one span.
      this.feedAdapter = adapter;
      // The adapter itself is registered as a lifecycle observer, besides being passed to the
      // refresh observer.
      this.getLifecycle().addObserver(adapter);
      recyclerView.setAdapter(adapter);
      ((GridLayoutManager)recyclerView.getLayoutManager()).setSpanSizeLookup(new FeedSpanSizeLookup(this));
      ((HotFeedBinding)this.getBinding()).stateLayout.setOnClickRefresh(new DispatchCallback(this, 7));
      ((HotFeedBinding)this.getBinding()).refreshLayout.setOnRefreshLoadMoreListener(new DispatchCallback(this, 4));
   }

   @Override
   public final void loadData() {
      ((BannerFeedViewModel)this.getViewModel()).dispatchEvent(new LoadingEvent(null));
   }

   @Override
   public final void onPause() {
      super.onPause();
      // Pausing cancels every tracked load, which is why loadFeed refuses to start one unless
      // resumed.
      this.cancelLoadJobs();
   }
}
