/*
 * Decides on each resume whether a feed needs a full reload or only a fresh look at the live
 * entries it already shows, based on how long its owner was paused. onPause records the time, and
 * onResume measures the gap against a ten-minute limit. A long gap calls the supplied callback,
 * and a short one launches a job with the adapter's current live ids.
 */
package app.home.feed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.dynamic.details.DynamicLazyProvider;

import com.cb.httpworker.response.list.Feed;
import com.sysaro.home.adapter.LiveFeedAdapter;

import kotlin.jvm.functions.Function0;

import config.ConfigHolder;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FeedRefreshObserver implements DefaultLifecycleObserver {
   public final Function0 onRefresh;
   public final LiveFeedAdapter feedAdapter;
   /**
    * Epoch milliseconds of the last pause, or -1 when no pause is waiting to be handled.
    */
   public long pausedAt;
   public static final ConfigHolder Companion = new ConfigHolder(26, 0);
   public static final long REFRESH_MIN_INTERVAL_MS;
   public static final long REFRESH_MAX_INTERVAL_MS;

   public FeedRefreshObserver(DynamicLazyProvider onRefresh, LiveFeedAdapter feedAdapter) {
      this.onRefresh = onRefresh;
      this.feedAdapter = feedAdapter;
      this.pausedAt = -1L;
   }

   @Override
   public final void onCreate(LifecycleOwner owner) {
   }

   @Override
   public final void onDestroy(LifecycleOwner owner) {
   }

   @Override
   public final void onPause(LifecycleOwner owner) {
      this.pausedAt = System.currentTimeMillis();
   }

   @Override
   public final void onResume(LifecycleOwner owner) {
      // With no recorded pause, as on the first resume after creation, there is nothing to
      // refresh.
      if (this.pausedAt == -1L) {
         return;
      }

      // A long pause reloads the feed; a shorter one re-queries the live ids already shown.
      long duration = System.currentTimeMillis() - this.pausedAt;
      // Applies at 10 minutes or more; any shorter pause runs the next branch instead.
      if (duration >= REFRESH_MAX_INTERVAL_MS) {
         this.onRefresh.invoke();
      } else {
         ArrayList items = this.feedAdapter.displayItems;
         ArrayList liveIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
         for (Feed item : (ArrayList<Feed>) items) {
            liveIds.add(item.getLiveId());
         }

         // Ids are joined with commas, with no prefix, suffix or limit, so ids 12 and 34 become
         // "12,34". A 4-minute pause (240000 ms, under 600000) takes this path.
         String ids = CollectionsKt.joinToString(liveIds, ",", "", "", -1, "...", null);
         // The job runs in the owner's lifecycle scope, so it is cancelled with that scope when
         // the owner is destroyed.
         BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchLiveListJob(ids, this, null));
      }

      // Clearing the mark stops a later resume that had no new pause from reusing this timestamp.
      this.pausedAt = -1L;
   }

   static {
      // 3 minutes is 180000 ms, and the 10-minute limit below is 600000 ms.
      REFRESH_MIN_INTERVAL_MS = TimeUnit.MINUTES.toMillis(3L);
      REFRESH_MAX_INTERVAL_MS = TimeUnit.MINUTES.toMillis(10L);
   }
}
