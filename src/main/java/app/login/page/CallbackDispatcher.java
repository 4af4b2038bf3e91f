/*
 * Routes one-argument callbacks for many unrelated screens through a single Function1. The integer
 * given to the constructor picks the behaviour, and the target object is cast to whatever that
 * behaviour needs. invoke handles some values itself: level results, balance, income lists, rank
 * views, reward responses, string helpers, disposal and task completion. It forwards View clicks
 * to onClick and LayoutState updates to onStateChanged, and both of those switch on the same type
 * again. Type and target must match: a mismatched target or value fails with ClassCastException at
 * the cast. The only state is the two final fields, so one instance can be invoked any number of
 * times.
 */
package app.login.page;

import session.UserSession;

import app.events.SdkUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.eldelin.RechargeViewModel;
import app.flow.ToastUtils;
import app.gift.CoinExchangeFragment;
import app.grid.BaseBindingAdapter;
import app.grid.BaseListAdapter;
import app.launch.RedirectRouter;
import app.live.adapter.RoomAdapter;
import app.live.pk.FragmentFactory;
import app.popup.BannerFragment;
import app.popup.InviteRewardFragment;
import app.profile.edit.ItemListFragment;
import app.profile.edit.RewardReceivedFragment;
import app.profile.edit.SignInContinuation;
import adapter.RankListAdapter2;
import app.rank.binding.RankFragmentBinding;
import app.rank.binding.RankLayoutBinding;
import app.rank.poll.LiveEventRankDialogFragment;
import app.rank.poll.OpenUserDetailAction;
import app.rank.poll.RankCategoryFragment;
import app.rank.poll.RankRewardFragment;
import app.rank.state.RankListState;
import app.rank.state.RankLoadingState;
import app.rank.state.RankViewState;
import app.recharge.ChargeFragment;
import app.recharge.FilterDateFragment;
import app.recharge.SettleDateFragment;
import app.result.FanRelationResult;
import app.result.FansFollowResult;
import app.result.FansListResult;
import app.result.FollowListResult;
import app.result.HostLevelInfoResult;
import app.result.HostLevelResult;
import app.result.HostLevelTaskList;
import app.result.LevelInfoResult;
import app.result.LevelResult;
import app.result.LevelTaskList;
import app.result.UnFollowResult;
import app.result2.BalanceResult;
import app.result2.ListResult;
import app.result2.PagedListResult;
import app.result2.Result;
import app.router.StringUtils;
import app.scene.RechargePopupInfo;
import app.scene.SourceScene;
import app.ui.binding.FragmentChargeBinding;
import app.ui.binding.ListLayoutBinding;
import app.binding.ListPageBinding;
import livebinding.LoadingCardBinding;
import app.ui.dialog.UserListAdapter;
import app.user.UserRelationFragment;

import kotlin.Pair;

import com.app.global.EmptyState;
import com.app.global.LayoutState;
import com.app.global.LoadingState;
import com.app.global.NetErrorLayoutState;
import com.app.global.NormalLayoutState;
import com.app.global.OtherLayoutState;
import com.app.global.StateLayout;
import com.app.global.StateType;
import com.cb.global.view.CBButton;
import com.cb.global.view.GenderView;
import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.level.HostLevelInfo;
import com.cb.httpworker.response.level.LevelInfo;
import com.cb.httpworker.response.list.BannerRedirect;
import com.cb.httpworker.response.pay.PayChannel;
import com.cb.httpworker.response.product.CoinProduct;
import com.cb.httpworker.response.profile.Balance;
import com.cb.httpworker.response.profile.TransferHistoryModel;
import com.cb.httpworker.response.rank.RankListModel;
import com.cb.httpworker.response.rank.RankListResponse;
import com.cb.httpworker.response.rank.RankRewardModel;
import com.cb.httpworker.response.user.FollowUser;
import com.sysaro.person.page.BlackListActivity;
import com.sysaro.person.page.CoinTradingHistoryActivity;
import com.sysaro.person.page.HelpFeedbackActivity;
import com.sysaro.person.page.HostLevelActivity;
import com.sysaro.person.page.RewardsCenterRuleActivity;
import com.sysaro.person.page.SettingActivity;
import com.sysaro.person.page.UserLevelActivity;
import com.sysaro.person.page.fragment.RewardCenterFloatFragment;
import com.sysaro.rank.LiveEventRankActivity;
import com.sysaro.rank.LiveRankRuleActivity;
import com.sysaro.rank.view.LiveEventRankView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import util.DimensionUtils;

import kotlinx.coroutines.DisposableHandle;

import kotlin.collections.AbstractCollection;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import live.room.ui.ViewHelper;

import kotlin.ranges.IntRange;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import tasks.TaskEntry;
import androidx.core.os.BundleKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Shared one-argument callback; {@link #type} selects which click, layout-state or result handler runs.
 */
public final class CallbackDispatcher extends Lambda implements Function1 {

    /**
     * Chooses the branch in invoke, onClick and onStateChanged. Types 4, 14 and 17 go to
     * onStateChanged, and the listed click types go to onClick. An unmatched value goes to the
     * disposal branch when it is 28 and to the task branch otherwise.
     */
    public final int type;

    /**
     * Receiver of the chosen handler. Its runtime class must be the one the type casts it to, for
     * example HostLevelActivity for type 7, an ArrayList for type 26 or a CharSequence for type
     * 27.
     */
    public final Object target;

    /**
     * Stores the pair unchanged. super(1) records an arity of one for the Kotlin function
     * machinery.
     */
    public CallbackDispatcher(Object target, int type) {
        super(1);
        this.type = type;
        this.target = target;
    }

    /**
     * Returns Unit for every branch except 25 and 27, which return a String. Click and
     * layout-state types delegate to helpers that switch on type again, so a new type of that kind
     * needs a case in both places.
     */
    @Override
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                onClick((View) value);
                return Unit.INSTANCE;
            case 1:
                onClick((View) value);
                return Unit.INSTANCE;
            case 2:
                onClick((View) value);
                return Unit.INSTANCE;
            case 3:
                onClick((View) value);
                return Unit.INSTANCE;
            case 4:
                onStateChanged((LayoutState) value);
                return Unit.INSTANCE;
            case 5:
                onClick((View) value);
                return Unit.INSTANCE;
            case 6:
                onClick((View) value);
                return Unit.INSTANCE;
            case 7:
                // An info result refreshes the level card, the privilege and reward adapters and
                // the level list. A task-list result only replaces the task adapter's rows. Any
                // other HostLevelResult subtype changes nothing.
                HostLevelResult hostLevelResult = (HostLevelResult) value;
                if (hostLevelResult instanceof HostLevelInfoResult) {
                    HostLevelInfoResult hostLevelInfoResult = (HostLevelInfoResult) hostLevelResult;
                    HostLevelActivity hostLevelActivity = (HostLevelActivity) this.target;
                    HostLevelInfo hostLevelInfo = hostLevelInfoResult.info;
                    hostLevelActivity.setupHostLevelCard(hostLevelInfo);
                    BaseBindingAdapter privilegeAdapter = hostLevelActivity.privilegeAdapter;
                    if (privilegeAdapter == null) {
                        // The adapters are late-initialised properties of the activity. If a
                        // result arrives before they are set, this throws an
                        // UninitializedPropertyAccessException naming the property, and the throw
                        // after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("privilegeAdapter");
                        throw null;
                    }
                    privilegeAdapter.setData(hostLevelInfo.getPrivileges());
                    BaseBindingAdapter rewardAdapter = hostLevelActivity.rewardAdapter;
                    if (rewardAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rewardAdapter");
                        throw null;
                    }
                    rewardAdapter.setData(hostLevelInfo.getReward());
                    // Only the current level is passed; the activity builds the full level list
                    // from it.
                    hostLevelActivity.setupAllUserLevel(hostLevelInfo.getCurrentLevel());
                } else if (hostLevelResult instanceof HostLevelTaskList) {
                    BaseBindingAdapter hostTaskAdapter = ((HostLevelActivity) this.target).taskAdapter;
                    if (hostTaskAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("taskAdapter");
                        throw null;
                    }
                    hostTaskAdapter.setData(((HostLevelTaskList) hostLevelResult).list);
                }
                return Unit.INSTANCE;
            case 8:
                onClick((View) value);
                return Unit.INSTANCE;
            case 9:
                onClick((View) value);
                return Unit.INSTANCE;
            case 10:
                // Same shape as the host level branch but with no reward adapter. Info refreshes
                // the card, the privileges and the level list, and a task list replaces only the
                // task rows.
                LevelResult levelResult = (LevelResult) value;
                if (levelResult instanceof LevelInfoResult) {
                    LevelInfoResult levelInfoResult = (LevelInfoResult) levelResult;
                    UserLevelActivity userLevelActivity = (UserLevelActivity) this.target;
                    LevelInfo levelInfo = levelInfoResult.info;
                    userLevelActivity.setupUserLevelCard(levelInfo);
                    BaseBindingAdapter userPrivilegeAdapter = userLevelActivity.privilegeAdapter;
                    if (userPrivilegeAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("privilegeAdapter");
                        throw null;
                    }
                    userPrivilegeAdapter.setData(levelInfo.getPrivileges());
                    userLevelActivity.setupAllUserLevel(levelInfo.getCurrentLevel());
                } else if (levelResult instanceof LevelTaskList) {
                    BaseBindingAdapter userTaskAdapter = ((UserLevelActivity) this.target).taskAdapter;
                    if (userTaskAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("taskAdapter");
                        throw null;
                    }
                    userTaskAdapter.setData(((LevelTaskList) levelResult).list);
                }
                return Unit.INSTANCE;
            case 11:
                onClick((View) value);
                return Unit.INSTANCE;
            case 12:
                onClick((View) value);
                return Unit.INSTANCE;
            case 13:
                onClick((View) value);
                return Unit.INSTANCE;
            case 14:
                onStateChanged((LayoutState) value);
                return Unit.INSTANCE;
            case 15:
                onClick((View) value);
                return Unit.INSTANCE;
            case 16:
                // Only a BalanceResult with a non-null balance updates the text. Other Result
                // subtypes and a null balance leave the shown balance as it was.
                Result result = (Result) value;
                if (result instanceof BalanceResult) {
                    Balance balance = ((BalanceResult) result).balance;
                    if (balance != null) {
                        ((FragmentChargeBinding) ((ChargeFragment) this.target).getBinding()).balanceText.setText(balance.getIntegralBalance());
                    }
                }
                return Unit.INSTANCE;
            case 17:
                onStateChanged((LayoutState) value);
                return Unit.INSTANCE;
            case 18:
                // Replaces the income rows, then picks the layout state from the adapter's item
                // count after the update. An empty list shows EMPTY and five rows show NONE. The
                // refresh spinner is stopped in both cases.
                ListResult listResult = (ListResult) value;
                SettleDateFragment settleDateFragment = (SettleDateFragment) this.target;
                ListLayoutBinding listLayoutBinding = (ListLayoutBinding) settleDateFragment.getBinding();
                BaseBindingAdapter incomeAdapter = settleDateFragment.adapter;
                if (incomeAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("incomeAdapter");
                    throw null;
                }
                incomeAdapter.setData(listResult.list);
                BaseBindingAdapter loadedAdapter = settleDateFragment.adapter;
                if (loadedAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("incomeAdapter");
                    throw null;
                }
                listLayoutBinding.stateLayout.setState(loadedAdapter.items.size() == 0 ? StateType.EMPTY : StateType.NONE);
                listLayoutBinding.refreshLayout.finishRefresh();
                return Unit.INSTANCE;
            case 19:
                onClick((View) value);
                return Unit.INSTANCE;
            case 20:
                onClick((View) value);
                return Unit.INSTANCE;
            case 21:
                onClick((View) value);
                return Unit.INSTANCE;
            case 22:
                RankViewState rankViewState = (RankViewState) value;
                // Only a loading state that is not also a list state fills the header. Any other
                // RankViewState changes nothing here.
                if (!(rankViewState instanceof RankListState) && rankViewState instanceof RankLoadingState) {
                    RankCategoryFragment rankCategoryFragment = (RankCategoryFragment) this.target;
                    RankLoadingState rankLoadingState = (RankLoadingState) rankViewState;
                    // The own-user header takes its name, flag, gender, age, avatar and levels
                    // from UserSession. The response supplies only the rank, the score and the
                    // list.
                    ViewHelper.setThrottledClickListener(((RankFragmentBinding) rankCategoryFragment.getBinding()).rankLayout.avatar, OpenUserDetailAction.INSTANCE);
                    ((RankFragmentBinding) rankCategoryFragment.getBinding()).rankLayout.container.setVisibility(0);
                    ((RankFragmentBinding) rankCategoryFragment.getBinding()).rankLayout.placeholder.setVisibility(4);
                    TextView nicknameView = ((RankFragmentBinding) rankCategoryFragment.getBinding()).rankLayout.nickname;
                    nicknameView.setText(UserSession.getInstance().getName());
                    ((RankFragmentBinding) rankCategoryFragment.getBinding()).rankLayout.countryFlag.setText(ViewHelper.countryCodeToFlag(UserSession.getInstance().getCountry()));
                    RankListResponse rankListResponse = rankLoadingState.response;
                    // Ranks of 100 and above collapse to "99+". Rank 42 shows "42", and rank 100
                    // or 250 shows "99+".
                    if (rankListResponse.getRank() >= 100) {
                        ((RankFragmentBinding) rankCategoryFragment.getBinding()).rankLayout.rank.setText("99+");
                    } else {
                        ((RankFragmentBinding) rankCategoryFragment.getBinding()).rankLayout.rank.setText(String.valueOf(rankListResponse.getRank()));
                    }
                    GenderView genderView = ((RankFragmentBinding) rankCategoryFragment.getBinding()).rankLayout.genderView;
                    String age = String.valueOf(UserSession.getInstance().personalInfo.getInt(18, "age"));
                    genderView.setGenderAndAge(UserSession.getInstance().getGender(), age);
                    SdkUtils.loadInto(((RankFragmentBinding) rankCategoryFragment.getBinding()).rankLayout.avatar, UserSession.getInstance().getAvatar(), 2131231470, true, null, 0.0f, null, null, null, 1012);
                    ((RankFragmentBinding) rankCategoryFragment.getBinding()).rankLayout.userLevel.setUserLevel(UserSession.getInstance().personalInfo.getInt(0, "user_level"));
                    ((RankFragmentBinding) rankCategoryFragment.getBinding()).rankLayout.anchorLevel.setAnchorLevel(UserSession.getInstance().personalInfo.getInt(0, "anchor_level"));
                    // The unranked style applies only above 100, so a rank of exactly 100 shows
                    // "99+" together with its score. Unranked means translated text, wrap-content
                    // width (-2), no icon and 14sp. Ranked means the score, a category-specific
                    // icon, 60dp width and 12sp.
                    if (rankListResponse.getRank() > 100) {
                        ((RankFragmentBinding) rankCategoryFragment.getBinding()).rankLayout.score.setText(ViewHelper.resolveI18nString("not_ranked", "not_ranked"));
                        ((RankFragmentBinding) rankCategoryFragment.getBinding()).rankLayout.score.getLayoutParams().width = -2;
                        ((RankFragmentBinding) rankCategoryFragment.getBinding()).rankLayout.score.setCompoundDrawablesRelative(null, null, null, null);
                        ((RankFragmentBinding) rankCategoryFragment.getBinding()).rankLayout.score.setTextSize(14.0f);
                        ((RankFragmentBinding) rankCategoryFragment.getBinding()).rankLayout.score.setTextColor(ContextCompat.getColor(rankCategoryFragment.requireContext(), 2131099687));
                    } else {
                        ((RankFragmentBinding) rankCategoryFragment.getBinding()).rankLayout.score.setText(String.valueOf(rankListResponse.getScore()));
                        // Category 0 gets one score icon and every other category gets another.
                        // The bounds are set to the intrinsic size because
                        // setCompoundDrawablesRelative draws nothing for a drawable whose bounds
                        // were never set.
                        if (rankCategoryFragment.getCategoryIndex() == 0) {
                            TextView scoreView = ((RankFragmentBinding) rankCategoryFragment.getBinding()).rankLayout.score;
                            Drawable drawable = rankCategoryFragment.getResources().getDrawable(2131231124);
                            if (drawable != null) {
                                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            } else {
                                drawable = null;
                            }
                            scoreView.setCompoundDrawablesRelative(drawable, null, null, null);
                        } else {
                            TextView scoreView2 = ((RankFragmentBinding) rankCategoryFragment.getBinding()).rankLayout.score;
                            Drawable drawable2 = rankCategoryFragment.getResources().getDrawable(2131231134);
                            if (drawable2 != null) {
                                drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());
                            } else {
                                drawable2 = null;
                            }
                            scoreView2.setCompoundDrawablesRelative(drawable2, null, null, null);
                        }
                        ((RankFragmentBinding) rankCategoryFragment.getBinding()).rankLayout.score.getLayoutParams().width = DimensionUtils.dpToPx(60, rankCategoryFragment.requireContext());
                        ((RankFragmentBinding) rankCategoryFragment.getBinding()).rankLayout.score.setTextSize(12.0f);
                        ((RankFragmentBinding) rankCategoryFragment.getBinding()).rankLayout.score.setTextColor(ContextCompat.getColor(rankCategoryFragment.requireContext(), 2131099686));
                    }
                    // A null list is treated as empty, so the size checks below still run and
                    // every podium slot is bound with null.
                    List rankList = rankListResponse.getList();
                    if (rankList == null) {
                        rankList = EmptyList.INSTANCE;
                    }
                    // There are three layouts. Under three entries, every podium slot is bound,
                    // padded with null. Exactly three fill the podium. More fill the podium and
                    // hand the rest to the list adapter. Only the last case returns early, so the
                    // first two end by showing the empty view and hiding the list.
                    if (rankList.size() < 3) {
                        // Fewer than three entries: the remaining top slots are bound empty.
                        RankListModel[] rankListModels = new RankListModel[3];
                        for (int i = 0; i < 3; i++) {
                            rankListModels[i] = null;
                        }
                        int index = 0;
                        for (Object item : rankList) {
                            int next = index + 1;
                            // The counter only goes negative after wrapping past
                            // Integer.MAX_VALUE. The check keeps it from ever being used as a
                            // negative position.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // With two entries, slots 0 and 1 take them and slot 2 stays null, so
                            // bindRankItem receives null for third place.
                            rankListModels[index] = (RankListModel) item;
                            index = next;
                        }
                        for (int i = 0; i < 3; i++) {
                            rankCategoryFragment.bindRankItem(rankListModels[i], i);
                        }
                    } else if (rankList.size() == 3) {
                        int index = 0;
                        for (Object item : rankList) {
                            int next = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            rankCategoryFragment.bindRankItem((RankListModel) item, index);
                            index = next;
                        }
                    } else {
                        int index = 0;
                        // Ten entries bind entries 0 to 2 to the podium and pass entries 3 to 9,
                        // seven rows, to the list adapter.
                        for (Object item : rankList.subList(0, 3)) {
                            int next = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            rankCategoryFragment.bindRankItem((RankListModel) item, index);
                            index = next;
                        }
                        List remaining = rankList.subList(3, rankList.size());
                        ((RankListAdapter2) rankCategoryFragment.listAdapter$delegate.getValue()).setData(remaining);
                        ((RankFragmentBinding) rankCategoryFragment.getBinding()).listView.setVisibility(0);
                        ((RankFragmentBinding) rankCategoryFragment.getBinding()).emptyView.setVisibility(8);
                        ((RankFragmentBinding) rankCategoryFragment.getBinding()).rankLayout.container.setVisibility(0);
                        // Returning here keeps the empty view hidden. The lines below are reached
                        // only with three or fewer entries.
                        return Unit.INSTANCE;
                    }
                    ((RankFragmentBinding) rankCategoryFragment.getBinding()).emptyView.setVisibility(0);
                    ((RankFragmentBinding) rankCategoryFragment.getBinding()).listView.setVisibility(8);
                }
                return Unit.INSTANCE;
            case 23:
                onClick((View) value);
                return Unit.INSTANCE;
            case 24:
                // The response data may be null. A reward dialog opens only when data exists and
                // its reward count is positive. The dialog receives the model under "data" and the
                // view's user type under "userType".
                RankRewardModel rankRewardModel = (RankRewardModel) ((ApiResponse) value).getData();
                if (rankRewardModel != null) {
                    LiveEventRankView liveEventRankView = (LiveEventRankView) this.target;
                    if (rankRewardModel.getRewardCount() > 0) {
                        new RankRewardFragment().show(liveEventRankView.getContext(), BundleKt.bundleOf(new Pair("data", rankRewardModel), new Pair("userType", liveEventRankView.getUserType())));
                    }
                }
                return Unit.INSTANCE;
            case 25:
                // Matches collection toString behaviour: an element that is the collection itself
                // prints as "(this Collection)". This stops endless recursion when a collection
                // contains itself.
                return value == ((AbstractCollection) this.target) ? "(this Collection)" : String.valueOf(value);
            case 26:
                ((ArrayList) this.target).add((String) value);
                return Unit.INSTANCE;
            case 27:
                IntRange range = (IntRange) value;
                CharSequence charSequence = (CharSequence) this.target;
                // IntRange is inclusive while subSequence's end is exclusive, hence the +1. Range
                // 2..4 on "abcdef" yields "cde", and an empty range such as 3..2 yields "".
                return charSequence.subSequence(range.getFirst(), range.getLast() + 1).toString();
            default:
                // Type 28 and every other unmatched value, including negatives, arrive here. Only
                // 28 disposes the handle.
                switch (this.type) {
                    case 28:
                        ((DisposableHandle) this.target).dispose();
                        break;
                    default:
                        // The target entry's payload is itself a TaskEntry whose kind picks the
                        // action. Kind 2 blocks the calling thread on a CountDownLatch until the
                        // latch reaches zero. Every other kind completes a Completer with null.
                        TaskEntry taskEntry = (TaskEntry) ((TaskEntry) this.target).payload;
                        int kind = taskEntry.kind;
                        Object payload = taskEntry.payload;
                        switch (kind) {
                            case 2:
                                try {
                                    ((CountDownLatch) payload).await();
                                } catch (InterruptedException e) {
                                    // An interrupt while waiting is rethrown unchanged through
                                    // sneakyThrow, because invoke cannot declare the checked
                                    // InterruptedException.
                                    throw sneakyThrow(e);
                                }
                                break;
                            default:
                                ((Completer) payload).set(null);
                                break;
                        }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Handles LayoutState updates for type 4, type 14 and, through default, type 17 or any other
     * type that reaches it. Normal, Loading, Empty and NetError states map to StateLayout states.
     * OtherLayoutState payloads become list or follow updates.
     */
    public final void onStateChanged(LayoutState layoutState) {
        switch (this.type) {
            case 4:
                ((BlackListActivity) this.target).handleState(layoutState);
                return;
            case 14:
                UserRelationFragment userRelationFragment = (UserRelationFragment) this.target;
                if (layoutState instanceof NormalLayoutState) {
                    ((ListPageBinding) userRelationFragment.getBinding()).stateLayout.setState(StateType.NONE);
                } else if (layoutState instanceof LoadingState) {
                    ((ListPageBinding) userRelationFragment.getBinding()).stateLayout.setState(StateType.LOADING);
                } else if (layoutState instanceof EmptyState) {
                    // The fragment's own type picks which adapter is cleared: 1 clears the follow
                    // list and 2 clears the fans list. A missing adapter is skipped. The refresh
                    // is finished before the EMPTY state is shown.
                    if (userRelationFragment.type == 1) {
                        BaseBindingAdapter followAdapter = userRelationFragment.followAdapter;
                        if (followAdapter != null) {
                            followAdapter.clearItems();
                        }
                    }
                    if (userRelationFragment.type == 2) {
                        BaseBindingAdapter fansAdapter = userRelationFragment.fansAdapter;
                        if (fansAdapter != null) {
                            fansAdapter.clearItems();
                        }
                    }
                    ((ListPageBinding) userRelationFragment.getBinding()).refreshLayout.finishRefresh();
                    ((ListPageBinding) userRelationFragment.getBinding()).stateLayout.setState(StateType.EMPTY);
                } else if (layoutState instanceof NetErrorLayoutState) {
                    // Same clearing as the empty case, but the layout ends in NET_ERR so the error
                    // view replaces the stale rows.
                    if (userRelationFragment.type == 1) {
                        BaseBindingAdapter followAdapter = userRelationFragment.followAdapter;
                        if (followAdapter != null) {
                            followAdapter.clearItems();
                        }
                    }
                    if (userRelationFragment.type == 2) {
                        BaseBindingAdapter fansAdapter = userRelationFragment.fansAdapter;
                        if (fansAdapter != null) {
                            fansAdapter.clearItems();
                        }
                    }
                    ((ListPageBinding) userRelationFragment.getBinding()).refreshLayout.finishRefresh();
                    ((ListPageBinding) userRelationFragment.getBinding()).stateLayout.setState(StateType.NET_ERR);
                } else if (layoutState instanceof OtherLayoutState) {
                    // The payload must be a FanRelationResult, or the cast fails. Page 1 replaces
                    // the rows and ends pull-to-refresh, and any later page appends and ends
                    // load-more. Page 1 with 20 users sets 20 rows, and page 2 with 20 more leaves
                    // 40.
                    FanRelationResult fanRelationResult = (FanRelationResult) ((OtherLayoutState) layoutState).state;
                    if (fanRelationResult instanceof FollowListResult) {
                        FollowListResult followListResult = (FollowListResult) fanRelationResult;
                        List followList = followListResult.list;
                        if (followListResult.page == 1) {
                            BaseBindingAdapter followAdapter = userRelationFragment.followAdapter;
                            if (followAdapter != null) {
                                followAdapter.setData(followList);
                            }
                            ((ListPageBinding) userRelationFragment.getBinding()).refreshLayout.finishRefresh();
                        } else {
                            BaseBindingAdapter followAdapter = userRelationFragment.followAdapter;
                            if (followAdapter != null) {
                                followAdapter.appendItems(followList);
                            }
                            ((ListPageBinding) userRelationFragment.getBinding()).refreshLayout.finishLoadMore();
                        }
                    } else if (fanRelationResult instanceof FansListResult) {
                        FansListResult fansListResult = (FansListResult) fanRelationResult;
                        List fansList = fansListResult.list;
                        if (fansListResult.page == 1) {
                            BaseBindingAdapter fansAdapter = userRelationFragment.fansAdapter;
                            if (fansAdapter != null) {
                                fansAdapter.setData(fansList);
                            }
                            ((ListPageBinding) userRelationFragment.getBinding()).refreshLayout.finishRefresh();
                        } else {
                            BaseBindingAdapter fansAdapter = userRelationFragment.fansAdapter;
                            if (fansAdapter != null) {
                                fansAdapter.appendItems(fansList);
                            }
                            ((ListPageBinding) userRelationFragment.getBinding()).refreshLayout.finishLoadMore();
                        }
                    } else if (fanRelationResult instanceof FansFollowResult) {
                        FansFollowResult fansFollowResult = (FansFollowResult) fanRelationResult;
                        // A successful follow from the fans list marks that uid as followed in the
                        // fans adapter and shows a toast, skipped when the fragment has no
                        // context. A failure builds its toast from the error string through
                        // resolveI18nString. requireContext throws IllegalStateException if the
                        // fragment is detached.
                        if (fansFollowResult.success) {
                            UserListAdapter userListAdapter = userRelationFragment.fansAdapter;
                            if (userListAdapter != null) {
                                userListAdapter.updateFollowState(fansFollowResult.uid, true);
                            }
                            Context context = userRelationFragment.getContext();
                            if (context != null) {
                                ToastUtils.showToastText(context, context.getString(2131952159));
                            }
                        } else {
                            Context requireContext = userRelationFragment.requireContext();
                            String error = fansFollowResult.err;
                            ToastUtils.showToastCharSequence(requireContext, ViewHelper.resolveI18nString(error, error));
                        }
                    } else if (fanRelationResult instanceof UnFollowResult) {
                        UnFollowResult unFollowResult = (UnFollowResult) fanRelationResult;
                        // A successful unfollow removes the user from the follow list and marks
                        // the uid as not followed in the fans list. A failed unfollow changes
                        // nothing and shows no toast.
                        if (unFollowResult.success) {
                            BaseBindingAdapter followAdapter = userRelationFragment.followAdapter;
                            long uid = unFollowResult.uid;
                            if (followAdapter != null) {
                                // Position of the unfollowed user in the follow list, -1 when absent.
                                Iterator iterator = followAdapter.data.iterator();
                                // Follow rows with uids 7, 9 and 12 and an unfollow of 9 give
                                // position 1. An unknown uid leaves -1, so nothing is removed.
                                // Only the first matching row is removed.
                                int position = 0;
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        position = -1;
                                        break;
                                    }
                                    if (((FollowUser) iterator.next()).getUid() == uid) {
                                        break;
                                    }
                                    position++;
                                }
                                if (position != -1) {
                                    followAdapter.removeItemAt(position);
                                }
                            }
                            UserListAdapter userListAdapter = userRelationFragment.fansAdapter;
                            if (userListAdapter != null) {
                                userListAdapter.updateFollowState(uid, false);
                            }
                            Context context = userRelationFragment.getContext();
                            if (context != null) {
                                ToastUtils.showToastText(context, context.getString(2131952314));
                            }
                        }
                    }
                }
                return;
            default:
                // Any other type, reached from invoke with 17, drives the filtered income list.
                // Normal and Loading only set the state. Empty and NetError clear the rows and
                // stop the refresh first. OtherLayoutState updates the rows.
                FilterDateFragment filterDateFragment = (FilterDateFragment) this.target;
                ListLayoutBinding listLayoutBinding = (ListLayoutBinding) filterDateFragment.getBinding();
                StateLayout stateLayout = listLayoutBinding.stateLayout;
                StateType stateType;
                if (layoutState instanceof NormalLayoutState) {
                    stateType = StateType.NONE;
                } else if (layoutState instanceof LoadingState) {
                    stateType = StateType.LOADING;
                } else {
                    SmartRefreshLayout refreshLayout = listLayoutBinding.refreshLayout;
                    if (layoutState instanceof EmptyState) {
                        BaseBindingAdapter incomeAdapter = filterDateFragment.adapter;
                        if (incomeAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("incomeAdapter");
                            throw null;
                        }
                        incomeAdapter.clearItems();
                        refreshLayout.finishRefresh();
                        stateType = StateType.EMPTY;
                    } else if (layoutState instanceof NetErrorLayoutState) {
                        BaseBindingAdapter incomeAdapter = filterDateFragment.adapter;
                        if (incomeAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("incomeAdapter");
                            throw null;
                        }
                        incomeAdapter.clearItems();
                        refreshLayout.finishRefresh();
                        stateType = StateType.NET_ERR;
                    } else {
                        if (layoutState instanceof OtherLayoutState) {
                            // The payload must be a PagedListResult. Page 1 replaces the rows and
                            // ends refresh, and later pages append and end load-more. Page 1 with
                            // 15 rows, then page 2 with 5, leaves 20 rows.
                            PagedListResult pagedListResult = (PagedListResult) ((OtherLayoutState) layoutState).state;
                            ListLayoutBinding pageBinding = (ListLayoutBinding) filterDateFragment.getBinding();
                            List pageList = pagedListResult.list;
                            int page = pagedListResult.page;
                            SmartRefreshLayout pageRefreshLayout = pageBinding.refreshLayout;
                            BaseBindingAdapter incomeAdapter = filterDateFragment.adapter;
                            if (page == 1) {
                                if (incomeAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("incomeAdapter");
                                    throw null;
                                }
                                incomeAdapter.setData(pageList);
                                pageRefreshLayout.finishRefresh();
                            } else {
                                if (incomeAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("incomeAdapter");
                                    throw null;
                                }
                                incomeAdapter.appendItems(pageList);
                                pageRefreshLayout.finishLoadMore();
                            }
                            // Reaching the bottom means no more pages to load.
                            pageRefreshLayout.setNoMoreData(pagedListResult.hasBottom);
                        }
                        // Returning here skips setState. A paged result or an unknown LayoutState
                        // subtype leaves the current layout state as it was.
                        return;
                    }
                }
                // Reached only for Normal, Loading, Empty and NetError, each of which assigned a
                // stateType above.
                stateLayout.setState(stateType);
                return;
        }
    }

    /**
     * Handles View clicks. The view argument is never read, so every action depends only on type
     * and target.
     */
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((SetupLoginProcess) this.target).binding.nameInput.getEditableText().clear();
                return;
            case 1:
                ((InviteRewardFragment) this.target).close();
                return;
            case 2:
                BannerFragment bannerFragment = (BannerFragment) this.target;
                BannerRedirect bannerRedirect = bannerFragment.banner;
                // Without a banner the popup still closes. With one, the redirect runs before
                // close.
                if (bannerRedirect != null) {
                    RedirectRouter.redirect(bannerRedirect.getType(), bannerRedirect.getWebUrl());
                }
                bannerFragment.close();
                return;
            case 3:
                TransferHistoryModel transferHistoryModel = (TransferHistoryModel) this.target;
                String targetUserId = transferHistoryModel.getTargetUserId();
                // A null target id navigates with user id 0, and non-null text goes through
                // parseLongSafe. The route also carries index 0 and the TRANSFER source scene.
                long userId = targetUserId != null ? ViewHelper.parseLongSafe(targetUserId) : 0L;
                SourceScene source = SourceScene.TRANSFER;
                StringUtils.navigate(StringUtils.buildRoute("/user/UserDetailActivity", "user_id", userId), "index", 0, "source", source);
                return;
            case 5:
                ((CoinTradingHistoryActivity) this.target).finish();
                return;
            case 6:
                HelpFeedbackActivity helpFeedbackActivity = (HelpFeedbackActivity) this.target;
                // The typed text and the photo entries go to startSubmit in adapter order. No
                // emptiness or length check happens here.
                String content = helpFeedbackActivity.getContentBinding().searchInput.getText().toString();
                BaseListAdapter baseListAdapter = helpFeedbackActivity.problemPhotoAdapter;
                if (baseListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("problemPhotoAdapter");
                    throw null;
                }
                ArrayList items = baseListAdapter.items;
                // "-999" marks the add-photo placeholder, which is not submitted.
                ArrayList photos = new ArrayList();
                for (Object item : items) {
                    if (!Intrinsics.areEqual((String) item, "-999")) {
                        photos.add(item);
                    }
                }
                helpFeedbackActivity.startSubmit(content, photos);
                return;
            case 8:
                ((RewardsCenterRuleActivity) this.target).finish();
                return;
            case 9:
                ((SettingActivity) this.target).clearCache();
                return;
            case 11:
                ItemListFragment itemListFragment = (ItemListFragment) this.target;
                LoadingCardBinding loadingCardBinding = itemListFragment.binding;
                if (loadingCardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((CBButton) loadingCardBinding.button).setEnabled(false);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(itemListFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SignInContinuation(itemListFragment));
                return;
            case 12:
                ((RewardReceivedFragment) this.target).dismiss();
                return;
            case 13:
                ((RewardCenterFloatFragment) this.target).dismiss();
                return;
            case 15:
                CoinExchangeFragment coinExchangeFragment = (CoinExchangeFragment) this.target;
                CoinProduct coinProduct = coinExchangeFragment.product;
                // Nothing happens unless the product, the adapter, a non-empty channel list and an
                // attached activity all exist. The chosen channel is the one at the adapter's
                // limit position.
                if (coinProduct != null) {
                    RoomAdapter roomAdapter = coinExchangeFragment.adapter;
                    if (roomAdapter != null) {
                        ArrayList channels = roomAdapter.items;
                        PayChannel payChannel;
                        if (channels.isEmpty()) {
                            payChannel = null;
                        } else {
                            payChannel = (PayChannel) channels.get(roomAdapter.limit);
                        }
                        if (payChannel != null) {
                            FragmentActivity activity = coinExchangeFragment.getActivity();
                            if (activity != null) {
                                // The loading dialog opens before the popup-info check, so it
                                // opens even when no recharge is started.
                                coinExchangeFragment.getRepository().show(coinExchangeFragment.getContext(), null);
                                // The popup info and streamer id are read from the fragment's
                                // holders at click time. A null popup info means the recharge call
                                // is skipped.
                                RechargePopupInfo rechargePopupInfo = (RechargePopupInfo) coinExchangeFragment.source.getValue();
                                if (rechargePopupInfo != null) {
                                    RechargeViewModel.show$default(FragmentFactory.create(), activity, coinProduct, payChannel, rechargePopupInfo, (String) coinExchangeFragment.streamerId.getValue(), 16);
                                }
                            }
                        }
                    }
                }
                return;
            case 19:
                ((LiveEventRankActivity) this.target).finish();
                return;
            case 20:
                ((LiveRankRuleActivity) this.target).finish();
                return;
            case 21:
                ((LiveEventRankDialogFragment) this.target).dismiss();
                return;
            default:
                // Remaining types, reached from invoke with 23, toggle a rank layout. A visible
                // divider becomes invisible with one icon, keeping its space. Otherwise the
                // divider becomes visible with the other icon.
                RankLayoutBinding rankLayoutBinding = (RankLayoutBinding) this.target;
                if (rankLayoutBinding.divider.getVisibility() == 0) {
                    rankLayoutBinding.divider.setVisibility(4);
                    rankLayoutBinding.icon.setImageResource(2131231178);
                } else {
                    rankLayoutBinding.divider.setVisibility(0);
                    rankLayoutBinding.icon.setImageResource(2131231120);
                }
                return;
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // checked exception propagates. The RuntimeException return type lets callers write throw
        // sneakyThrow(e) where a statement must end.
        throw (T) thrown;
    }
}
