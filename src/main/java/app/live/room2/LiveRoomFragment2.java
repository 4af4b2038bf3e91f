/*
 * Hosts a swipeable live-room screen that places one player fragment in a container and has the
 * swipe view show room covers around the selected feed. The feed list and the selected index live
 * in a shared FeedViewModel. selectFeed finds the feed's index, inserting the feed when it is
 * absent, then makes the player exit its room and moves the selection. It then calls
 * updateCurrentRoom, which refreshes the covers and the settings view model. initViews reads
 * getBinding, so it must run after the binding exists; it also sets the swipe callback and
 * observes the status view model.
 */
package app.live.room2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.i0_2;
import androidx.viewbinding.ViewBinding;

import app.home.feed.ViewActionHandler;
import app.live.databinding.LiveRoomSwipeBinding;
import app.room.FeedViewModel;
import app.room.SettingsViewModel;
import app.room.StatusViewModel;
import app.scene.RoomExitReason;
import app.ui.base.BindingFragment;

import com.cb.httpworker.response.list.Feed;
import com.sysaro.live.view.LiveRoomSwipeView;

import fragments.StringUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import live.room.ui.ViewModelExtrasProvider;
import live.room.ui.ViewModelProvider;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.lifecycle.LiveData;
import androidx.fragment.app.FragmentTransaction;
import kotlin.collections.CollectionsKt;

public final class LiveRoomFragment2 extends BindingFragment<LiveRoomSwipeBinding> {

    /**
     * Resolved lazily on the first getValue; this one yields the FeedViewModel that holds feeds
     * and selectedIndex.
     */
    public final ViewModelLazy roomViewModel;
    /**
     * Yields the StatusViewModel whose state LiveData initViews observes.
     */
    public final ViewModelLazy playerViewModel;
    /**
     * Yields the SettingsViewModel; updateCurrentRoom writes the selected feed's anchor id into
     * hint and its live id into tag.
     */
    public final ViewModelLazy liveInfoViewModel;
    /**
     * One player fragment for the life of this fragment; switching feeds calls exitRoom on it and
     * keeps the same instance.
     */
    public final LiveRoomFragment playerFragment = new LiveRoomFragment();

    /**
     * Initializes feed view model fields.
     */
    public LiveRoomFragment2() {
        // Each ViewModelLazy takes the view model class plus producers for the store, the factory
        // and the creation extras; nothing is created until first access.
        this.roomViewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(FeedViewModel.class),
                new ViewModelProvider(this, 19),
                new ViewModelProvider(this, 20),
                new ViewModelExtrasProvider(this, 7)
        );
        this.playerViewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(StatusViewModel.class),
                new ViewModelProvider(this, 21),
                new ViewModelProvider(this, 22),
                new ViewModelExtrasProvider(this, 8)
        );
        this.liveInfoViewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
                new ViewModelProvider(this, 23),
                new ViewModelProvider(this, 24),
                new ViewModelExtrasProvider(this, 9)
        );
    }

    public static final int INITIAL_INDEX = 0;

    /**
     * Switches feed view and updates room.
     */
    public final void selectFeed(Feed feed) {
        var roomViewModel = getRoomViewModel();
        // Stays -1 when no feed in the list has the same live id.
        int index = -1;
        var list = roomViewModel.feeds;
        for (int i = 0; i < list.size(); i++) {
            if (Intrinsics.areEqual(((Feed) list.get(i)).getLiveId(), feed.getLiveId())) {
                index = i;
                break;
            }
        }
        int targetIndex;
        // Reselecting the current feed does nothing. Example with feeds A,B,C and selectedIndex 1:
        // picking B gives -1 and no switch, picking C gives 2, and an unknown D is inserted at 1,
        // giving A,D,B,C with target 1. If selectedIndex is -1 and the feed is missing, this
        // equality branch wins and nothing happens.
        if (index == roomViewModel.selectedIndex) {
            targetIndex = -1;
        } else {
            if (index >= 0) {
                targetIndex = index;
            } else {
                list.add(roomViewModel.selectedIndex, feed);
                targetIndex = roomViewModel.selectedIndex;
            }
        }
        if (targetIndex >= 0) {
            RoomExitReason reason = RoomExitReason.SWITCH_LIVE;
            LiveRoomFragment fragment = playerFragment;
            // exitRoom is called only while the player fragment is attached.
            if (fragment.isAdded()) {
                fragment.exitRoom(reason);
            }
            // The selection is moved before updateCurrentRoom, which reads the selection back from
            // the view model.
            getRoomViewModel().selectFeed(targetIndex, true);
            updateCurrentRoom();
        }
    }

    public final void updateCurrentRoom() {
        // selectedIndex must be a valid position in feeds, or get throws.
        Feed feed = (Feed) getRoomViewModel().feeds.get(getRoomViewModel().selectedIndex);
        ((SettingsViewModel) ((ViewModelLazy) liveInfoViewModel).getValue()).hint = feed.getAnchorId();
        ((SettingsViewModel) ((ViewModelLazy) liveInfoViewModel).getValue()).tag = feed.getLiveId();

        LiveRoomSwipeBinding binding = getBinding();
        int current = getRoomViewModel().selectedIndex;
        var feeds = getRoomViewModel().feeds;
        // Covers are collected in feed order, one per feed, so their positions match the index
        // passed alongside them; the capacity is the feed count.
        ArrayList<String> allCovers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(feeds, 10));
        for (Iterator i = feeds.iterator(); i.hasNext();) {
            Feed f = (Feed) i.next();
            allCovers.add(f.getRoomCover());
        }

        binding.swipeView.loadAdjacentImages(current, allCovers);
    }


    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToRoot false; the root must be a LiveRoomSwipeView for the cast
        // below.
        View view = inflater.inflate(2131558610, container, false);
        // A null inflation result throws with the message rootView.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new LiveRoomSwipeBinding((LiveRoomSwipeView) view);
    }

    @Override
    public final void loadData() {
    }

    public final FeedViewModel getRoomViewModel() {
        return (FeedViewModel) roomViewModel.getValue();
    }

    @Override
    public final void initViews() {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction ft = StringUtils.beginTransaction(fragmentManager, fragmentManager);
        // replace puts the player into the container; commitAllowingStateLoss lets the commit go
        // through even after state has been saved, where commit would throw.
        ft.replace(2131362545, playerFragment, null);
        ft.commitAllowingStateLoss();
        LiveRoomSwipeBinding binding = getBinding();
        // Same cover build as updateCurrentRoom, but the settings view model is not touched here.
        int current = getRoomViewModel().selectedIndex;
        var feeds = getRoomViewModel().feeds;
        ArrayList<String> allCovers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(feeds, 10));
        for (Iterator i = feeds.iterator(); i.hasNext();) {
            Feed f = (Feed) i.next();
            allCovers.add(f.getRoomCover());
        }

        binding.swipeView.loadAdjacentImages(current, allCovers);

        LiveRoomSwipeBinding binding2 = getBinding();

        // The callback holds a reference to this fragment.
        SurfaceCallback callback = new SurfaceCallback(this);
        binding2.swipeView.setCallback(callback);
        LiveData state = ((StatusViewModel) ((ViewModelLazy) playerViewModel).getValue()).state;

        // Status changes are delivered with the view lifecycle as owner to a handler bound to it.
        state.observe(getViewLifecycleOwner(), new i0_2(16, new ViewActionHandler(this, 24)));
    }

}
