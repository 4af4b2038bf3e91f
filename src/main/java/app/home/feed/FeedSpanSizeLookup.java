/*
 * Gives grid cells of view type 1 a span size of 2 and every other cell a span size of 1, reading
 * the type from the hot feed fragment's adapter each time layout asks.
 */
package app.home.feed;

import androidx.recyclerview.widget.GridLayoutManager;

import com.sysaro.home.adapter.LiveFeedAdapter;

public final class FeedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
   public final HotFeedFragment fragment;

   public FeedSpanSizeLookup(HotFeedFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final int getSpanSize(int position) {
      // The adapter is read on every call because the field may still be unset. Without an adapter
      // the cell gets a single span.
      LiveFeedAdapter adapter = this.fragment.feedAdapter;
      Integer viewType;
      if (adapter != null) {
         viewType = adapter.viewTypeAt(position);
      } else {
         viewType = null;
      }

      int spanSize;
      if (viewType != null && viewType.intValue() == 1) {
         spanSize = 2;
      } else {
         spanSize = 1;
      }

      return spanSize;
   }
}
