/*
 * Vertical swipe container that switches between live rooms. Three pages of equal height are
 * stacked, one third of the view's height is treated as one page, and the resting position scrollY
 * = height / 3 shows the middle page while the outer pages show blurred images of the previous and
 * next rooms. onInterceptTouchEvent decides when a vertical drag starts, onTouchEvent follows the
 * finger and on release either snaps back or calls settle, and computeScroll advances the scroller
 * and, once a settle animation ends, recenters and has the room view model behind the callback
 * select the neighbouring feed. Dragging up past the last room goes to handleMove, which shows the
 * footer and requests more rooms.
 */
package com.sysaro.live.view;

import androidx.viewbinding.ViewBindings;
import app.flow.GuideStore;

import app.live.databinding.ImageViewBinding;

import app.live.pk.ActionHandler;
import app.live.pk.LayoutChangeAction;

import app.live.room2.LiveRoomFragment;
import app.live.room2.SurfaceCallback;
import app.live.room2.LiveRoomFragment2;

import app.scene.RoomExitReason;

import live.anim.SwipeCallback;
import live.anim.FixedDurationScroller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Scroller;

import app.room.FeedViewModel;
import app.room.PauseStateNotifier;

import com.cb.global.view.RefreshFooterView;

import app.events.SdkUtils;

import java.util.ArrayList;

import app.glide.BitmapConfig;

import util.DimensionUtils;

import app.blur.BlurTransformParam;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Three stacked pages: the middle one is the current room, the outer ones preview its neighbours.
 */
public abstract class BaseLiveRoomSwipeView extends LinearLayout {
    /**
     * Minimum finger travel on release to change rooms: three times the platform's scaled paging
     * touch slop.
     */
    public final int pageScope;
    public final ArrayList<ImageViewBinding> pages;
    public final ViewConfiguration viewConfig;
    public final RefreshFooterView footerView;
    public final FixedDurationScroller scroller;
    /**
     * True once a gesture is recognised as a vertical drag; moves then scroll this view instead of
     * reaching the children.
     */
    public boolean beingScrolled;
    /**
     * Set by settle while the page-change animation runs; computeScroll clears it after switching
     * rooms, and touches are refused in the meantime.
     */
    public boolean autoScrolling;
    public float downX;
    public float downY;
    /**
     * Pointer id recorded on the down event; moves whose first pointer has another id are ignored.
     * Starts at -1 before any touch.
     */
    public int lastPoint;
    /**
     * Link to the room fragment; each use casts it to SurfaceCallback, and while it is null the
     * view cannot check room indexes or switch rooms.
     */
    public SwipeCallback callback;
    /**
     * Direction chosen by settle and read in computeScroll when the animation ends: true selects
     * the previous feed, false the next.
     */
    public boolean scrollForward;
    /**
     * Y of the previously handled event, used for per-event scroll deltas; several release paths
     * reset it to 0.
     */
    public float lastY;
    public boolean enableTouch;
    /**
     * Set while the user pulls past the last room; a release then goes to handleMove instead of
     * normal paging.
     */
    public boolean loadingMore;
    public boolean hasMore;
    public boolean enableLoadMore;
    public final Handler handler;
    /**
     * Scaled touch slop: vertical travel must exceed it, and the horizontal travel as well, before
     * a drag starts.
     */
    public final int touchScope;
    /**
     * True while an animated return to the middle page runs; touches are refused until
     * computeScroll sees the scroller finish.
     */
    public boolean scrollingToCenter;
    /**
     * How far past the middle page the footer pull may go, 100 dp in pixels; at density 3 that is
     * 300 px.
     */
    public final int pullThreshold;

    public BaseLiveRoomSwipeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        viewConfig = ViewConfiguration.get(context);
        touchScope = viewConfig.getScaledTouchSlop();
        pageScope = viewConfig.getScaledPagingTouchSlop() * 3;
        pages = new ArrayList<>();
        enableTouch = true;
        lastPoint = -1;
        handler = new Handler(Looper.getMainLooper());
        enableLoadMore = true;
        hasMore = true;
        footerView = new RefreshFooterView(context, null, 6);
        pullThreshold = DimensionUtils.dpToPx(100, context);
        scroller = new FixedDurationScroller(context);
        ArrayList<ImageViewBinding> arrayList = pages;
        // Pages are created top to bottom and createPage adds each to this layout, so list indexes
        // 0, 1 and 2 match child order: previous, current and next room.
        arrayList.add(createPage());
        ImageViewBinding page2 = createPage();
        arrayList.add(page2);
        ImageViewBinding page3 = createPage();
        // The load-more footer sits only in the last page, the one revealed by dragging past the
        // end.
        FrameLayout.LayoutParams footerParams = new FrameLayout.LayoutParams(-1, -2, 49);
        page3.rootView.addView(footerView, footerParams);
        arrayList.add(page3);
        page2.rootView.setId(2131362545);
        setOrientation(1);
        // Centering uses getHeight(), which is zero before layout; when no layout has happened
        // yet, the move is left to a layout-change listener.
        if (isLaidOut() && !isLayoutRequested()) {
            scrollToCenter(false);
        } else {
            addOnLayoutChangeListener(new LayoutChangeAction(this, 3));
        }
    }

    /**
     * Indexes outside the URL list, such as -1 before the first room, get a placeholder image;
     * otherwise the URL at that index is loaded blurred into the view.
     */
    public static void loadImage(int i, ArrayList arrayList, ImageView imageView) {
        if (i < 0) {
            imageView.setImageResource(2131230886);
            return;
        }
        if (i >= arrayList.size()) {
            imageView.setImageResource(2131230886);
            return;
        }
        String imageUrl = (String) arrayList.get(i);
        BitmapConfig config = BitmapConfig.ARGB_8888;
        SdkUtils.loadInto(imageView, imageUrl, null, false, null, 0.0f, null, new BlurTransformParam(15, 3f), config, 638);
    }

    /**
     * Picks the page to animate to from the current scroll position, then has the current room
     * exit while the animation runs. Example with height 3000: scrollY 800 is below 1000, so the
     * target is 0; scrollY 1500 lies between 1000 and 2000, so the target is 2000; scrollY 2100 is
     * above 2000, so the target is 3000.
     */
    public final void settle(boolean forward) {
        scrollForward = forward;
        int start = getScrollY();
        float target;
        if (getScrollY() < getHeight() / 3.0f) {
            target = 0.0f;
        } else {
            target = getScrollY() > (getHeight() / 3.0f) * 2 ? getHeight() : getHeight() / 3.0f * 2;
        }
        // Setting this before the scroll starts both blocks touch input and tells computeScroll to
        // switch rooms once the scroller finishes.
        autoScrolling = true;
        scroller.startScroll(0, start, 0, (int) (target - getScrollY()));
        SwipeCallback swipeCallback = callback;
        if (swipeCallback != null) {
            LiveRoomFragment2 liveFragment = ((SurfaceCallback) swipeCallback).fragment;
            RoomExitReason exitReason = RoomExitReason.NORMAL;
            int idx = LiveRoomFragment2.INITIAL_INDEX;
            LiveRoomFragment2 roomFragment2 = liveFragment;
            RoomExitReason exitReason2 = RoomExitReason.SWITCH_LIVE;
            LiveRoomFragment playerFragment = roomFragment2.playerFragment;
            // The player fragment is asked to exit only while it is still added to its host.
            if (playerFragment.isAdded()) {
                playerFragment.exitRoom(exitReason2);
            }
        }
        invalidate();
    }

    // Pull past the last room: shows the footer and asks for more rooms on release.
    public final void handleMove(MotionEvent motionEvent) {
        float currentY = motionEvent.getY();
        float deltaY = lastY - motionEvent.getY();
        int action = motionEvent.getAction();
        // Only actions 1, 2 and 3 get handling here: 2 pulls the footer, 1 and 3 share the release
        // path below, and any other action just records its y.
        if (action != 1) {
            if (action != 2) {
                if (action != 3) {
                    lastY = currentY;
                    return;
                }

            } else {
                // Caps the pull: once scrollY reaches one page plus pullThreshold, further moves
                // are ignored. Example: with a 1000 px page and a 300 px threshold, scrolling
                // stops at 1300.
                if (getScrollY() >= (getHeight() / 3.0f) + pullThreshold) {
                    return;
                }
                loadingMore = true;
                footerView.setVisibility(0);
                // deltaY is the previous y minus the current y, so moving the finger up scrolls
                // further into the footer page.
                scrollBy(0, (int) deltaY);
                lastY = currentY;
                return;
            }
        }
        // On release, if more rooms exist another page is requested; if not, the view animates
        // back and the pull ends; if no pull took place, it jumps back at once.
        if (loadingMore) {
            if (hasMore) {
                SwipeCallback callback = this.callback;
                if (callback != null) {
                    LiveRoomFragment2 roomFragment = ((SurfaceCallback) callback).fragment;
                    LiveRoomFragment2 liveFragment = roomFragment;
                    FeedViewModel viewModel = roomFragment.getRoomViewModel();
                    ActionHandler actionHandler = new ActionHandler(8, this, liveFragment);
                    // pageIndex is advanced before the load is launched in the view model's
                    // coroutine scope; loadingMore stays set on this path, so later releases come
                    // back here until setLoadingMore clears it.
                    viewModel.pageIndex++;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PauseStateNotifier(viewModel, actionHandler, null));
                }
            } else {
                scrollToCenter(true);
                loadingMore = false;
            }
        } else {
            scrollToCenter(false);
        }
        lastY = currentY;
    }

    @Override
    public final void computeScroll() {
        super.computeScroll();
        Scroller s = scroller;
        // Each frame moves the view to the scroller's current y and schedules the next frame until
        // the scroller is done.
        if (s.computeScrollOffset()) {
            scrollTo(0, s.getCurrY());
            postInvalidateOnAnimation();
        }
        if (autoScrolling) {
            // When the settle animation finishes, the view jumps back to the middle page before
            // the selection changes, so the middle page again stands for the current room.
            if (s.isFinished()) {
                scrollToCenter(false);
                SwipeCallback callback = this.callback;
                if (callback != null) {
                    boolean forward = scrollForward;
                    LiveRoomFragment2 fragment = ((SurfaceCallback) callback).fragment;
                    // Forward means the finger moved down, so the previous feed is selected;
                    // otherwise the next feed is selected and the scroll-down guide is marked as
                    // shown.
                    if (forward) {
                        int index = LiveRoomFragment2.INITIAL_INDEX;
                        FeedViewModel viewModel = fragment.getRoomViewModel();
                        viewModel.selectFeed(viewModel.selectedIndex - 1, false);
                    } else {
                        int index = LiveRoomFragment2.INITIAL_INDEX;
                        fragment.getRoomViewModel().selectNextFeed();
                        GuideStore.instance.markGuideShown("GUIDE_LIVE_ROOM_SCROLL_DOWN");
                    }
                    fragment.updateCurrentRoom();
                }
                autoScrolling = false;
            }
        }
        // Ends the state set by an animated scrollToCenter, which lets touches through again.
        if (scrollingToCenter && s.isFinished()) {
            scrollingToCenter = false;
        }
    }

    public final ImageViewBinding createPage() {
        // The page is inflated without attaching, then added with full-size params; a layout
        // without the image view ends in a NullPointerException naming the missing id.
        View root = LayoutInflater.from(getContext()).inflate(2131558725, this, false);
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, 2131362403);
        if (imageView != null) {
            ImageViewBinding binding = new ImageViewBinding((FrameLayout) root, imageView);

            addView(binding.rootView, new LayoutParams(-1, -1));
            return binding;
        }
        String id = root.getResources().getResourceName(2131362403);
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }

    public final void loadAdjacentImages(int i, ArrayList arrayList) {
        // Example: at current index 0 the top page gets the placeholder, since -1 is out of range,
        // and the bottom page gets the image at index 1.
        loadImage(i - 1, arrayList, this.pages.get(0).imageView);
        loadImage(i + 1, arrayList, this.pages.get(2).imageView);
    }

    public final void scrollToCenter(boolean animated) {
        int target;
        Log.i("LiveRoomSwipe", "scroll  to center");
        // Animated mode runs a 150 ms scroll from the current position to one page down and sets
        // scrollingToCenter, which blocks touch until computeScroll clears it; otherwise the view
        // jumps there directly.
        if (animated) {
            scrollingToCenter = true;
            target = getScrollY();
            int distance = (int) (getHeight() / 3.0f - getScrollY());
            scroller.startScroll(0, target, 0, distance, 150);
        } else {
            target = (int) (getHeight() / 3.0f);
            scrollTo(0, target);
            scrollingToCenter = false;
        }
        invalidate();
    }

    public final SwipeCallback getCallback() {
        return callback;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // No interception while an animation runs, while touch is disabled, or with two or more
        // pointers, so multi-touch gestures go to the children.
        if (autoScrolling || !enableTouch || scrollingToCenter) {
            return false;
        }
        if (motionEvent.getPointerCount() >= 2) {
            return false;
        }
        // Once a drag is recognised, all further moves are taken away from the children.
        if (motionEvent.getAction() == 2 && beingScrolled) {
            return true;
        }
        if (super.onInterceptTouchEvent(motionEvent)) {
            return true;
        }
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Records the gesture start that onTouchEvent also depends on, since its down
                // branch stores no positions.
                downY = motionEvent.getY();
                downX = motionEvent.getX();
                lastY = motionEvent.getY();
                beingScrolled = false;
                lastPoint = motionEvent.getPointerId(0);
                break;

            case MotionEvent.ACTION_MOVE:
                if (lastPoint != motionEvent.getPointerId(0)) {
                    return false;
                }
                float deltaY = Math.abs(downY - motionEvent.getY());
                float deltaX = Math.abs(downX - motionEvent.getX());
                Log.i("LiveRoomSwipe", "dy " + deltaY + "  dx " + deltaX);
                // A drag starts only when vertical travel from the down point beats both the touch
                // slop and the horizontal travel; e.g. dy 20, dx 5 and slop 8 start it, while dy
                // 20 and dx 30 do not. The parent is then told not to intercept, so the gesture
                // stays here.
                if (!beingScrolled && deltaY > touchScope && deltaY > deltaX) {
                    beingScrolled = true;
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingScrolled = false;
                break;
        }

        return beingScrolled;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        boolean notEnabled = autoScrolling || !enableTouch || scrollingToCenter;
        if (notEnabled) {
            return false;
        }
        if (motionEvent.getPointerCount() >= 2) {
            return false;
        }
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch during a running scroll stops it where it is and keeps the gesture in
                // this view.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (lastPoint != motionEvent.getPointerId(0)) {
                    return false;
                }
                float deltaY = Math.abs(downY - motionEvent.getY());
                float deltaX = Math.abs(downX - motionEvent.getX());
                Log.i("LiveRoomSwipe", "dy " + deltaY + "  dx " + deltaX);
                // Repeats the intercept check for gestures that reach this view directly without
                // having been intercepted.
                boolean startScroll = !beingScrolled && deltaY > touchScope && deltaY > deltaX;
                if (startScroll) {
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    beingScrolled = true;
                }

                if (beingScrolled) {
                    float distance = lastY - motionEvent.getY();
                    boolean pullingDown;
                    // pullingDown means the view is at or above the middle page and the finger
                    // moved down since the last event, revealing the previous room.
                    if (getScrollY() <= (getHeight() / 3.0f)) {
                        pullingDown = false;
                        if (distance < 0f) {
                            pullingDown = true;
                        }
                    } else {
                        pullingDown = false;
                    }
                    if (pullingDown) {
                        // No previous room: snap back.
                        if (callback == null) {
                            beingScrolled = false;
                            scrollToCenter(false);
                            return false;
                        }
                        SwipeCallback currentCallback = callback;
                        int index = LiveRoomFragment2.INITIAL_INDEX;
                        // selectedIndex below 1 means the first room is current, so there is
                        // nothing above to reveal.
                        if ((((SurfaceCallback) currentCallback).fragment.getRoomViewModel().selectedIndex < 1)) {
                            beingScrolled = false;
                            scrollToCenter(false);
                            return false;
                        }
                    } else if (getScrollY() >= (getHeight() / 3.0f) && distance > 0f) {
                        SwipeCallback callback = this.callback;

                        boolean atEnd;
                        if (callback == null) {
                            atEnd = true;
                        } else {
                            int index = LiveRoomFragment2.INITIAL_INDEX;
                            LiveRoomFragment2 fragment = ((SurfaceCallback) callback).fragment;
                            // atEnd holds when the current index is the last one; e.g. with 5
                            // feeds, index 4 is at the end and index 3 is not.
                            atEnd = fragment.getRoomViewModel().selectedIndex
                                < (fragment.getRoomViewModel().feeds.size() + -1) ? false : true;
                        }
                        // Past the last room: load more or snap back.
                        if (atEnd) {
                            if (enableLoadMore) {
                                // Past the end, the pull is handed to handleMove and consumed;
                                // with load-more disabled the drag is dropped and the view jumps
                                // back.
                                handleMove(motionEvent);
                                return true;
                            }
                            beingScrolled = false;
                            scrollToCenter(false);
                            return false;
                        }
                    }

                    Log.i("LiveRoomSwipe", "dy " + distance);
                    // Scrolls by the per-event delta so the content follows the finger.
                    scrollBy(0, (int) distance);
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // A release during a footer pull lets handleMove choose between loading and
                // snapping back.
                if (loadingMore) {
                    lastY = 0.0f;
                    handleMove(motionEvent);
                    return true;
                }

                if (!beingScrolled) {
                    lastY = 0.0f;
                    scrollToCenter(true);
                    return false;
                }

                beingScrolled = false;
                // Positive dragDistance means the finger ended below where it went down. Example:
                // with a paging slop of 16, pageScope is 48, so a 30 px drag snaps back while a 60
                // px drag calls settle(true) and moves to the previous room.
                float dragDistance = motionEvent.getY() - downY;
                if (Math.abs(dragDistance) < pageScope) {
                    scrollToCenter(true);
                    lastY = 0.0f;
                    return false;
                }

                if (dragDistance > 0f) {
                    settle(true);
                } else {
                    settle(false);
                }
                break;
        }

        // Storing lastY on each consumed event keeps the next move's delta per event rather than
        // from the gesture start.
        lastY = motionEvent.getY();
        return true;
    }

    public final void setCallback(SwipeCallback swipeCallback) {
        callback = swipeCallback;
    }

    public final boolean getAutoScrolling() {
        return autoScrolling;
    }

    public final float getDownX() {
        return downX;
    }

    public final float getDownY() {
        return downY;
    }

    public final boolean getEnableLoadMore() {
        return enableLoadMore;
    }

    public final boolean getEnableTouch() {
        return enableTouch;
    }

    public final boolean getHasMore() {
        return hasMore;
    }

    public final int getLastPoint() {
        return lastPoint;
    }

    public final float getLastY() {
        return lastY;
    }

    public final int getPageScope() {
        return pageScope;
    }

    public final Scroller getScroller() {
        return scroller;
    }

    public final int getTouchScope() {
        return touchScope;
    }

    public final ViewConfiguration getViewConfiguration() {
        return viewConfig;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops anything still posted to the main-thread handler so that nothing runs after the
        // view leaves the window.
        handler.removeCallbacksAndMessages(null);
    }

    // Every page is as tall as this view; the total height is their sum.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: with three pages and a 2000 px height spec, each page is measured at 2000 px
        // and totalHeight becomes 6000.
        int childCount = getChildCount();
        int totalHeight = 0;
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            int size = View.MeasureSpec.getSize(heightMeasureSpec);
            totalHeight += size;
            child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(totalHeight, View.MeasureSpec.EXACTLY));
    }

    @Override
    public final void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    public final void setAutoScrolling(boolean autoScrolling) {
        this.autoScrolling = autoScrolling;
    }

    public final void setBeingScrolled(boolean beingScrolled) {
        this.beingScrolled = beingScrolled;
    }

    public final void setDownX(float downX) {
        this.downX = downX;
    }

    public final void setDownY(float downY) {
        this.downY = downY;
    }

    /**
     * With load-more disabled, dragging past the last room snaps back instead of pulling the
     * footer.
     */
    public final void setEnableLoadMore(boolean enableLoadMore) {
        this.enableLoadMore = enableLoadMore;
    }

    public final void setEnableTouch(boolean enableTouch) {
        this.enableTouch = enableTouch;
    }

    /**
     * With hasMore false, releasing a footer pull animates back instead of requesting more rooms.
     */
    public final void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public final void setLastPoint(int lastPoint) {
        this.lastPoint = lastPoint;
    }

    public final void setLastY(float lastY) {
        this.lastY = lastY;
    }

    /**
     * The shown code clears loadingMore itself only when no more rooms remain; otherwise this
     * setter is how it is reset.
     */
    public final void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

}
