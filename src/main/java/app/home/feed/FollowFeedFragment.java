/*
 * Shows the followed-users live feed with pull-to-refresh, a state layout, and a second list
 * inside the empty view. initViews connects the view model, the adapter and a resume-time refresh
 * observer. loadFeed starts one tracked coroutine job at a time, and tracked jobs are cancelled
 * before each new load, on pause and on a room-refresh event. Each resume logs the same visit
 * event to two analytics services.
 */
package app.home.feed;

import androidx.viewbinding.ViewBindings;
import app.ui.base.ViewModelFragment;
import binding.FollowFeedBinding;
import app.person.ui.DispatchCallback;
import app.dynamic.details.DynamicLazyProvider;
import app.dynamic.FeedViewModel;
import app.home.ActionHandler;
import app.scene.FeedTab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.TDAnalytics;

import com.app.global.LoadingEvent;
import com.app.global.RefreshEvent;
import com.app.global.StateLayout;
import com.cb.global.view.PositiveButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sysaro.home.R;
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

public final class FollowFeedFragment extends ViewModelFragment<FollowFeedBinding, FeedViewModel> {
   /**
    * Jobs started by loadFeed, kept so they can be cancelled together. Only cancelLoadJobs removes
    * them.
    */
   public final ArrayList loadJobs = new ArrayList<>();
   public LiveFeedAdapter emptyFeedAdapter;
   public LiveFeedAdapter feedAdapter;

   /**
    * Cancels each tracked job with no cause, then empties the list so the next load starts from
    * none.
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
      // A request made while the fragment is not resumed is dropped, not queued.
      if (this.isResumed()) {
         // Cancelling first leaves at most one load from this method running, so an older request
         // cannot finish after a newer one.
         this.cancelLoadJobs();
         Job job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchJob(page, this, null));
         this.loadJobs.add(job);
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      TDAnalytics.track("visitor_follow_feed");

      // The Firebase instance may be absent. Any exception is printed and swallowed, so analytics
      // cannot break the resume.
      try {
         FirebaseAnalytics firebaseAnalytics = DimensionUtils.firebaseAnalytics;
         if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("visitor_follow_feed", null);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @Subscribe
   public final void onEvent(RefreshLiveRoomEvent event) {
      // Pending loads are stopped before the view model is asked to refresh, so none keeps running
      // alongside the refresh.
      this.cancelLoadJobs();
      ((FeedViewModel)this.getViewModel()).dispatchEvent(new RefreshEvent(null));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ViewHelper.registerSubscriber(this, this);
   }

   @Override
   public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
      View view = inflater.inflate(2131558578, container, false);
      // missingId tracks the lookup being checked. The exception therefore names the recycler view
      // if it is absent, or else the state layout.
      int missingId = 2131362869;
      RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, 2131362869);
      if (recyclerView != null) {
         // The layout's root is the refresh layout itself, so it fills both the root slot and the
         // refresh-layout slot of the binding.
         SmartRefreshLayout refreshLayout = (SmartRefreshLayout)view;
         StateLayout stateLayout = (StateLayout)ViewBindings.findChildViewById(view, 2131363015);
         if (stateLayout != null) {
            return new FollowFeedBinding(refreshLayout, recyclerView, refreshLayout, stateLayout);
         }
         missingId = 2131363015;
      }
      String resourceName = view.getResources().getResourceName(missingId);
      // A missing child fails at once with its resource name instead of returning a partial
      // binding.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void initViews() {
      ((FeedViewModel)this.getViewModel()).observeState(new ActionHandler(this, 28));
      FollowFeedBinding binding = (FollowFeedBinding)this.getBinding();
      RecyclerView recyclerView = binding.recyclerView;
      // The FOLLOWING tab is used for both the main list and the empty-view list.
      FeedTab tab = FeedTab.FOLLOWING;
      LiveFeedAdapter adapter = new LiveFeedAdapter(recyclerView.getContext(), tab, recyclerView);
      // The observer holds the main adapter so it can read the displayed live ids on resume. If
      // the lifecycle is already resumed, addObserver replays onResume, which returns at once
      // because no pause is recorded.
      this.getLifecycle().addObserver(new FeedRefreshObserver(new DynamicLazyProvider(this, 2), adapter));
      this.feedAdapter = adapter;
      recyclerView.setAdapter(adapter);
      View emptyView = ((FollowFeedBinding)this.getBinding()).stateLayout.getEmptyView();
      // The empty view is optional. Without it no second adapter is built and emptyFeedAdapter
      // stays null.
      if (emptyView != null) {
         ((PositiveButton)emptyView.findViewById(R.id.btnAction)).setText(R.string.general_title_home);
         RecyclerView moreRecycler = (RecyclerView)emptyView.findViewById(R.id.recyclerMore);
         // The empty view's own recycler gets a separate adapter, stored in emptyFeedAdapter.
         moreRecycler.setAdapter(this.emptyFeedAdapter = new LiveFeedAdapter(emptyView.getContext(), tab, moreRecycler));
      }

      ((FollowFeedBinding)this.getBinding()).stateLayout.setOnClickRefresh(new DispatchCallback(this, 6));
      ((FollowFeedBinding)this.getBinding()).refreshLayout.setOnRefreshLoadMoreListener(new DispatchCallback(this, 3));
   }

   /**
    * The first load goes to the view model as a LoadingEvent, not through loadFeed.
    */
   @Override
   public final void loadData() {
      ((FeedViewModel)this.getViewModel()).dispatchEvent(new LoadingEvent(null));
   }

   @Override
   public final void onPause() {
      super.onPause();
      // Leaving the screen cancels every tracked load, matching loadFeed's rule of starting loads
      // only while resumed.
      this.cancelLoadJobs();
   }
}
