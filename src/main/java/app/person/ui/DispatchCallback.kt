/*
 * Routes callbacks from many unrelated interfaces through one class: CameraX recording futures,
 * concat-adapter id lookups, list updates, pull-to-refresh, state-layout retries, window insets,
 * IM SDK results, menu clicks, item selection and auto-scroll ends. A caller builds an instance
 * from a target and an integer kind, then registers it with whichever API needs that interface.
 * Each override switches on kind on its own, so the same number stands for different targets in
 * different methods. For example, kind 0 is a BackPackAvatarFragment in onRetry but a
 * FriendsFragment in onLoadMore. The two immutable fields are the only state, and a kind that does
 * not match its target surfaces only as a ClassCastException when the callback fires.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.person.ui

import com.alibaba.android.arouter.launcher.ARouter
import callback.MessageCallback as ActionCallback
import app.analytics.EventTracker
import android.content.Context
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.ConcatAdapterIds
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.backpack2.BackPackGiftFragment
import backpack.BackPackAvatarFragment
import app.backpack2.EntranceEffectFragment
import beauty.BeautyEffectSheetController
import api.Meter
import listbinding.RefreshListBinding
import listbinding.RefreshListBinding2
import listbinding.RefreshListBinding3
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.core.view.OnApplyWindowInsetsListener
import app.chat3.ChatFragment
import app.chat3.FloatChatFragment
import app.chat3.FriendsFragment
import com.app.global.LoadMoreEvent
import com.app.global.LoadingEvent
import com.app.global.RefreshEvent
import com.app.global.StateListener
import com.app.global.StateType
import com.cb.global.bean.AppMenu
import com.cb.global.bean.OnAppMenuClickListener
import com.cb.global.view.AutoScrollView
import listener.AutoScrollListener
import com.cb.global.view.PicturePreviewActivity
import com.cb.httpworker.response.backpack.BackPackGift
import com.cb.httpworker.response.game.GameModel
import com.cb.httpworker.response.product.CoinProduct
import com.cb.httpworker.response.product.WithDrawRecord
import com.cb.httpworker.response.room.RoomUser
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.sysaro.home.adapter.MomentClickAction
import com.sysaro.home.dialog.ReportDialog
import com.sysaro.home.dynamic.DynamicNotifyActivity
import com.sysaro.live.model.VideoChatSettingMenu
import com.sysaro.person.page.BlackListActivity
import com.sysaro.person.page.CoinTradingHistoryActivity
import com.sysaro.person.page.PointsRewardActivity
import com.sysaro.search.activity.InviteAgentBySearchActivity
import com.sysaro.search.activity.SearchActivity
import com.sysaro.web.WebViewActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMMessage
import config.UrlConfig
import app.home.feed.FollowFeedFragment
import app.home.feed.HotFeedFragment
import app.home.feed.LatestFeedFragment
import app.report3.FeedFragment as FeedHomeFragment
import app.im.request2.ResultDispatcher as FriendActionCallback
import app.recharge.FilterDateFragment
import app.recharge.RechargeFragment as IncomeRecordFragment
import app.recharge.SettleDateFragment
import java.util.Collections
import java.util.Objects
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.launch
import ui.listener.ValueListener
import app.beauty.BeautyGroupDialog
import app.beauty.LiveListFragment
import app.beauty.LiveRoomListFragment
import app.beauty.ResponseHandler
import app.beauty.ViewClickHandler2 as SettingResultHandler
import app.beauty.VideoChatSettingsFragment
import app.events2.AppHolder
import com.cb.httpworker.response.ApiResponse
import androidx.core.view.ViewCompat
import app.live.ChatListFragment
import app.live.LiveRoomFragment
import app.moments2.MomentPresenter
import app.live.pk.PkListFragment
import base.BaseFragment
import app.gift.CoinExchangeFragment
import app.gift.RechargeFragment
import app.user.UserRelationFragment
import app.gift.intent.WithDraw
import result.ResultListener
import live.room.ui.LuckyGiftBannerPresenter
import live.room.ui.ViewHelper
import app.live.room2.LiveRoomFragment as RoomUserListFragment
import app.ui.dialog.AppMenuSheet
import app.ui.animation.DeferredTask
import text.StringUtils
import app.flow.ToastUtils
import app.room.SetCameraEnabled
import app.room.SetMicEnabled
import app.room.UserRoleRequest

import androidx.core.view.WindowInsetsCompat
import androidx.camera.core.Logger
import androidx.camera.video.Recorder
import androidx.camera.video.RecorderInternals
import androidx.camera.video.VideoRecordEvent
import androidx.coordinatorlayout.widget.CoordinatorLayoutInsets
import androidx.core.util.Preconditions
import com.google.android.material.appbar.AppBarInsets
/**
 * Shared callback whose behaviour for each interface is selected by [kind],
 * acting on the wrapped [target].
 */
class DispatchCallback
/**
 * kind is fixed at construction and picks the branch in every override, while target is untyped
 * and each branch casts it. The two must therefore be chosen together for the interface the
 * instance is registered with.
 */
private constructor(
    private val kind: Int,
    private val target: Any?,
) : Flow<Any?>, FutureCallback<Any?>, ValueListener,
    ConcatAdapterIds, ListUpdateCallback, OnRefreshLoadMoreListener, StateListener,
    OnApplyWindowInsetsListener, ResultListener, V2TIMCallback, OnAppMenuClickListener, AutoScrollListener {
    // Public form with the arguments swapped, source first and type second;
    // DispatchCallback(adapter, 3) gives kind 3 with adapter as target.
    constructor(source: Any?, type: Int) : this(type, source)
    // Wraps a flow-builder block as kind 7, which collect runs through its else branch. onRetry or
    // onRefresh on such an instance would cast the block to HotFeedFragment and throw.
    constructor(source: suspend FlowCollector<Any?>.() -> Unit) : this(7, source)

    // For kind 0 the recording must already exist; the check runs before it is read. The failure
    // is handled only while the recording is not persistent. It then ends with ERROR_NO_VALID_DATA
    // (8) when no muxer was set up and ERROR_ENCODING_FAILED (6) otherwise.
    override fun onFailure(throwable: Throwable) {
        when (kind) {
            0 -> { val recorder = target as Recorder
                    Preconditions.checkState(RecorderInternals.hasInProgressRecording(recorder), "In-progress recording shouldn't be null")
                    if (!RecorderInternals.isInProgressRecordingPersistent(recorder)) {
                        Logger.d("Recorder", "Encodings end with error: $throwable")
                        RecorderInternals.finalizeInProgressRecording(recorder,
                            if (!RecorderInternals.hasMuxer(recorder)) VideoRecordEvent.Finalize.ERROR_NO_VALID_DATA else VideoRecordEvent.Finalize.ERROR_ENCODING_FAILED, throwable)
                    }
                }
            else -> { Logger.w("VideoEncoderSession", "VideoEncoder configuration failed.", throwable)
                // Every kind other than 0 logs the encoder configuration failure and then passes
                // the target, uncast, to RecorderInternals.terminateNow.
                RecorderInternals.terminateNow(target) }
        }
    }

    // Kind 3 maps every id to -1 (RecyclerView.NO_ID); all other kinds return the id unchanged.
    override fun localToGlobal(localId: Long): Long = when (kind) {
        3 -> RecyclerView.NO_ID
        else -> localId
    }

    // target is the table of global view type to wrappers that the lookup registers the wrapper in.
    override fun createViewTypeLookup(wrapper: Any): Any = ConcatAdapterIds.sharedIdRangeLookup(target as SparseArray<*>, wrapper)

    // Called when a state layout's retry is pressed. Kinds 0 to 2 first set the state layout to
    // LOADING and then reload through the view model. The other kinds dispatch an event carrying
    // the page's own key (liveId, pageType, type or date range) or call a load method directly.
    // Kinds 6 and 8 do not reload at all; they move the parent FeedHomeFragment's pager instead.
    override fun onRetry() {
        when (kind) {
            0 -> { val fragment = target as BackPackAvatarFragment
                (fragment.getBinding() as RefreshListBinding).stateLayout.setState(StateType.LOADING)
                fragment.getViewModel().load() }
            1 -> { val fragment = target as EntranceEffectFragment; (fragment.getBinding() as RefreshListBinding2).stateLayout.setState(StateType.LOADING); fragment.getViewModel().load() }
            2 -> { val fragment = target as BackPackGiftFragment; (fragment.getBinding() as RefreshListBinding3).stateLayout.setState(StateType.LOADING); fragment.getViewModel().load() }
            // Kind 3 sends RefreshEvent here, while the no-argument onRefresh sends LoadingEvent
            // for the same kind.
            3 -> { (target as FriendsFragment).getViewModel().dispatchEvent(RefreshEvent(null)) }
            4 -> { (target as DynamicNotifyActivity).getViewModel().dispatchEvent(LoadingEvent(null)) }
            5 -> { val presenter = target as MomentPresenter; presenter.onRetry() }
            // The cast is to the nullable type, so a missing parent gives null and the pager is
            // left alone. A parent of another type makes the cast throw. setCurrentItem(0, false)
            // jumps to the first page without a smooth scroll.
            6 -> { val parentFragment = (target as FollowFeedFragment).getParentFragment() as FeedHomeFragment?
                if (parentFragment != null) {
                    parentFragment.getBinding().pager.setCurrentItem(0, false)
                } }
            7 -> { (target as HotFeedFragment).getViewModel().dispatchEvent(LoadingEvent(null)) }
            8 -> { val parentFragment = (target as LatestFeedFragment).getParentFragment() as FeedHomeFragment?
                if (parentFragment != null) {
                    parentFragment.getBinding().pager.setCurrentItem(0, false)
                } }
            // The live list load is scoped to the fragment's liveId, the same key its refresh and
            // load-more events carry.
            9 -> { val fragment = target as LiveListFragment; fragment.getViewModel().dispatchEvent(LoadingEvent(fragment.liveId)) }
            // The live id and the current UI page travel together as an Any? array in that order,
            // so the receiver reads index 0 as the id and index 1 as the page.
            10 -> { val fragment = target as LiveRoomFragment; fragment.getViewModel().dispatchEvent(LoadingEvent(arrayOf<Any?>(fragment.liveId, fragment.getUiPage()))) }
            11 -> { val fragment = target as ChatListFragment; fragment.getViewModel().dispatchEvent(LoadingEvent(fragment.pageType)) }
            12 -> { (target as PkListFragment).loadList() }
            13 -> { (target as BlackListActivity).getViewModel().dispatchEvent(LoadingEvent(null)) }
            14 -> { val fragment = target as UserRelationFragment; fragment.getViewModel().dispatchEvent(LoadingEvent(fragment.type)) }
            // Kind 15 goes to the fragment's purchase helper rather than a view model.
            15 -> { (target as RechargeFragment).getPurchaseHelper().dispatchEvent(LoadingEvent(null)) }
            16 -> { (target as CoinExchangeFragment).loadData() }
            17 -> { (target as IncomeRecordFragment).getViewModel().dispatchEvent(LoadingEvent(null)) }
            // Kind 18 passes the current date range. Any kind above 18 reaches the else branch,
            // which treats the target as SettleDateFragment and sends WithDraw with its date range
            // instead of a LoadingEvent.
            18 -> { val fragment = target as FilterDateFragment; fragment.getViewModel().dispatchEvent(LoadingEvent(fragment.getDateRange())) }
            else -> { val fragment = target as SettleDateFragment; fragment.getViewModel().onEvent(WithDraw(fragment.getDateRange())) }
        }
    }

    // Ignores kind; target must be the SparseArray that maps global view types to wrapper lists.
    // The first wrapper in the list wins, and a missing or empty list is an error. For example,
    // type 5 with no entry throws IllegalArgumentException with a message ending in 5.
    override fun wrapperForGlobalType(globalViewType: Int): Any {
        val list = (target as SparseArray<*>).get(globalViewType) as List<Any>?
        if (list != null && list.isNotEmpty()) {
            return list[0]
        } else {
            throw IllegalArgumentException(StringUtils.concat("Cannot find the wrapper for global view type ", globalViewType))
        }
    }

    // Like onInserted, onMoved and onChanged, this ignores kind. Any instance used as a
    // ListUpdateCallback must therefore wrap a RecyclerView.Adapter, and position and count are
    // passed through unchanged.
    override fun onRemoved(position: Int, count: Int) { (target as RecyclerView.Adapter<*>).notifyItemRangeRemoved(position, count) }

    override fun onMoved(fromPosition: Int, toPosition: Int) { (target as RecyclerView.Adapter<*>).notifyItemMoved(fromPosition, toPosition) }

    // Neither view nor scrolled is read. Kind 0 posts DeferredTask(presenter, 11) on the
    // presenter's handler to run 1000 ms later. Any other kind resumes a suspended continuation
    // with the value 1000. A continuation can be resumed only once, so that branch relies on a
    // single scroll end per instance.
    override fun onScrollEnd(view: AutoScrollView, scrolled: Boolean) { when (kind) {
        0 -> { val presenter = target as LuckyGiftBannerPresenter
                    presenter.handler.postDelayed(DeferredTask(presenter, 11), 1000L)
                }

        else -> { (target as kotlinx.coroutines.CancellableContinuation<Long>).resumeWith(kotlin.Result.success(1000L)) }
    }
 }

    // Same numbering and targets as onRetry except for three kinds. Kind 3 sends LoadingEvent
    // instead of RefreshEvent, and kinds 6 and 8 reload their own feed instead of moving the
    // parent pager.
    override fun onRefresh() { when (kind) {
        0 -> { val fragment = target as BackPackAvatarFragment
            (fragment.getBinding() as RefreshListBinding).stateLayout.setState(StateType.LOADING)
            fragment.getViewModel().load() }
        1 -> { val fragment = target as EntranceEffectFragment; (fragment.getBinding() as RefreshListBinding2).stateLayout.setState(StateType.LOADING); fragment.getViewModel().load() }
        2 -> { val fragment = target as BackPackGiftFragment; (fragment.getBinding() as RefreshListBinding3).stateLayout.setState(StateType.LOADING); fragment.getViewModel().load() }
        3 -> { (target as FriendsFragment).getViewModel().dispatchEvent(LoadingEvent(null)) }
        4 -> { (target as DynamicNotifyActivity).getViewModel().dispatchEvent(LoadingEvent(null)) }
        5 -> { val presenter = target as MomentPresenter; presenter.onRefresh() }
        6 -> { (target as FollowFeedFragment).getViewModel().dispatchEvent(LoadingEvent(null)) }
        7 -> { (target as HotFeedFragment).getViewModel().dispatchEvent(LoadingEvent(null)) }
        8 -> { (target as LatestFeedFragment).getViewModel().dispatchEvent(LoadingEvent(null)) }
        9 -> { val fragment = target as LiveListFragment; fragment.getViewModel().dispatchEvent(LoadingEvent(fragment.liveId)) }
        10 -> { val fragment = target as LiveRoomFragment; fragment.getViewModel().dispatchEvent(LoadingEvent(arrayOf<Any?>(fragment.liveId, fragment.getUiPage()))) }
        11 -> { val fragment = target as ChatListFragment; fragment.getViewModel().dispatchEvent(LoadingEvent(fragment.pageType)) }
        12 -> { (target as PkListFragment).loadList() }
        13 -> { (target as BlackListActivity).getViewModel().dispatchEvent(LoadingEvent(null)) }
        14 -> { val fragment = target as UserRelationFragment; fragment.getViewModel().dispatchEvent(LoadingEvent(fragment.type)) }
        15 -> { (target as RechargeFragment).getPurchaseHelper().dispatchEvent(LoadingEvent(null)) }
        16 -> { (target as CoinExchangeFragment).loadData() }
        17 -> { (target as IncomeRecordFragment).getViewModel().dispatchEvent(LoadingEvent(null)) }
        18 -> { val fragment = target as FilterDateFragment; fragment.getViewModel().dispatchEvent(LoadingEvent(fragment.getDateRange())) }
        else -> { val fragment = target as SettleDateFragment; fragment.getViewModel().onEvent(WithDraw(fragment.getDateRange())) }
    }
 }

    // Kinds 0 to 6 collect the upstream flow held in target through an EventDispatcher tagged with
    // the same kind. Each emission therefore passes through that dispatcher before reaching
    // collector. Kind 7 and above run the stored block as the flow body.
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // The EventDispatcher wraps the downstream collector, so this flow emits whatever the
            // dispatcher forwards for kind 0, not the raw upstream values.
            0 -> (target as Flow<Any?>).collect(EventDispatcher(collector, 0))
            1 -> (target as Flow<Any?>).collect(EventDispatcher(collector, 1))
            2 -> (target as Flow<Any?>).collect(EventDispatcher(collector, 2))
            3 -> (target as Flow<Any?>).collect(EventDispatcher(collector, 3))
            4 -> (target as Flow<Any?>).collect(EventDispatcher(collector, 4))
            5 -> (target as Flow<Any?>).collect(EventDispatcher(collector, 5))
            6 -> (target as Flow<Any?>).collect(EventDispatcher(collector, 6))
            else -> {
                // Runs the flow block against a context-checking collector and releases it afterwards
                val safeCollector = SafeCollector(collector, coroutineContext)
                // The finally block releases the collector even when the block throws or the
                // coroutine is cancelled.
                try {
                    (target as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    safeCollector.releaseIntercepted()
                }
            }
        }
    }

    // Kind numbers here follow a different table from onRetry and the no-argument onRefresh,
    // starting with FriendsFragment at 0. Most kinds send LoadMoreEvent with the same key their
    // refresh event carries.
    override fun onLoadMore(layout: RefreshLayout) { when (kind) {
        0 -> { (target as FriendsFragment).getViewModel().dispatchEvent(LoadMoreEvent(null)) }
        1 -> { (target as DynamicNotifyActivity).getViewModel().dispatchEvent(LoadMoreEvent(null)) }
        2 -> { val presenter = target as MomentPresenter; presenter.onLoadMore(layout) }
        3 -> { (target as FollowFeedFragment).getViewModel().dispatchEvent(LoadMoreEvent(null)) }
        4 -> { (target as HotFeedFragment).getViewModel().dispatchEvent(LoadMoreEvent(null)) }
        5 -> { (target as LatestFeedFragment).getViewModel().dispatchEvent(LoadMoreEvent(null)) }
        // Kind 6 asks for the next page of the list scoped to the fragment's liveId.
        6 -> { val fragment = target as LiveListFragment; fragment.getViewModel().dispatchEvent(LoadMoreEvent(fragment.liveId)) }
        7 -> { val fragment = target as LiveRoomFragment; fragment.getViewModel().dispatchEvent(LoadMoreEvent(arrayOf<Any?>(fragment.liveId, fragment.getUiPage()))) }
        8 -> { val fragment = target as ChatListFragment; fragment.getViewModel().dispatchEvent(LoadMoreEvent(fragment.pageType)) }
        9 -> { (target as BlackListActivity).getViewModel().dispatchEvent(LoadMoreEvent(null)) }
        // Kind 10 pages by cursor: the nextId kept from the last load is passed on, while
        // onRefresh(layout) clears it to null first.
        10 -> { val activity = target as CoinTradingHistoryActivity; activity.loadData(activity.nextId) }
        // Kind 11 pages by number: page 3 becomes 4 before load() runs, and onRefresh(layout)
        // resets it to 1.
        11 -> { val activity = target as PointsRewardActivity; activity.page = activity.page + 1; activity.load() }
        12 -> { val fragment = target as UserRelationFragment; fragment.getViewModel().dispatchEvent(LoadMoreEvent(fragment.type)) }
        // Kinds above 13 fall to the SettleDateFragment branch, which sends WithDraw for load-more
        // exactly as it does for refresh.
        13 -> { val fragment = target as FilterDateFragment; fragment.getViewModel().dispatchEvent(LoadMoreEvent(fragment.getDateRange())) }
        else -> { val fragment = target as SettleDateFragment; fragment.getViewModel().onEvent(WithDraw(fragment.getDateRange())) }
    }
 }

    override fun onInserted(position: Int, count: Int) { (target as RecyclerView.Adapter<*>).notifyItemRangeInserted(position, count) }

    // Every branch except 1 and 2 returns the incoming insets unchanged, so descendants still
    // receive them. Kinds 1 and 2 return whatever the app bar helper produces.
    override fun onApplyWindowInsets(view: View, windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        return when (kind) {
        // The layout keeps the insets only when they change: it then draws the status bar
        // background when the top inset is positive (or a background exists), hands the insets
        // to the behaviours of children that fit system windows and is laid out again.
        0 -> { CoordinatorLayoutInsets.setWindowInsets(target as CoordinatorLayout, windowInsetsCompat)
                    windowInsetsCompat
                }

        // The stored insets become null when the layout does not fit system windows. Toggling
        // that flag therefore also counts as a change; a change redraws and re-lays out the bar.
        1 -> AppBarInsets.onWindowInsetChanged(target as AppBarLayout, windowInsetsCompat)

        // Returns the insets with the system window insets consumed instead of the incoming
        // insets, so descendants receive that result rather than the original.
        2 -> AppBarInsets.onWindowInsetChanged(target as CollapsingToolbarLayout, windowInsetsCompat)

        3 -> { val fragment = target as FloatChatFragment
                    val chatFragment = fragment.chatFragment.value as ChatFragment
                    // With no input helper on the chat fragment the insets are ignored. value must
                    // be a ChatFragment or the cast throws. The chat's root applies them through its
                    // own insets listener, which keeps the input bar above the keyboard.
                    if (chatFragment.inputHelper != null) {
                        ViewCompat.dispatchApplyWindowInsets(chatFragment.getBinding().root, windowInsetsCompat)
                    }
                    windowInsetsCompat
                }

        4 -> { val root = (target as ReportDialog).getContentBinding().root
                    // Top padding is forced to 0 and the bottom padding takes the IME inset bottom; start
                    // and end padding are kept.
                    root.setPaddingRelative(root.getPaddingStart(), 0, root.getPaddingEnd(), windowInsetsCompat.getInsets(8).bottom)
                    windowInsetsCompat
                }

        // Type mask 1 is the status bar, so the container is padded down by the status bar height
        // (a top of 72 gives 72 px of top padding). Its left, right and bottom padding are set to
        // 0.
        5 -> { (target as InviteAgentBySearchActivity).viewBinding.container.setPadding(0, windowInsetsCompat.getInsets(1).top, 0, 0)
                    windowInsetsCompat
                }

        // Same as kind 5 for the search screen: existing left, right and bottom padding are
        // overwritten with 0.
        6 -> { (target as SearchActivity).viewBinding.container.setPadding(0, windowInsetsCompat.getInsets(1).top, 0, 0)
                    windowInsetsCompat
                }

        else -> { val imeInsets = windowInsetsCompat.getInsets(8)
                    val activity = target as WebViewActivity
                    val layoutParams = activity.viewBinding.webContainer.getLayoutParams() as ViewGroup.MarginLayoutParams
                    // The margin follows the IME inset bottom only while the IME is visible, and is
                    // reset to 0 otherwise so an old value never sticks. With a bottom of 600 the
                    // margin is 600, then 0 once the IME is hidden.
                    if (windowInsetsCompat.isVisible(8)) {
                        (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = imeInsets.bottom
                    } else {
                        (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0
                    }
                    // The margin was changed on the existing params object, which does not trigger
                    // a layout by itself. requestLayout makes the new margin take effect.
                    activity.viewBinding.webContainer.requestLayout()
                    windowInsetsCompat
                }
        }
    }

    // Ignores kind. The payload is forwarded unchanged; a null payload makes the adapter rebind
    // the whole row.
    override fun onChanged(position: Int, count: Int, payload: Any?) { (target as RecyclerView.Adapter<*>).notifyItemRangeChanged(position, count, payload) }

    // Pull-to-refresh from the refresh layout, using onLoadMore's kind numbering; the layout
    // argument is not read. The cursor kind (10) and the page kind (11) reset their position
    // before loading, so a refresh always starts from the first page.
    override fun onRefresh(layout: RefreshLayout) { when (kind) {
        0 -> { (target as FriendsFragment).getViewModel().dispatchEvent(RefreshEvent(null)) }
        1 -> { (target as DynamicNotifyActivity).getViewModel().dispatchEvent(RefreshEvent(null)) }
        2 -> { val presenter = target as MomentPresenter; presenter.onRefresh() }
        3 -> { (target as FollowFeedFragment).getViewModel().dispatchEvent(RefreshEvent(null)) }
        4 -> { (target as HotFeedFragment).getViewModel().dispatchEvent(RefreshEvent(null)) }
        5 -> { (target as LatestFeedFragment).getViewModel().dispatchEvent(RefreshEvent(null)) }
        6 -> { val fragment = target as LiveListFragment; fragment.getViewModel().dispatchEvent(RefreshEvent(fragment.liveId)) }
        7 -> { val fragment = target as LiveRoomFragment; fragment.getViewModel().dispatchEvent(RefreshEvent(arrayOf<Any?>(fragment.liveId, fragment.getUiPage()))) }
        8 -> { val fragment = target as ChatListFragment; fragment.getViewModel().dispatchEvent(RefreshEvent(fragment.pageType)) }
        9 -> { (target as BlackListActivity).getViewModel().dispatchEvent(RefreshEvent(null)) }
        10 -> { val activity = target as CoinTradingHistoryActivity; activity.nextId = null; activity.loadData(activity.nextId) }
        11 -> { val activity = target as PointsRewardActivity; activity.page = 1; activity.load() }
        12 -> { val fragment = target as UserRelationFragment; fragment.getViewModel().dispatchEvent(RefreshEvent(fragment.type)) }
        13 -> { val fragment = target as FilterDateFragment; fragment.getViewModel().dispatchEvent(RefreshEvent(fragment.getDateRange())) }
        else -> { val fragment = target as SettleDateFragment; fragment.getViewModel().onEvent(WithDraw(fragment.getDateRange())) }
    }
 }

    // Kind 0 passes the menu id to a target of type (Int) -> Unit. Otherwise menu ids map to
    // beauty sheet pages: id 0 opens 3, id 1 opens 2, id 2 opens 5, and any other id does nothing.
    // The sheet argument is not read.
    override fun onClick(menu: AppMenu, sheet: AppMenuSheet) { when (kind) {
        0 -> { (target as (Int) -> Unit).invoke(menu.menuId) }

        else -> { val menuId = menu.menuId
            if (menuId != 0) { if (menuId == 1) { (target as BeautyEffectSheetController).open(2); return }
                        if (menuId != 2) { return }
                        (target as BeautyEffectSheetController).open(5)
 }
 else { (target as BeautyEffectSheetController).open(3) }
    }
    }
 }

    // Kind 0 reports failure as dispatch(false) to a nullable callback and skips a null one. A
    // callback of another ActionCallback type makes the cast throw. Every other kind only logs,
    // taking the target as the V2TIMMessage whose sender, code and desc go into the log line.
    override fun onError(code: Int, desc: String?) { when (kind) {
        0 -> { val callback = target as ActionCallback?; if (callback != null) (callback as FriendActionCallback).dispatch(false) }

        else -> { Log.i("TIMUtil", (target as V2TIMMessage).getSender().toString() + "  cleanConversationUnreadMessageCount onError " + code + "  " + desc) }
    }
 }

    // Mirrors onError: kind 0 dispatches true to the callback, and every other kind logs success
    // for the message sender.
    override fun onSuccess() { when (kind) {
        0 -> { val callback = target as ActionCallback?; if (callback != null) (callback as FriendActionCallback).dispatch(true) }

        else -> { Log.i("TIMUtil", (target as V2TIMMessage).getSender().toString() + "  cleanConversationUnreadMessageCount success") }
    }
 }

    // Item selection from a list. Both the target and the item's row type depend on kind, and each
    // branch casts item to the type its list holds.
    override fun onValueChanged(position: Int, item: Any?) { when (kind) {
        0 -> { val menu = item as AppMenu
            val sheet = target as AppMenuSheet
            // The sheet's listener is optional. initViews runs whether or not one is set, so the
            // sheet is rebuilt after every pick.
            sheet.menuClickListener?.onClick(menu, sheet)
            sheet.initViews()
        }

        // Kind 1 closes the preview screen on any selection; position and item are not read.
        1 -> { (target as PicturePreviewActivity).finish() }
        // Selection toggles only for gifts whose giftIsExpire is true: the position is removed if
        // present or added if absent, the row is redrawn and a toast is shown. Any other gift only
        // shows a different toast.
        2 -> { if ((item as BackPackGift).giftIsExpire) { val fragment = target as BackPackGiftFragment
                        if (fragment.getAdapter().selectedPositions.contains(position)) { fragment.getAdapter().selectedPositions.remove(position) } else { fragment.getAdapter().selectedPositions.add(position) }
                        fragment.getAdapter().notifyItemChanged(position)
                        ToastUtils.showToastCharSequence(fragment.requireContext(),
                            ViewHelper.resolveI18nString("serch_1002", "serch_1002"))
                    } else { ToastUtils.showToastCharSequence((target as BackPackGiftFragment).requireContext(),
                            ViewHelper.resolveI18nString("room_gift", "room_gift")) }
                }
        // Progress is the ratio times 100, truncated to an Int, so a ratio of 0.357 gives 35.
        3 -> { val meter = item as Meter
            val dialog = target as BeautyGroupDialog
            (dialog.getBinding().seekBar as SeekBar).progress = (meter.getRatio() * 100).toInt()
            // An enabled meter hides the seek bar with INVISIBLE, which keeps its space in the
            // layout; a disabled meter shows it.
            with(dialog.getViewModel()) { meter.setRatio((dialog.getBinding().seekBar as SeekBar).progress.toFloat()); if (meter.isEnabled()) (dialog.getBinding().seekBar as SeekBar).setVisibility(View.INVISIBLE) else (dialog.getBinding().seekBar as SeekBar).setVisibility(View.VISIBLE) }
            // The meter becomes both the dialog's callback and the adapter's selected item. The
            // whole list is redrawn so the previous selection is cleared as well.
            dialog.callback = meter
            dialog.getAdapter().selected = dialog.callback
            dialog.getAdapter().notifyDataSetChanged()
        }

        4 -> { val model: GameModel = item as GameModel
            val fragment = target as LiveRoomListFragment
            val parentFragmentManager = fragment.getParentFragmentManager()
            // All three config values come from the app's room helper at click time,
            // not from the fragment.
            val bundle = bundleOf("gameData" to model,
                    "liveId" to AppHolder.getInstance().liveId,
                    "userId" to AppHolder.getInstance().hostId,
                    "country_code" to AppHolder.getInstance().hostCountryCode
                        )
            ARouter.getInstance()
            (ARouter.getInstance().build("/gamebaishun/game").navigation() as BaseFragment<*>).showDialog(parentFragmentManager, bundle)
            // Tracks game_entrance with the game id, as a string, merged into the current room
            // parameters.
            EventTracker.trackEventWithParams("game_entrance", AppHolder.getInstance().withRoomParams(Collections.singletonMap("game", model.gameId.toString())))
            fragment.initViews()
        }

        5 -> { val menu = item as VideoChatSettingMenu
            // Menu ids other than 1 to 5 match no branch, so the click does nothing.
            when (menu.id) {
                // The mic request is sent only when not in anchor live or when the menu is
                // checked; otherwise the click does nothing.
                1 -> { if (!AppHolder.getInstance().isLive() || menu.checked) {
                            val fragment = target as VideoChatSettingsFragment
                            ViewHelper.showFragmentDialog(fragment.requireActivity())
                            val viewModel = fragment.getViewModel()
                            val checked = menu.checked
                            val seatId = VideoChatSettingsFragment.getSeatId(fragment)
                            val chatType = fragment.getSeatIndex()
                            // The action carries the fragment, menu and position and is cast to
                            // the response handler. SetMicEnabled receives it and is then launched
                            // in the view model's scope.
                            val action = MomentClickAction(fragment, menu, position, 2)
                            viewModel.viewModelScope.launch(block = SetMicEnabled(viewModel, seatId, checked, chatType, action as (ApiResponse<*>) -> Unit, null))
                        }
 }

                // Menu 2 runs whatever the live state, unlike menu 1, and sends the checked value
                // as the new camera setting.
                2 -> { val fragment = target as VideoChatSettingsFragment
                            ViewHelper.showFragmentDialog(fragment.requireActivity())
                            val viewModel = fragment.getViewModel()
                            val checked = menu.checked
                            val seatId = VideoChatSettingsFragment.getSeatId(fragment)
                            val chatType = fragment.getSeatIndex()
                            val handler = SettingResultHandler(fragment, 1)
                            // The camera state (isReady) is posted before the request starts, so the UI
                            // shows the new choice before any result comes back.
                            viewModel.isReady.postValue(checked)
                            viewModel.viewModelScope.launch(block = SetCameraEnabled(viewModel, seatId, checked, chatType, handler as (ApiResponse<*>) -> Unit, null))
                        }
                // Menu 3 switches the camera through the app-wide user service without touching
                // the fragment or its view model.
                3 -> { AppHolder.getInstance().userService.switchCamera() }
                // Menu 4 opens a new BeautyGroupDialog and then rebuilds the settings views.
                4 -> { val dialog: BaseFragment<*> = BeautyGroupDialog()
                            val fragment = target as VideoChatSettingsFragment
                            dialog.show(fragment.requireContext(), null)
                            fragment.initViews()
                        }

                5 -> { val fragment = target as VideoChatSettingsFragment
                            val activity = fragment.requireActivity()
                            val isAnchor = AppHolder.getInstance().isLive()
                            ViewHelper.showFragmentDialog(activity)
                            // While live, menu 5 launches UserRoleRequest for the seat with a kind
                            // 0 ResponseHandler. Otherwise it calls runAction on the view model
                            // with a kind 1 handler. The fragment dialog is shown first in both
                            // cases.
                            if (isAnchor) {
                                val viewModel = fragment.getViewModel()
                                val seatId = VideoChatSettingsFragment.getSeatId(fragment)
                                val handler = ResponseHandler(activity, fragment, 0)
                                viewModel.viewModelScope.launch(block = UserRoleRequest(viewModel, seatId, handler as (ApiResponse<*>) -> Unit, null))
                            }
 else { fragment.getViewModel().runAction(VideoChatSettingsFragment.getSeatId(fragment), ResponseHandler(activity, fragment, 1)) }
                        }
            }
        }

        // The room user's uid is passed to showUrlDialog as a string.
        6 -> { val user = item as RoomUser
            (target as RoomUserListFragment).showUrlDialog(user.getUid().toString()) }
        7 -> { val record = item as WithDrawRecord
            val status = record.status
            // Status 10 opens the record page in a web view without a title bar. Statuses 20, 30,
            // 40 and 50 show a processed toast, with target cast to a Context, and any other
            // status does nothing.
            if (status != 10) { if (status == 20 || status == 30 || status == 40 || status == 50) {
 ToastUtils.showToastCharSequence(target as Context?, ViewHelper.resolveI18nString("audit_has_been_processed", "audit_has_been_processed")) }
 }
 else { val url = UrlConfig.baseUrl + "?record=" + record.id
                        ARouter.getInstance()
                        // For record id 42 the url is the base url followed by ?record=42.
                        ARouter.getInstance().build("/web/WebViewActivity").withString("url", url).withBoolean("showTitleBar", false).navigation()
                    }
        }

        else -> { val product = item as CoinProduct
                    // Any kind above 7 treats the item as a CoinProduct. It becomes the adapter's
                    // selection, the whole list is redrawn so the old highlight clears, and the
                    // purchase info for that product is shown.
                    val fragment = target as RechargeFragment
                    val adapter = fragment.getCoinAdapter()
                    adapter.selectedProduct = product
                    adapter.notifyDataSetChanged()
                    fragment.showPurchaseInfo(product)
                }
    }
 }

    // result is never read. Kind 0 ends the recording with the recorder's own stop error and cause; every other kind ignores
    // the call.
    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> {
                Logger.d("Recorder", "Encodings end successfully.")
                val recorder = target as Recorder
                // The stop error and its cause are read from the recorder at this point, so the
                // finalize event carries whatever stop reason the recorder holds at that moment.
                RecorderInternals.finalizeInProgressRecording(recorder, RecorderInternals.recordingStopError(recorder), RecorderInternals.recordingStopErrorCause(recorder))
            }
            else -> {
            }
        }
    }
}
