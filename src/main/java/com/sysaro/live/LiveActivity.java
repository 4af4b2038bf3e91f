/*
 * Shows a live room screen whose content depends on the intent's "room_ui_status" extra: the
 * create-room setup, a host room, or a swipeable audience feed. initView and onNewIntent both go
 * through loadFrameLayout, which maps the status and role extras to enums and then calls methods
 * that add fragments. Those methods do nothing while savedInstanceState is set, so a restored
 * activity keeps the fragments that onCreate finds again. getLiveRoomFragment resolves the active
 * room fragment for touch handling, dialogs, finish and destroy. finish and onDestroy can both
 * disconnect an anchor, and the fragment's isFinishing flag lets that happen once.
 */
package com.sysaro.live;


import androidx.viewbinding.ViewBindings;
import app.live.databinding.RootOnlyBinding;
import app.live.databinding.LiveRoomBinding2;

import role.LiveRole;
import livestate.RoomUiStatus;

import app.live.room2.LiveRoomFragment;
import app.live.room2.LiveRoomFragment2;
import app.live.room2.CreateLiveFragment;

import app.scene.FeedTab;
import app.scene.LiveImChatType;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;

import app.room.FeedViewModel;
import app.room.SettingsViewModel;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cb.components.BaseActivity;
import com.cb.global.route.provider.IGiftService;
import com.cb.httpworker.response.list.Feed;
import com.cb.httpworker.response.room.CreateRoomResult;

import org.greenrobot.eventbus.EventBus;

import callback.LiveCallback;

import app.live.room.ViewModelHolder;
import app.live.room.ViewModelExtrasProvider;
import app.events2.AppHolder;
import dispatch.ActivityLambda;
import event.RefreshLiveRoomEvent;
import app.analytics.EventTracker;
import fragments.StringUtils;
import locator.ServiceLocator;
import util.DimensionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;
import androidx.fragment.app.FragmentTransaction;
import java.util.List;

@Route(path = "/live/LiveActivity")
public final class LiveActivity extends BaseActivity<RootOnlyBinding> implements LiveCallback {
    /**
     * Set by the host and create paths and cleared when the audience swipe fragment is first
     * created; getLiveRoomFragment checks it before the swipe fragment.
     */
    private LiveRoomFragment _liveRoomFragment;
    /**
     * Swipeable audience container. Once it is set, later audience entries only change its
     * selected feed and add no new fragment.
     */
    private LiveRoomFragment2 swipeLiveRoomFragment;

    /**
     * Activity-scoped FeedViewModel, created on first getValue; the audience path fills its feed
     * list, tab, page and selection before adding the swipe fragment.
     */
    private final Lazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FeedViewModel.class), new ActivityLambda(this, 5), new ActivityLambda(this, 4), new ViewModelExtrasProvider(this, 0));
    /**
     * Activity-scoped SettingsViewModel; on the audience path its hint, tag, name and url fields
     * receive the anchor id, live id, share URL and room cover.
     */
    private final Lazy liveRoomInfoViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new ActivityLambda(this, 7), new ActivityLambda(this, 6), new ViewModelExtrasProvider(this, 1));
    /**
     * Copied in initView and reset to null in onNewIntent; while it is non-null, the create and
     * room paths add nothing.
     */
    private Bundle savedInstanceState;
    /**
     * Last status applied by loadFrameLayout, compared on new intents to skip a repeated status;
     * starts as Create.
     */
    private RoomUiStatus roomUiStatus = RoomUiStatus.Create;

    /**
     * Either creates the swipe fragment with a prepared feed list, or, if one already exists,
     * selects a feed for these ids inside it.
     */
    private final void addLiveRoomFragmentForAudience(String anchorId, String liveId, LiveRole role, String shareUrl) {
        Bundle args = new Bundle();
        args.putString("anchor_id", anchorId);
        args.putString("live_id", liveId);
        args.putSerializable("role", role);
        args.putString("share_url", shareUrl);
        getLiveRoomInfoViewModel().hint = anchorId;
        getLiveRoomInfoViewModel().tag = liveId;
        getLiveRoomInfoViewModel().name = shareUrl;
        Feed postFeed = Feed.Companion.obtain(anchorId, liveId);
        Intent intent = getIntent();
        // Uses the intent's "feeds" list, or a one-item list of the requested feed when the intent
        // or the extra is absent; an empty list also falls back to that feed below.
        Collection list = (intent == null || (list = intent.getParcelableArrayListExtra("feeds")) == null) ? Collections.singletonList(postFeed) : list;
        ArrayList copy = new ArrayList(list);
        if (copy.isEmpty()) {
            copy.add(postFeed);
        }
        LiveRoomFragment2 fragment;
        if (this.swipeLiveRoomFragment == null) {
            fragment = new LiveRoomFragment2();
            fragment.setArguments(args);
            this.swipeLiveRoomFragment = fragment;
            this._liveRoomFragment = null;
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction trans = fm.beginTransaction();
            trans.setReorderingAllowed(true);
            // The view model's list is cleared and refilled in place rather than replaced.
            ArrayList feeds = getViewModel().feeds;
            feeds.clear();
            feeds.addAll(copy);
            FeedViewModel viewModel = getViewModel();
            // Pick the tab whose value matches the list source passed in the intent
            Iterator tabs = ViewModelHolder.FACTORY.iterator();
            FeedTab feedTabByValue;
            int source;
            // Walks FACTORY for the first tab whose value equals the "live_list_source" extra,
            // which defaults to 1; if no tab matches, NoSuchElementException is thrown and nothing
            // is committed.
            do {
                if (!tabs.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                feedTabByValue = (FeedTab) tabs.next();
                Intent intent2 = getIntent();
                source = intent2 != null ? intent2.getIntExtra("live_list_source", 1) : 1;
            } while (feedTabByValue.value != source);
            viewModel.currentTab = feedTabByValue;
            FeedViewModel viewModel2 = getViewModel();
            Intent intent3 = getIntent();
            // Page defaults to 0 when the intent carries no "page" extra.
            viewModel2.pageIndex = intent3 != null ? intent3.getIntExtra("page", 0) : 0;
            // Position of the requested live in the feed list, -1 if absent
            Iterator it = copy.iterator();
            int pos = 0;
            while (true) {
                if (!it.hasNext()) {
                    pos = -1;
                    break;
                }
                if (Intrinsics.areEqual(((Feed) it.next()).getLiveId(), liveId)) {
                    break;
                }
                pos++;
            }
            // Cover is set only when the live id is found. For example, with feeds A, B and B's
            // live id, pos ends at 1 and B's room cover is used.
            if (pos >= 0) {
                getLiveRoomInfoViewModel().url = ((Feed) copy.get(pos)).getRoomCover();
            }
            // A live id that is not in the list (pos -1) selects index 0, the first feed.
            getViewModel().selectFeed(Math.max(0, pos), true);
            trans.replace(R.id.fragment_container, fragment, null);
            // Caps the fragment at RESUMED. commitAllowingStateLoss lets the commit proceed even
            // after state has been saved, so the change can be lost on restore.
            trans.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            trans.commitAllowingStateLoss();
        } else {
            // Reuse path: a fresh Feed for the ids is selected in the existing fragment, and the
            // arguments and view model fields set above are not passed to it.
            fragment = this.swipeLiveRoomFragment;
            postFeed = Feed.Companion.obtain(anchorId, liveId);
            if (fragment != null) {
                fragment.selectFeed(postFeed);
            }
        }
    }

    /**
     * Adds a new host LiveRoomFragment carrying the ids, role and share URL. commitNow attaches it
     * before the method returns.
     */
    private final void addLiveRoomFragmentForHost(String anchorId, String liveId, LiveRole role, String shareUrl) {
        Bundle args = new Bundle();
        args.putString("anchor_id", anchorId);
        args.putString("live_id", liveId);
        args.putSerializable("role", role);
        args.putString("share_url", shareUrl);
        LiveRoomFragment newFragment = new LiveRoomFragment();
        newFragment.setArguments(args);
        this._liveRoomFragment = newFragment;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction trans = fm.beginTransaction();
        trans.setReorderingAllowed(true);
        // Drop the first fragment already attached before adding the host room
        List attached = fm.getFragments();
        if (attached.size() > 0) {
            trans.remove((Fragment) attached.get(0));
        }
        // Fade in and fade out apply on enter and exit; the pop animations are 0, meaning none.
        trans.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, 0, 0);
        trans.add(R.id.fragment_container, newFragment, null);
        trans.setMaxLifecycle(newFragment, Lifecycle.State.RESUMED);
        trans.commitNow();
    }

    /**
     * On a fresh start, adds an anchor LiveRoomFragment with role Anchor and the intent's
     * "source", and a CreateLiveFragment in the separate create container.
     */
    private final void getCreateLiveRoomFragment() {
        Bundle dataBundle = this.savedInstanceState;
        // After a restore, both fragments already exist, so nothing is added.
        if (dataBundle != null) {
            return;
        }
        CreateLiveFragment createLiveRoomFragment = new CreateLiveFragment();
        LiveRoomFragment liveRoomFragment = new LiveRoomFragment();
        Pair[] pairArr = new Pair[2];
        pairArr[0] = new Pair("role", LiveRole.Anchor);
        String stringExtra = getIntent().getStringExtra("source");
        pairArr[1] = new Pair("source", stringExtra);
        liveRoomFragment.setArguments(BundleKt.bundleOf(pairArr));
        this._liveRoomFragment = liveRoomFragment;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction trans = StringUtils.beginTransaction(fm, fm);
        trans.setReorderingAllowed(true);
        trans.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, 0, 0);
        trans.add(R.id.fragment_container, liveRoomFragment, null);
        trans.add(R.id.create_live_room_container, createLiveRoomFragment, null);
        // Only the create fragment gets an explicit RESUMED cap; the room fragment keeps the
        // default.
        trans.setMaxLifecycle(createLiveRoomFragment, Lifecycle.State.RESUMED);
        trans.commitNow();
    }

    private final SettingsViewModel getLiveRoomInfoViewModel() {
        return (SettingsViewModel) liveRoomInfoViewModel$delegate.getValue();
    }

    private final FeedViewModel getViewModel() {
        return (FeedViewModel) viewModel$delegate.getValue();
    }

    /**
     * Turns an intent into screen content: a null intent finishes the activity, the status maps to
     * RoomUiStatus with Create as the fallback, the first entry adds the setup fragments, and the
     * second opens a room for the intent's ids and role.
     */
    private final void loadFrameLayout(boolean initial, Intent newIntent) {
        String shareUrl = null;
        // A null intent gives a null status; an intent without the extra gives 0.
        Integer statusVal = newIntent != null ? newIntent.getIntExtra("room_ui_status", 0) : null;
        if (statusVal == null) {
            finish();
            return;
        }
        if (!initial) {
            // Status 1 always reloads; other statuses are skipped when unchanged
            if (statusVal != 1 && statusVal == roomUiStatus.value) {
                return;
            }
        }
        // Linear search of the RoomUiStatus entries by value; a value that no entry has ends up as
        // Create.
        Iterator statuses = RoomUiStatus.entries.iterator();
        RoomUiStatus roomUiStatusByStatus = null;
        while (statuses.hasNext()) {
            RoomUiStatus candidate = (RoomUiStatus) statuses.next();
            if (candidate.value == statusVal) {
                roomUiStatusByStatus = candidate;
                break;
            }
        }
        this.roomUiStatus = (roomUiStatusByStatus != null ? roomUiStatusByStatus : RoomUiStatus.Create);
        // Dispatch is by ordinal, so it follows the declaration order of RoomUiStatus: ordinal 0
        // creates, ordinal 1 opens a room, and any other ordinal does nothing.
        int ordinal = roomUiStatus.ordinal();
        if (ordinal == 0) {
            getCreateLiveRoomFragment();
        } else if (ordinal == 1) {
            String newLiveId = newIntent.getStringExtra("live_id");
            String newAnchorId = newIntent.getStringExtra("anchor_id");
            // Role defaults to 1 when absent, and only role value 1 records the enter_live event.
            int roleVal = newIntent.getIntExtra("role", 1);
            if (roleVal == 1) {
                recordEvent(newIntent, newLiveId);
            }
            // Both ids must be non-null and non-empty; otherwise the activity finishes.
            if (newLiveId != null && newLiveId.length() != 0 && newAnchorId != null && newAnchorId.length() != 0) {
                CreateRoomResult createRoomResult = (CreateRoomResult) newIntent.getParcelableExtra("create");
                if (createRoomResult != null) {
                    shareUrl = createRoomResult.getShareUrl();
                }
                // A role value with no matching entry falls back to Audience.
                Iterator roles = LiveRole.entries.iterator();
                LiveRole liveRoleByVal = null;
                while (roles.hasNext()) {
                    LiveRole candidate = (LiveRole) roles.next();
                    if (candidate.value == roleVal) {
                        liveRoleByVal = candidate;
                        break;
                    }
                }
                if (liveRoleByVal == null) {
                    liveRoleByVal = LiveRole.Audience;
                }
                getLiveRoomFragment(newAnchorId, newLiveId, liveRoleByVal, shareUrl);
            } else {
                finish();
            }
        }
    }

    /**
     * Tracks enter_live with the source and the live id (empty if null), but only when the intent
     * has a non-empty "source"; otherwise it just logs.
     */
    private final void recordEvent(Intent intent, String liveId) {
        String source = intent.getStringExtra("source");
        if (source != null && source.length() != 0) {
            Pair[] pairArr = new Pair[2];
            pairArr[0] = new Pair("source", source);
            if (liveId == null) {
                liveId = "";
            }
            pairArr[1] = new Pair("live_id", liveId);
            EventTracker.trackEventWithParams("enter_live", MapsKt.mapOf(pairArr));
            return;
        }
        Log.i("LiveRoom", "enter live room does not have a source ,ignore when in release version");
    }

    /**
     * On ACTION_DOWN (0) outside a VISIBLE bottom panel, hides the soft keyboard for the focused
     * window. The event is always passed on, and with no room fragment or view it passes straight
     * through.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        LiveRoomFragment liveRoomF = getLiveRoomFragment();
        if (liveRoomF != null) {
            if (liveRoomF.getView() == null) {
                return super.dispatchTouchEvent(ev);
            }
            if (ev.getAction() == 0) {
                // Touches inside the visible bottom panel keep the keyboard open
                if (((LiveRoomBinding2) liveRoomF.getBinding()).bottomAtoms.getRoot().getVisibility() == 0 && DimensionUtils.isTouchInView(((LiveRoomBinding2) liveRoomF.getBinding()).bottomAtoms.getRoot(), ev)) {
                    return super.dispatchTouchEvent(ev);
                }
                // Any failure while hiding the keyboard is printed and swallowed, so the touch
                // still reaches super.dispatchTouchEvent.
                try {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
                    View currentFocus = getCurrentFocus();
                    inputMethodManager.hideSoftInputFromWindow(currentFocus != null ? currentFocus.getWindowToken() : null, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Calls super.finish first. Then, for an anchor not already leaving, it disconnects the user
     * service, and if the fragment's isLive is true it posts RefreshLiveRoomEvent.
     */
    @Override
    public void finish() {
        super.finish();
        LiveRoomFragment liveRoomF = getLiveRoomFragment();
        if (liveRoomF != null) {
            if (liveRoomF.role == LiveRole.Anchor && !liveRoomF.isFinishing) {
                // The flag is set before leaving so that onDestroy, which runs after finish, does
                // not disconnect a second time.
                liveRoomF.isFinishing = true;
                AppHolder.getLiveRoomHelper().getUserService().disconnect();
            }
            if (liveRoomF.isLive) {
                EventBus.getDefault().post(new RefreshLiveRoomEvent());
            }
        }
    }

    /**
     * Returns the host fragment if set, else the swipe fragment's playerFragment, else null.
     */
    public final LiveRoomFragment getLiveRoomFragment() {
        LiveRoomFragment liveRoomFragment2 = _liveRoomFragment;
        if (liveRoomFragment2 == null) {
            LiveRoomFragment2 liveRoomFragment = this.swipeLiveRoomFragment;
            if (liveRoomFragment != null) {
                liveRoomFragment2 = liveRoomFragment.playerFragment;
            } else {
                liveRoomFragment2 = null;
            }
        }
        return liveRoomFragment2;
    }

    public final LiveRoomFragment2 getSwipeLiveRoomFragment() {
        return this.swipeLiveRoomFragment;
    }

    /**
     * Keeps the saved state for the restore checks and creates the shared RTC engine once, using
     * the application context, an app id from a system property and an empty event handler. It
     * then loads content and opens the gift service for the LIVE chat type.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        // The live room's RTC engine (player and publisher): nothing else in the tree creates it.
        app.rtc.engine.RtcEngineHolder rtc = AppHolder.getLiveRoomHelper().eventDispatcher;
        if (rtc.rtcEngine == null) {
            rtc.context = getApplicationContext();
            rtc.rtcEngine = (io.agora.rtc2.RtcEngineEx) io.agora.rtc2.RtcEngine.create(rtc.context, System.getProperty("sysaro.agora.appid", ""), new io.agora.rtc2.IRtcEngineEventHandler() { });
        }
        // initial is true, so the status is applied even when it equals the starting Create value.
        loadFrameLayout(true, getIntent());
        // The located service is used without a null check, so ServiceLocator must return an
        // IGiftService here.
        IGiftService test = (IGiftService) ServiceLocator.getService(IGiftService.class);
        LiveImChatType liveTypes = LiveImChatType.LIVE;
        test.showGift(this, liveTypes);
    }

    /**
     * Inflates the layout and checks that both fragment containers exist. The first missing one,
     * create container first, is named in the thrown NullPointerException.
     */
    @Override
    public RootOnlyBinding initViewBinding(LayoutInflater inflater) {
        int id;
        View rootView = inflater.inflate(R.layout.activity_swipe_live, null, false);
        if ((FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.create_live_room_container) != null) {
            id = R.id.fragment_container;
            if ((FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.fragment_container) != null) {
                return new RootOnlyBinding((ConstraintLayout) rootView);
            }
        } else {
            id = R.id.create_live_room_container;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        LiveRoomFragment2 swipe = this.swipeLiveRoomFragment;
        // A viewer leaving a room that is still on keeps watching it in the float window.
        if (isFinishing() && swipe != null && swipe.playerFragment != null && swipe.playerFragment.role == LiveRole.Audience && !swipe.playerFragment.isLive && AppHolder.getLiveRoomHelper().roomStatus == live.room.state.RoomState.Live) {
            // The float window gets the feed at selectedIndex together with a copy of the whole
            // feed list.
            FeedViewModel rooms = swipe.getRoomViewModel();
            AppHolder.getLiveRoomHelper().activityRegistry.show(this, new live.FeedWrapper((Feed) rooms.feeds.get(rooms.selectedIndex), new ArrayList(rooms.feeds)));
        }
        // super.onDestroy runs after the float window hand-off and before the anchor check below.
        super.onDestroy();
        LiveRoomFragment liveRoomF = getLiveRoomFragment();
        if (liveRoomF == null) {
            return;
        }
        // Repeats the anchor leave from finish(). The isFinishing flag makes disconnect run at most
        // once across both paths.
        if (liveRoomF.role == LiveRole.Anchor && !liveRoomF.isFinishing) {
            liveRoomF.isFinishing = true;
            AppHolder.getLiveRoomHelper().getUserService().disconnect();
        }
    }

    /**
     * getLiveRoomFragment and insertFeed follow whatever reference is set here.
     */
    public final void setSwipeLiveRoomFragment(LiveRoomFragment2 liveRoomFragment2) {
        this.swipeLiveRoomFragment = liveRoomFragment2;
    }

    /**
     * True only when the helper is not live and its liveId differs from roomId; areEqual treats
     * two nulls as equal.
     */
    @Override
    public boolean shouldShowLivePush(String roomId) {
        return !AppHolder.getLiveRoomHelper().isLive() && !Intrinsics.areEqual(AppHolder.getLiveRoomHelper().liveId, roomId);
    }

    @Override
    public void showGiftDialog() {
        LiveRoomFragment liveRoomF = getLiveRoomFragment();
        if (liveRoomF != null) {
            String hostId = liveRoomF.getGiftViewModel().hint;
        }
    }

    /**
     * Adds the host fragment for Anchor and the audience feed for any other role, unless the
     * activity is restoring from saved state.
     */
    private final void getLiveRoomFragment(String anchorId, String liveId, LiveRole role, String shareUrl) {
        if (this.savedInstanceState != null) {
            return;
        }
        if (role == LiveRole.Anchor) {
            addLiveRoomFragmentForHost(anchorId, liveId, role, shareUrl);
        }
        else {
            addLiveRoomFragmentForAudience(anchorId, liveId, role, shareUrl);
        }
    }

    /**
     * Ignored until a swipe fragment exists; otherwise the feed is selected in it.
     */
    @Override
    public void insertFeed(Feed feed) {
        LiveRoomFragment2 swipeF = this.swipeLiveRoomFragment;
        if (swipeF != null) {
            swipeF.selectFeed(feed);
        }
    }

    /**
     * True whenever the helper's isLive is false, the same test that opens shouldShowLivePush.
     */
    @Override
    public boolean isStreamer() {
        return !AppHolder.getLiveRoomHelper().isLive();
    }

    /**
     * On a restore, finds the fragment in fragment_container again and stores it in the matching
     * reference by type, since the add paths skip while saved state is present.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            Fragment findFragmentById = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            if (findFragmentById instanceof LiveRoomFragment) {
                this._liveRoomFragment = (LiveRoomFragment) findFragmentById;
            }
            else if (findFragmentById instanceof LiveRoomFragment2) {
                this.swipeLiveRoomFragment = (LiveRoomFragment2) findFragmentById;
            }
        }
    }

    /**
     * Clears the saved state so the new intent can add fragments, and passes initial false so an
     * unchanged status other than 1 is ignored.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        this.savedInstanceState = null;
        loadFrameLayout(false, intent);
    }

    /**
     * A null user id or a missing room fragment means no dialog is shown.
     */
    public final void showUserInfoDialog(String userId) {
        if (userId != null) {
            LiveRoomFragment liveRoomF = getLiveRoomFragment();
            if (liveRoomF != null) {
                liveRoomF.showUrlDialog(userId);
            }
        }
    }
}
