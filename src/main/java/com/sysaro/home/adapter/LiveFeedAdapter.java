/*
 * Shows live-room feed rows in a RecyclerView and can place one banner row at position 0, which
 * appears only while the feeds list is non-null and non-empty. viewTypeAt, resolveKey and
 * countItems apply the same banner check, so each feed row sits one adapter position below its
 * item index. setItems computes a Myers diff between the old and new item snapshots, replaces
 * items, then sends batched insert, remove, move and change events before scrolling to the top.
 * appendItems drops incoming feeds already on screen. Banner auto-play starts on resume and on
 * each holder attach, and stops on pause and on each detach.
 */
package com.sysaro.home.adapter;

import androidx.viewbinding.ViewBindings;
import app.binding.BannerBinding;
import app.binding.FeedItemBinding;
import app.events.SdkUtils;
import app.grid.BaseListAdapter;
import app.grid.BindingViewHolder;
import app.person.ui.DispatchCallback;
import app.scene.FeedTab;

import kotlin.jvm.internal.Intrinsics;

import live.room.ui.ViewHelper;

import config.ConfigHolder;

import diff.DiffResultData;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.BatchingListUpdateCallback;
import androidx.recyclerview.widget.o_2;
import androidx.recyclerview.widget.p_2;
import androidx.recyclerview.widget.q_2;
import androidx.recyclerview.widget.r_2;
import androidx.recyclerview.widget.s_2;

import com.airbnb.lottie.LottieAnimationView;
import com.cb.httpworker.response.list.Feed;
import com.youth.banner.Banner;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.UiActionHandler;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class LiveFeedAdapter extends BaseListAdapter implements DefaultLifecycleObserver {
    /**
     * Returned only for position 0 while feeds is non-empty; TYPE_ITEM covers every other
     * position.
     */
    private static final int TYPE_BANNER = 1;
    private static final int TYPE_ITEM = 2;

    static {
        new ConfigHolder(24, 0);
    }

    /**
     * Banner data: when non-null and non-empty it adds one row at position 0 and shifts every feed
     * row down by one.
     */
    public List<Feed> feeds;
    public final FeedTab feedTab;
    public final RecyclerView recyclerView;
    /**
     * Built from MainServiceProvider.INSTANCE on the first access of its value, not at
     * construction.
     */
    public final Lazy mainService = LazyKt.lazy(MainServiceProvider.INSTANCE);

    public LiveFeedAdapter(Context context, FeedTab feedTab, RecyclerView recyclerView) {
        super(context);
        this.feedTab = feedTab;
        this.recyclerView = recyclerView;
    }

    @Override 
    public void onCreate(LifecycleOwner owner) {
    }

    @Override 
    public void appendItems(Collection collection) {
        // A null collection changes nothing; an empty one still reaches super.appendItems as an
        // empty list.
        if (collection == null) {
            return;
        }
        // Works on a snapshot of displayItems, so incoming items are compared only with what is
        // already shown, not with each other: two matching entries in one batch are both kept.
        ArrayList targetItems = new ArrayList(this.displayItems);
        ArrayList sourceItems = new ArrayList(collection);
        ArrayList itemsToAdd = new ArrayList();
        Iterator sourceIter = sourceItems.iterator();
        while (true) {
            Feed sourceItem = null;
            if (sourceIter.hasNext()) {
                Feed sourceItem2 = (Feed) sourceIter.next();
                Iterator targetIter = targetItems.iterator();
                while (true) {
                    if (!targetIter.hasNext()) {
                        break;
                    }
                    Object targetItem = targetIter.next();
                    Feed targetItem2 = (Feed) targetItem;
                    // A match on either the live ID or the anchor ID counts as a duplicate;
                    // Intrinsics.areEqual treats two nulls as equal, so two null IDs also match.
                    if (Intrinsics.areEqual(targetItem2.getLiveId(), sourceItem2.getLiveId()) || Intrinsics.areEqual(targetItem2.getAnchorId(), sourceItem2.getAnchorId())) {
                        sourceItem = targetItem2;
                        break;
                    }
                }
                // sourceItem holds the matched shown item, so null means no match and the incoming
                // feed is kept.
                if (sourceItem == null) {
                    itemsToAdd.add(sourceItem2);
                }
            } else {
                // Reached once every incoming feed is checked; survivors are appended in their
                // incoming order.
                super.appendItems(itemsToAdd);
                return;
            }
        }
    }

    @Override 
    public int resolveKey(int position) {
        // Maps an adapter position to an item index: with a banner, position 3 resolves to 2, and
        // without one it stays 3; the banner position itself is returned unchanged.
        int type = viewTypeAt(position);
        if (type == TYPE_BANNER) {
            return position;
        }
        Collection<Feed> bannerData = this.feeds;
        return (!(bannerData == null || bannerData.isEmpty())) ? position - 1 : position;
    }

    @Override 
    public void bindHolder(int position, BindingViewHolder bindingViewHolder) {
        if (bindingViewHolder instanceof PlaceholderViewHolder) {
            FeedItemBinding itemBinding = (FeedItemBinding) ((PlaceholderViewHolder) bindingViewHolder).binding;
            Feed feed = (Feed) this.displayItems.get(position);
            SdkUtils.loadInto(itemBinding.ivCover, feed.getRoomCover(), 2131231439, false, null, 8.0f, null, null, null, 988);
            String country = feed.getCountry();
            // A null country clears the text instead of showing a flag.
            itemBinding.tvCountry.setText(country != null ? ViewHelper.countryCodeToFlag(country) : null);
            itemBinding.tvRoomName.setText(feed.getRoomName());
            itemBinding.tvHotValue.setText(feed.getHotValue());
            // 0 and 4 are View.VISIBLE and View.INVISIBLE, so a hidden follow icon still keeps its
            // space.
            itemBinding.ivFollowing.setVisibility(feed.getFollowing() ? 0 : 4);
            // The handler captures this feed and this adapter, and ViewHelper throttles the
            // clicks.
            ViewHelper.setThrottledClickListener(itemBinding.rootView, new UiActionHandler(14, feed, this));
            // Each branch sets every icon's visibility explicitly because recycled holders keep
            // the previous feed's state; exactly one of the private icon and the live animation is
            // shown.
            if (feed.isPrivate()) {
                itemBinding.ivPrivate.setVisibility(0);
                ViewHelper.hide(itemBinding.lottieLive);
            } else {
                ViewHelper.hide(itemBinding.ivPrivate);
                itemBinding.lottieLive.setVisibility(0);
            }
            if (feed.isPk()) {
                itemBinding.ivPk.setVisibility(0);
            }
            else {
                ViewHelper.hide(itemBinding.ivPk);
            }
        } else if (bindingViewHolder instanceof BannerViewHolder) {
            ((BannerBinding) ((BannerViewHolder) bindingViewHolder).binding).bannerView.getAdapter().setDatas(this.feeds);
        }
    }

    @Override 
    public BindingViewHolder createHolder(int type, LayoutInflater layoutInflater, ViewGroup parent) {
        // The banner layout must contain the Banner child; if it does not, the exception names the
        // missing resource.
        if (type == TYPE_BANNER) {
            View binding = layoutInflater.inflate(2131558634, parent, false);
            Banner bannerView = (Banner) ViewBindings.findChildViewById(binding, 2131361910);
            if (bannerView != null) {
                return new BannerViewHolder(this, new BannerBinding((ConstraintLayout) binding, bannerView));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(binding.getResources().getResourceName(2131361910)));
        }
        // Any type other than TYPE_BANNER builds a feed row.
        View binding2 = layoutInflater.inflate(2131558633, parent, false);
        // id is updated before each lookup, so when the chain of null checks stops, the exception
        // names the first child view not found.
        int id = 2131361905;
        ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(binding2, 2131361905);
        if (imageView1 != null) {
            id = 2131362403;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(binding2, 2131362403);
            if (imageView2 != null) {
                id = 2131362416;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(binding2, 2131362416);
                if (imageView3 != null) {
                    id = 2131362436;
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(binding2, 2131362436);
                    if (lottieAnimationView != null) {
                        id = 2131362459;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(binding2, 2131362459);
                        if (imageView4 != null) {
                            id = 2131363191;
                            TextView textView1 = (TextView) ViewBindings.findChildViewById(binding2, 2131363191);
                            if (textView1 != null) {
                                id = 2131363238;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(binding2, 2131363238);
                                if (textView2 != null) {
                                    id = 2131363319;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(binding2, 2131363319);
                                    if (textView3 != null) {
                                        // Reached only when all eight children are found; they go
                                        // to FeedItemBinding in lookup order.
                                        return new PlaceholderViewHolder(new FeedItemBinding((ConstraintLayout) binding2, imageView1, imageView2, imageView3, lottieAnimationView, imageView4, textView1, textView2, textView3));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(binding2.getResources().getResourceName(id)));
    }

    @Override 
    public int viewTypeAt(int position) {
        Collection<Feed> bannerData = this.feeds;
        // Position 0 is TYPE_BANNER only while feeds is non-null and non-empty; otherwise it is an
        // ordinary feed row.
        return (position != 0 || bannerData == null || bannerData.isEmpty()) ? TYPE_ITEM : TYPE_BANNER;
    }

    @Override 
    public int countItems(ArrayList arrayList) {
        Collection<Feed> bannerData = this.feeds;
        // Adds one slot for the banner: 5 items with non-empty feeds give 6, and with empty feeds
        // 5.
        int bannerCount = (bannerData != null && !bannerData.isEmpty()) ? 1 : 0;
        int itemsCount = arrayList.size();
        return bannerCount != 0 ? itemsCount + 1 : itemsCount;
    }

    // Computes the difference between the current and the new items (Myers diff)
    // and dispatches it to the adapter as batched updates.
    @Override 
    public void setItems(Collection collection) {
        // Null or empty input goes straight to the base class, with no diff and no scroll to the
        // top.
        if (collection == null || collection.isEmpty()) {
            super.setItems(collection);
            return;
        }
        // Both lists are copied so the diff works on fixed snapshots while items is replaced
        // later.
        ArrayList newItems = new ArrayList(collection);
        ArrayList oldItems = new ArrayList(items);
        FeedDiffCallback callback = new FeedDiffCallback(this, oldItems, newItems);
        // Both sizes come from countItems, so each includes the banner slot when feeds is
        // non-empty.
        int oldSize = countItems(oldItems);
        int newSize = countItems(newItems);
        ArrayList collector = new ArrayList();
        ArrayList ranges = new ArrayList();

        // The first range spans both whole lists, from 0 to oldSize and from 0 to newSize.
        q_2 rootRange = new q_2();
        rootRange.a = 0;
        rootRange.b = oldSize;
        rootRange.c = 0;
        rootRange.d = newSize;
        ranges.add(rootRange);

        // One slot per diagonal, rounded up to an odd length: oldSize 3 and newSize 4 give
        // (3+4+1)/2*2+1 = 9 slots with offset 4, so diagonals -4..4 map to 0..8; every range
        // reuses these arrays.
        int diagSize = (oldSize + newSize + 1) / 2 * 2 + 1;
        int offset = diagSize / 2;
        int[] forward = new int[diagSize];
        int[] backward = new int[diagSize];
        // Ranges that yield no snake are kept here and reused for later sub-ranges.
        ArrayList pool = new ArrayList();

        while (!ranges.isEmpty()) {
            // Ranges are processed last-in, first-out until none remain.
            q_2 currentRange = (q_2) ranges.remove(ranges.size() - 1);
            r_2 diagSolution;

            findSnake: {
                // A range that is empty on either side has no snake and falls through to the null
                // result below.
                if (currentRange.b() >= 1 && currentRange.a() >= 1) {
                    int maxD = (currentRange.b() + currentRange.a() + 1) / 2;
                    // Seeds slot k = 1 of each pass with the range's start and end x, so the d = 0
                    // step starts from the range's corners.
                    forward[offset + 1] = currentRange.a;
                    backward[offset + 1] = currentRange.b;
                    for (int d = 0; d < maxD; d++) {
                        // The parity of the difference between the range's two sides decides which
                        // pass tests for overlap: odd means the forward pass tests, even means the
                        // backward pass tests.
                        boolean forwardOdd = Math.abs(currentRange.b() - currentRange.a()) % 2 == 1;
                        int delta = currentRange.b() - currentRange.a();
                        int minK = -d;
                        int k = minK;
                        while (true) {
                            if (k > d) {
                                diagSolution = null;
                                break;
                            }

                            int startX;
                            int x;
                            // On diagonal k the path comes from k-1 with one step in x, or from
                            // k+1 with one step in y, whichever reaches further; the edge
                            // diagonals -d and d have only one choice.
                            if (k != minK && (k == d || forward[k + 1 + offset] <= forward[k - 1 + offset])) {
                                startX = forward[k - 1 + offset];
                                x = startX + 1;
                            } else {
                                startX = forward[k + 1 + offset];
                                x = startX;
                            }

                            int y = x - currentRange.a + currentRange.c - k;
                            // startY is where the step entering this diagonal began, before the
                            // snake.
                            int startY = d != 0 && x == startX ? y - 1 : y;

                            // Follows the snake: while items match, x and y advance together until
                            // a mismatch or a range edge.
                            while (x < currentRange.b && y < currentRange.d && callback.areItemsSame(x, y)) {
                                x++;
                                y++;
                            }

                            forward[k + offset] = x;

                            if (forwardOdd) {
                                int inverseK = delta - k;
                                // Once the backward x on the mirrored diagonal is at or before the
                                // forward x, the paths overlap and this snake becomes the split
                                // point.
                                if (inverseK >= minK + 1 && inverseK <= d - 1 && backward[inverseK + offset] <= x) {
                                    r_2 solution = new r_2();
                                    solution.a = startX;
                                    solution.b = startY;
                                    solution.c = x;
                                    solution.d = y;
                                    solution.e = false;
                                    diagSolution = solution;
                                    break;
                                }
                            }
                            k += 2;
                        }

                        if (diagSolution != null) {
                            break findSnake;
                        }
                        boolean reverseEven = (currentRange.b() - currentRange.a()) % 2 == 0;
                        int reverseDelta = currentRange.b() - currentRange.a();
                        int k2 = minK;
                        while (true) {
                            if (k2 > d) {
                                diagSolution = null;
                                break;
                            }

                            int startX;
                            int x;
                            // Mirrors the forward pass from the range end toward its start,
                            // comparing the items just before x and y.
                            if (k2 != minK && (k2 == d || backward[k2 + 1 + offset] >= backward[k2 - 1 + offset])) {
                                startX = backward[k2 - 1 + offset];
                                x = startX - 1;
                            } else {
                                startX = backward[k2 + 1 + offset];
                                x = startX;
                            }

                            int y = currentRange.d - (currentRange.b - x - k2);
                            int startY = d != 0 && x == startX ? y + 1 : y;

                            while (x > currentRange.a && y > currentRange.c && callback.areItemsSame(x - 1, y - 1)) {
                                x--;
                                y--;
                            }

                            backward[k2 + offset] = x;

                            if (reverseEven) {
                                int inverseK = reverseDelta - k2;
                                // Tests overlap against the forward values from the same d and
                                // marks the snake as reverse.
                                if (inverseK >= minK && inverseK <= d && forward[inverseK + offset] >= x) {
                                    r_2 solution = new r_2();
                                    solution.a = x;
                                    solution.b = y;
                                    solution.c = startX;
                                    solution.d = startY;
                                    solution.e = true;
                                    diagSolution = solution;
                                    break;
                                }
                            }
                            k2 += 2;
                        }

                        if (diagSolution != null) {
                            break findSnake;
                        }
                    }
                }
                // Reached when a side is empty or every d ends without overlap.
                diagSolution = null;
            }

            if (diagSolution != null) {
                if (diagSolution.a() > 0) {
                    int startY = diagSolution.b;
                    int dy = diagSolution.d - startY;
                    int startX = diagSolution.a;
                    int dx = diagSolution.c - startX;

                    // Equal spans mean a pure diagonal; otherwise one end holds a single insert or
                    // delete step. A reverse snake keeps its start, while a forward snake shifts
                    // its start one step along the longer side: start (2,3) and end (5,7) give dy
                    // 4 and dx 3, so the record starts at (2,4).
                    if (dy == dx) {
                        collector.add(new o_2(startX, startY, dx));
                    } else if (diagSolution.e) {
                        collector.add(new o_2(startX, startY, diagSolution.a()));
                    } else if (dy > dx) {
                        collector.add(new o_2(startX, startY + 1, diagSolution.a()));
                    } else {
                        collector.add(new o_2(startX + 1, startY, diagSolution.a()));
                    }
                }

                q_2 tempRange;
                if (pool.isEmpty()) {
                    tempRange = new q_2();
                } else {
                    tempRange = (q_2) pool.remove(pool.size() - 1);
                }

                // The part of the range before the snake becomes a new range, built from a pooled
                // object when one is available.
                tempRange.a = currentRange.a;
                tempRange.c = currentRange.c;
                tempRange.b = diagSolution.a;
                tempRange.d = diagSolution.b;

                ranges.add(tempRange);

                currentRange.b = currentRange.b;
                currentRange.d = currentRange.d;
                // The current range object is narrowed to the part after the snake; it is pushed
                // last, so it is processed next.
                currentRange.a = diagSolution.c;
                currentRange.c = diagSolution.d;
                ranges.add(currentRange);

            } else {
                // Ranges that are finished are pooled instead of discarded.
                pool.add(currentRange);
            }
        }

        // Snake records are ordered with s_2.a before building the result, and the dispatch loop
        // below walks them backwards.
        Collections.sort(collector, s_2.a);
        DiffResultData diffResult = new DiffResultData(callback, collector, forward, backward);

        // items is replaced before any event is sent, so binds triggered by the callbacks read the
        // new list.
        items.clear();
        items.addAll(newItems);

        DispatchCallback adapterCallback = new DispatchCallback(this, 1);
        BatchingListUpdateCallback callbackWrapper;
        // Adjacent events of the same kind merge inside BatchingListUpdateCallback, and
        // dispatchLastEvent flushes the last pending one.
        if ((Object) adapterCallback instanceof BatchingListUpdateCallback) {
            callbackWrapper = (BatchingListUpdateCallback) (Object) adapterCallback;
        } else {
            callbackWrapper = new BatchingListUpdateCallback(adapterCallback);
        }

        ArrayDeque buffer = new ArrayDeque();
        // Dispatch runs from the ends of both lists toward the start, so each event leaves the
        // positions still to be processed in place.
        int lastNew = diffResult.newListSize;
        int currentSize = diffResult.oldListSize;
        int lastOld = currentSize;

        for (int i = collector.size() - 1; i >= 0; i--) {
            o_2 op = (o_2) collector.get(i);
            int opSize = op.c;
            int opEnd = op.a + opSize;
            int opNewStart = op.b;
            int opNewEnd = opNewStart + opSize;

            while (lastOld > opEnd) {
                lastOld--;
                // Old items past the run end are removed unless status bit 4 or 8 is set; those
                // are paired through buffer, using status >> 4 as the lookup key.
                int status = ((int[]) diffResult.oldItemStatuses)[lastOld];
                if ((status & 12) != 0) {
                    p_2 payloadPacked = DiffResultData.findPostponedUpdate(buffer, status >> 4, false);

                    if (payloadPacked != null) {
                        // Buffered entries hold a distance from the end, which stays valid while
                        // earlier positions change: currentSize 10 and a stored 2 give position 7.
                        int targetPayloadPos = currentSize - payloadPacked.b - 1;
                        callbackWrapper.onMoved(lastOld, targetPayloadPos);

                        // Bit 4 also marks the moved item as changed.
                        if ((status & 4) != 0) {
                            callbackWrapper.onChanged(targetPayloadPos, 1, null);
                        }
                    } else {
                        // With no partner found yet, the old item is postponed with its distance
                        // from the end.
                        buffer.add(new p_2(lastOld, currentSize - lastOld - 1, true));
                    }
                } else {
                    callbackWrapper.onRemoved(lastOld, 1);
                    // currentSize tracks the list size as each event is applied.
                    currentSize--;
                }
            }

            while (lastNew > opNewEnd) {
                lastNew--;
                // New items past the run end mirror the old side: plain inserts at lastOld, or
                // moves paired through buffer.
                int status = ((int[]) diffResult.newItemStatuses)[lastNew];
                if ((status & 12) != 0) {
                    p_2 payloadPacked = DiffResultData.findPostponedUpdate(buffer, status >> 4, true);
                    if (payloadPacked == null) {
                        // An unpaired new item is buffered with its distance from the end for a
                        // later old-side match.
                        buffer.add(new p_2(lastNew, currentSize - lastOld, false));
                    } else {
                        callbackWrapper.onMoved(currentSize - payloadPacked.b - 1, lastOld);
                        if ((status & 4) != 0) {
                            callbackWrapper.onChanged(lastOld, 1, null);
                        }
                    }
                } else {
                    callbackWrapper.onInserted(lastOld, 1);
                    currentSize++;
                }
            }

            // Both cursors jump to the run's start, so the next record's gaps end there.
            lastOld = op.a;
            int position = lastOld;
            for (int k = 0; k < opSize; k++) {
                // Inside a matched run, only items whose low four status bits equal 2 get a change
                // event at their old position.
                if ((((int[]) diffResult.oldItemStatuses)[position] & 15) == 2) {
                    callbackWrapper.onChanged(position, 1, null);
                }
                position++;
            }

            lastNew = opNewStart;
        }

        // Without this flush the final merged event would never reach the adapter.
        callbackWrapper.dispatchLastEvent();

        // Every non-empty setItems ends scrolled to the top.
        recyclerView.scrollToPosition(0);
    }

    public void startBanner() {
        // Acts only when adapter position 0 is bound to a banner holder right now; otherwise it
        // does nothing.
        RecyclerView.ViewHolder holder = this.recyclerView.findViewHolderForAdapterPosition(0);
        if (holder instanceof BannerViewHolder) {
            try {
                // Re-applies the current page without smooth scrolling; any exception is printed,
                // and start still runs afterwards.
                int current = ((BannerBinding) ((BannerViewHolder) holder).binding).bannerView.getCurrentItem();
                ((BannerBinding) ((BannerViewHolder) holder).binding).bannerView.setCurrentItem(current, false);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            ((BannerBinding) ((BannerViewHolder) holder).binding).bannerView.start();
        }
    }

    @Override 
    public void onDestroy(LifecycleOwner owner) {
    }

    public void stopBanner() {
        // Stops auto-play, then re-applies the current page without smooth scrolling; a non-banner
        // holder at position 0 is ignored.
        RecyclerView.ViewHolder holder = this.recyclerView.findViewHolderForAdapterPosition(0);
        if (holder instanceof BannerViewHolder) {
            ((BannerBinding) ((BannerViewHolder) holder).binding).bannerView.stop();
            int currentItem = ((BannerBinding) ((BannerViewHolder) holder).binding).bannerView.getCurrentItem();
            ((BannerBinding) ((BannerViewHolder) holder).binding).bannerView.setCurrentItem(currentItem, false);
        }
    }

    @Override 
    public void onPause(LifecycleOwner owner) {
        // Banner auto-play follows the owner's pause and resume, while onCreate and onDestroy do
        // nothing.
        stopBanner();
    }

    @Override 
    public void onResume(LifecycleOwner owner) {
        startBanner();
    }

    @Override 
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Any holder attach or detach starts or stops the banner, whatever row it is, because both
        // methods look up position 0 themselves.
        startBanner();
    }

    @Override 
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        stopBanner();
    }
}
