/*
 * Builds a ranking screen as a custom ConstraintLayout. The constructor inflates the layout, looks
 * up every required child, wraps them in view bindings and attaches a lazily created list adapter.
 * bindListeners wires the tab and header clicks and then calls loadRankData. That method cancels
 * running requests and launches new coroutines in the view model's scope using the current
 * userType, dateType and time fields. Results come back through the static showOtherList,
 * updateRankInfo and showTopList entry points, which fill the scrolling list, the user's own row
 * and the top-five header. rankType steers the medal icon in each binding step, and dialogMode
 * with the path built in onSizeChanged controls how drawing is clipped.
 */
package com.sysaro.rank.view;

import session.UserSession;

import app.events.SdkUtils;

import androidx.viewbinding.ViewBindings;

import app.flow.ScreenSizeProvider;

import app.live.pk.ActionHandler;

import app.rank.binding.RankLayoutBinding;
import databinding.RankRowBinding;
import databinding.RankViewBinding;

import binding.ComboViewBinding;

import adapter.RankListAdapter;

import app.rank.api.FetchByPathAndKeysCoroutine;
import app.rank.api.FetchByPathCoroutine;
import app.rank.api.RankViewModel;

import app.live.countdown.RankClickListener;

import app.login.page.CallbackDispatcher;

import app.store.UserInfoStore;

import kotlinx.coroutines.Job;

import live.room.ui.ViewHelper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.cb.components.shape.layout.ShapeLinearLayout;
import com.cb.global.view.CBTextView;
import com.cb.global.view.LivingView;
import com.cb.global.view.RoundImageView;
import com.cb.httpworker.response.rank.RankListModel;
import com.cb.httpworker.response.rank.RankListResponse;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import util.DimensionUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;



public final class LiveEventRankView extends ConstraintLayout {
    public static final int DEFAULT_RANK_STYLE;

    /**
     * Selects the medal drawable shown next to each score: 1 gives rank_gold, any other value
     * gives rank_sliver. setRVList copies it into the adapter on every call, so it must be set
     * before list data arrives for the rows to match the header.
     */
    public int rankType;

    /**
     * Holds the RankListAdapter factory. getAdapter casts its value on each access, and the first
     * access happens inside the constructor, so the adapter already exists once construction
     * finishes.
     */
    public final Lazy adapterLazy;

    public final RankViewBinding binding;

    public final Path clipPath;
    /**
     * Corner radius in pixels, converted from 16dp once at construction and used only when
     * onSizeChanged rebuilds clipPath.
     */
    public final float cornerRadius;
    /**
     * userType, dateType and time are the request parameters that loadRankData reads each time it
     * runs. Their setters only store the value, so a change takes effect on the next loadRankData
     * call.
     */
    public String userType = "streamer";
    public String dateType = "day";
    public String time = "this";

    /**
     * When true, draw clips all content to clipPath. Change it through setDialogMode so that the
     * view is invalidated on a real change.
     */
    public boolean dialogMode;

    /**
     * Jobs launched by the latest loadRankData call, kept so the next call can cancel them before
     * starting fresh requests.
     */
    public final ArrayList countdownJobs = new ArrayList();

    /**
     * Resolves each required child in a fixed order and nests the null checks, so construction
     * completes only when every view exists. Views such as the date container, guideline, arrow,
     * top background and cards container are checked for presence but not kept. On the first
     * missing view the code falls out of the nest and throws a NullPointerException naming that
     * view's resource ID.
     */
    public LiveEventRankView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater li = LayoutInflater.from(context);
        int i = R.layout.rank_view;
        li.inflate(i, this);
        int id = R.id.app_bar_layout;
        // id always holds the last outer ID tried, so the final throw names the missing outer
        // view. For example, if top_view itself is absent, id is R.id.top_view when the exception
        // is built.
        AppBarLayout app_bar_layout = (AppBarLayout) ViewBindings.findChildViewById(this, id);
        if (app_bar_layout != null) {
            id = R.id.coordinator_container;
            CoordinatorLayout coordinator_container = (CoordinatorLayout) ViewBindings.findChildViewById(this, id);
            if (coordinator_container != null) {
                id = R.id.text_title;
                CBTextView text_title = (CBTextView) ViewBindings.findChildViewById(this, id);
                if (text_title != null) {
                    id = R.id.rv_rank;
                    RecyclerView rv_rank = (RecyclerView) ViewBindings.findChildViewById(this, id);
                    if (rv_rank != null) {
                        id = R.id.sv_top_rank;
                        ScrollView sv_top_rank = (ScrollView) ViewBindings.findChildViewById(this, id);
                        if (sv_top_rank != null) {
                            id = R.id.top_rank_list_container;
                            LinearLayout top_rank_list_container = (LinearLayout) ViewBindings.findChildViewById(this, id);
                            if (top_rank_list_container != null) {
                                id = R.id.top_self_rank_view;
                                View top_self_rank_view = ViewBindings.findChildViewById(this, id);
                                if (top_self_rank_view != null) {
                                    // The self row, and the cards and rows further down, are
                                    // wrapped by their own bind calls, which may run child checks
                                    // of their own.
                                    RankRowBinding selfRankRow = RankRowBinding.bind(top_self_rank_view);
                                    id = R.id.top_view;
                                    View top_view = ViewBindings.findChildViewById(this, id);
                                    if (top_view != null) {
                                        // From here on, lookups search inside top_view and track
                                        // childId instead of id, so a missing header child is
                                        // reported through top_view's resources with its own ID.
                                        int childId = R.id.header_text;
                                        TextView header_text = (TextView) ViewBindings.findChildViewById(top_view, childId);
                                        if (header_text != null) {
                                            childId = R.id.date_container;
                                            if ((LinearLayout) ViewBindings.findChildViewById(top_view, childId) != null) {
                                                childId = R.id.guideline;
                                                if ((Guideline) ViewBindings.findChildViewById(top_view, childId) != null) {
                                                    childId = R.id.iv_bg;
                                                    ImageView iv_bg = (ImageView) ViewBindings.findChildViewById(top_view, childId);
                                                    if (iv_bg != null) {
                                                        childId = R.id.iv_icon;
                                                        ImageView iv_icon = (ImageView) ViewBindings.findChildViewById(top_view, childId);
                                                        if (iv_icon != null) {
                                                            childId = R.id.ll_header;
                                                            LinearLayout ll_header = (LinearLayout) ViewBindings.findChildViewById(top_view, childId);
                                                            if (ll_header != null) {
                                                                childId = R.id.iv_arrow;
                                                                if ((ImageView) ViewBindings.findChildViewById(top_view, childId) != null) {
                                                                    childId = R.id.tv_rule;
                                                                    CBTextView tv_rule = (CBTextView) ViewBindings.findChildViewById(top_view, childId);
                                                                    if (tv_rule != null) {
                                                                        childId = R.id.tab_container;
                                                                        ShapeLinearLayout tab_container = (ShapeLinearLayout) ViewBindings.findChildViewById(top_view, childId);
                                                                        if (tab_container != null) {
                                                                            childId = R.id.week_tab_layout;
                                                                            LinearLayout week_tab_layout = (LinearLayout) ViewBindings.findChildViewById(top_view, childId);
                                                                            if (week_tab_layout != null) {
                                                                                childId = R.id.month_tab_layout;
                                                                                LinearLayout month_tab_layout = (LinearLayout) ViewBindings.findChildViewById(top_view, childId);
                                                                                if (month_tab_layout != null) {
                                                                                    childId = R.id.top_bg;
                                                                                    if ((ImageView) ViewBindings.findChildViewById(top_view, childId) != null) {
                                                                                        childId = R.id.top_image;
                                                                                        ImageView top_image = (ImageView) ViewBindings.findChildViewById(top_view, childId);
                                                                                        if (top_image != null) {
                                                                                            childId = R.id.top_card_a;
                                                                                            View top_card_a = ViewBindings.findChildViewById(top_view, childId);
                                                                                            if (top_card_a != null) {
                                                                                                ComboViewBinding topCardA = ComboViewBinding.bind(top_card_a);
                                                                                                childId = R.id.top_card_b;
                                                                                                View top_card_b = ViewBindings.findChildViewById(top_view, childId);
                                                                                                if (top_card_b != null) {
                                                                                                    ComboViewBinding topCardB = ComboViewBinding.bind(top_card_b);
                                                                                                    childId = R.id.top_card_c;
                                                                                                    View top_card_c = ViewBindings.findChildViewById(top_view, childId);
                                                                                                    if (top_card_c != null) {
                                                                                                        ComboViewBinding topCardC = ComboViewBinding.bind(top_card_c);
                                                                                                        childId = R.id.top_cards_container;
                                                                                                        if ((LinearLayout) ViewBindings.findChildViewById(top_view, childId) != null) {
                                                                                                            childId = R.id.top_row_a;
                                                                                                            View top_row_a = ViewBindings.findChildViewById(top_view, childId);
                                                                                                            if (top_row_a != null) {
                                                                                                                RankRowBinding topRowA = RankRowBinding.bind(top_row_a);
                                                                                                                childId = R.id.top_row_b;
                                                                                                                View top_row_b = ViewBindings.findChildViewById(top_view, childId);
                                                                                                                if (top_row_b != null) {
                                                                                                                    RankRowBinding topRowB = RankRowBinding.bind(top_row_b);
                                                                                                                    childId = R.id.tv_yesterday;
                                                                                                                    CBTextView tv_yesterday = (CBTextView) ViewBindings.findChildViewById(top_view, childId);
                                                                                                                    if (tv_yesterday != null) {
                                                                                                                        childId = R.id.tv_tab_today;
                                                                                                                        CBTextView tv_tab_today = (CBTextView) ViewBindings.findChildViewById(top_view, childId);
                                                                                                                        if (tv_tab_today != null) {
                                                                                                                            childId = R.id.tv_today;
                                                                                                                            CBTextView tv_today = (CBTextView) ViewBindings.findChildViewById(top_view, childId);
                                                                                                                            if (tv_today != null) {
                                                                                                                                childId = R.id.tv_tab_hint;
                                                                                                                                TextView tv_tab_hint = (TextView) ViewBindings.findChildViewById(top_view, childId);
                                                                                                                                if (tv_tab_hint != null) {
                                                                                                                                    childId = R.id.tv_tab_target;
                                                                                                                                    CBTextView tv_tab_target = (CBTextView) ViewBindings.findChildViewById(top_view, childId);
                                                                                                                                    if (tv_tab_target != null) {
                                                                                                                                        childId = R.id.tv_time;
                                                                                                                                        CBTextView tv_time = (CBTextView) ViewBindings.findChildViewById(top_view, childId);
                                                                                                                                        if (tv_time != null) {
                                                                                                                                            // Gathers every kept top_view child into the header
                                                                                                                                            // binding, which RankViewBinding below nests
                                                                                                                                            // together with the outer views and the self row.
                                                                                                                                            RankLayoutBinding topLayout = new RankLayoutBinding((ConstraintLayout) top_view,
                                                                                                                                                    header_text, iv_bg, iv_icon, ll_header, tv_rule,
                                                                                                                                                    tab_container, week_tab_layout, month_tab_layout, top_image,
                                                                                                                                                    topCardA, topCardB, topCardC, topRowA, topRowB,
                                                                                                                                                    tv_yesterday, tv_tab_today, tv_today, tv_tab_hint,
                                                                                                                                                    tv_tab_target, tv_time);
                                                                                                                                            RankViewBinding binding = new RankViewBinding(this, app_bar_layout, coordinator_container, text_title, rv_rank, sv_top_rank, top_rank_list_container, selfRankRow, topLayout);
                                                                                                                                            this.binding = binding;
                                                                                                                                            this.cornerRadius = DimensionUtils.dpToPx(context, 16.0f);
                                                                                                                                            // The lazy initializer runs a few lines below, when
                                                                                                                                            // getAdapter is called to attach the adapter to
                                                                                                                                            // rv_rank.
                                                                                                                                            this.adapterLazy = LazyKt.lazy(new ScreenSizeProvider(context, 2));
                                                                                                                                            // The self row's rank container starts hidden.
                                                                                                                                            ViewHelper.hide(selfRankRow.rankContainer);
                                                                                                                                            setBackgroundColor(Color.parseColor("#350401"));
                                                                                                                                            // This getAdapter call builds the adapter and
                                                                                                                                            // attaches it before any data arrives.
                                                                                                                                            rv_rank.setAdapter(getAdapter());
                                                                                                                                            // Allocated empty and filled only in onSizeChanged,
                                                                                                                                            // so it holds no outline until the view has been
                                                                                                                                            // given a size.
                                                                                                                                            this.clipPath = new Path();
                                                                                                                                            return;
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Reached only when top_view was found but one of its
                                        // children was not; childId then names that child.
                                        String resourceName = top_view.getResources().getResourceName(childId);
                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when one of the outer views is missing, including top_view itself.
        String resourceName = getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Casts the lazy value; the first call triggers creation of the adapter.
     */
    private final RankListAdapter getAdapter() {
        return (RankListAdapter) this.adapterLazy.getValue();
    }

    /**
     * Static forwarders let code outside the class reach the private setters. Each one passes its
     * argument straight through to the matching method on the given view.
     */
    public static final void showOtherList(LiveEventRankView view, List<RankListModel> rankList) {
        view.setRVList(rankList);
    }

    public static final void updateRankInfo(LiveEventRankView view, RankListResponse data) {
        view.setSelfData(data);
    }

    public static final void showTopList(LiveEventRankView view, List<RankListModel> topList) {
        view.setTopList(topList);
    }

    /**
     * Updates the adapter's rankType before handing it the data, so rows are bound with the
     * current medal. An empty list switches to the empty state: title hidden, empty view shown,
     * list hidden, and the shared header moved into the empty container. A non-empty list does the
     * reverse and moves the header into the list container. The header therefore sits in exactly
     * one parent at a time.
     */
    private final void setRVList(List<RankListModel> rankList) {
        getAdapter().rankType = this.rankType;
        getAdapter().setData(rankList);
        RankViewBinding rankViewBinding = this.binding;
        if (rankList.isEmpty()) {
            ViewHelper.hide(rankViewBinding.titleView);
            // Visibility 0 is View.VISIBLE; the later calls with 4 use View.INVISIBLE.
            rankViewBinding.emptyView.setVisibility(0);
            RankLayoutBinding top_view = rankViewBinding.topLayout;
            View root = top_view.root;
            // removeFromParent must come before addView, because Android throws
            // IllegalStateException when adding a view that still has a parent.
            ViewHelper.removeFromParent(root);
            rankViewBinding.emptyContainer.addView(root);
            // The params are read after addView, so they are the ones the new parent accepted.
            // Flag value 1 is AppBarLayout's SCROLL_FLAG_SCROLL, which lets the header scroll away
            // with the content.
            ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
            // Both branches set the same scroll flags when the header's new layout params are the
            // app bar's.
            if (layoutParams instanceof AppBarLayout.LayoutParams) {
                ((AppBarLayout.LayoutParams) layoutParams).setScrollFlags(1);
            }
            ViewHelper.hide(rankViewBinding.recyclerView);
            return;
        }
        ViewHelper.hide(rankViewBinding.emptyView);
        rankViewBinding.titleView.setVisibility(0);
        RankLayoutBinding top_view2 = rankViewBinding.topLayout;
        View root2 = top_view2.root;
        // Same detach-then-add order as the empty branch, this time into the list container.
        ViewHelper.removeFromParent(root2);
        rankViewBinding.listContainer.addView(root2);
        ViewGroup.LayoutParams layoutParams2 = root2.getLayoutParams();
        if (layoutParams2 instanceof AppBarLayout.LayoutParams) {
            ((AppBarLayout.LayoutParams) layoutParams2).setScrollFlags(1);
        }
        rankViewBinding.recyclerView.setVisibility(0);
    }

    /**
     * Fills the user's own row: rank and score come from the response, while avatar, name, country
     * flag, anchor level, gender and age come from UserSession. The local rank is a flag, 1 when
     * the response rank is at least 1 and 0 otherwise. For example, getRank() of 7 shows "7",
     * hides the badge and sets the highlighted background. A rank of 0 or below shows "--", shows
     * the badge and uses the plain background. Each call also rebinds the rule button to an
     * ActionHandler carrying this response.
     */
    private final void setSelfData(RankListResponse data) {
        int rank;
        RankViewBinding rankViewBinding = this.binding;
        RankRowBinding rankRowBinding = rankViewBinding.selfRankRow;
        // All three texts are set to white on every call, overriding any colour the row's layout
        // gives them.
        int color = getResources().getColor(R.color.white);
        TextView selfRankValue = rankRowBinding.rankText;
        selfRankValue.setTextColor(color);
        int color2 = getResources().getColor(R.color.white);
        TextView selfName = rankRowBinding.nameText;
        selfName.setTextColor(color2);
        int color3 = getResources().getColor(R.color.white);
        TextView selfScore = rankRowBinding.scoreText;
        selfScore.setTextColor(color3);
        if (data.getRank() >= 1) {
            rank = 1;
        } else {
            rank = 0;
        }
        selfRankValue.setText(rank != 0 ? String.valueOf(data.getRank()) : "--");
        RankRowBinding rankRowBinding2 = rankViewBinding.selfRankRow;
        // The badge belongs to the outer binding rather than the self row, but its visibility
        // follows the same ranked or unranked flag.
        View view = rankViewBinding.rankBadge;
        if (rank != 0) {
            ViewHelper.hide(view);
            rankRowBinding2.root.setBackgroundResource(R.drawable.rank_badge_view_bg_highlight);
        } else {
            view.setVisibility(0);
            rankRowBinding2.root.setBackgroundResource(R.drawable.rank_badge_view_bg);
        }
        Lazy storeLazy = UserInfoStore.provider;
        SdkUtils.loadInto(rankRowBinding.avatar, UserSession.getInstance().getAvatar(), 2131231470, true, null, 0.0f, null, null, null, 1012);
        selfName.setText(UserSession.getInstance().getName());
        rankRowBinding.countryFlag.setText(ViewHelper.countryCodeToFlag(UserSession.getInstance().getCountry()));
        rankRowBinding.anchorLevelView.setAnchorLevel(UserSession.getInstance().personalInfo.getInt(0, "anchor_level"));
        // Age is read as an int and turned into a string, because setGenderAndAge takes the age as
        // text.
        String age = String.valueOf(UserSession.getInstance().personalInfo.getInt(18, "age"));
        int gender = UserSession.getInstance().getGender();
        rankRowBinding.genderAgeView.setGenderAndAge(gender, age);
        selfScore.setText(app.format.LifecycleScopes.formatNumber(data.getScore()));
        Drawable drawable;
        // Bounds are set to the drawable's intrinsic size because setCompoundDrawablesRelative,
        // unlike its WithIntrinsicBounds variant, draws with whatever bounds the drawable already
        // has. The icon ends up on the start side of the score.
        if (this.rankType == 1) {
            drawable = getResources().getDrawable(R.drawable.rank_gold);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
        } else {
            drawable = getResources().getDrawable(R.drawable.rank_sliver);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
        }
        selfScore.setCompoundDrawablesRelative(drawable, null, null, null);
        // Rebinding on each call keeps the rule button's handler in step with the latest response.
        ViewHelper.setThrottledClickListener(rankViewBinding.topLayout.ruleButton, new ActionHandler(19, this, data));
    }

    /**
     * Fills the header's top five: three cards for ranks 1 to 3 and two rows for ranks 4 and 5. A
     * list of two entries, for example, binds cards 0 and 1, leaves card 2 as the placeholder and
     * keeps both rows invisible. A list of six binds all three cards and both rows and ignores the
     * sixth entry.
     */
    private final void setTopList(List<RankListModel> list) {
        RankLayoutBinding rankLayoutBinding = this.binding.topLayout;
        // The arrays let the loops address cards by podium index 0 to 2 and rows by index 0 to 1.
        ComboViewBinding[] comboViewBindingArr = {rankLayoutBinding.topCardA, rankLayoutBinding.topCardB, rankLayoutBinding.topCardC};
        RankRowBinding[] rankRowBindingArr = {rankLayoutBinding.topRowA, rankLayoutBinding.topRowB};
        // Rows are set INVISIBLE rather than GONE, so they keep their space while hidden. Each is
        // shown again only when an entry exists for it.
        for (int i = 0; i < 2; i++) {
            rankRowBindingArr[i].root.setVisibility(4);
        }
        // The size checks guard list.get. Entry index 3 is rank 4 and index 4 is rank 5; the rank
        // is passed explicitly as the printed number.
        if (list.size() >= 4) {
            bindRankRow(rankRowBindingArr[0], list.get(3), 4, this.rankType);
            rankRowBindingArr[0].root.setVisibility(0);
        }
        if (list.size() >= 5) {
            bindRankRow(rankRowBindingArr[1], list.get(4), 5, this.rankType);
            rankRowBindingArr[1].root.setVisibility(0);
        }
        // Every card is first reset to the placeholder, so when the new list is shorter than an
        // earlier one, no card keeps stale data.
        for (int i2 = 0; i2 < 3; i2++) {
            bindTopItem(null, comboViewBindingArr[i2], i2);
        }
        // Walks the whole list with a running index but binds only indices 0 to 2. The index can
        // turn negative only after int overflow, in which case throwIndexOverflow throws.
        Iterator<RankListModel> it = list.iterator();
        int index = 0;
        while (it.hasNext()) {
            int nextIndex = index + 1;
            if (index >= 0) {
                RankListModel rankListModel = (RankListModel) it.next();
                if (index < 3) {
                    bindTopItem(rankListModel, comboViewBindingArr[index], index);
                }
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
    }

    public final RankViewBinding getViewBinding() {
        return this.binding;
    }

    /**
     * Starts a load at once, then attaches throttled click listeners to the today tab, the target
     * tab, the today and yesterday texts, the header and the week and month tabs. The today tab,
     * today text and week tab are marked selected as the initial state.
     */
    public final void bindListeners(RankViewModel model) {
        loadRankData(model);
        RankLayoutBinding rankLayoutBinding = this.binding.topLayout;
        ViewHelper.setThrottledClickListener(rankLayoutBinding.todayTab, new RankClickListener(rankLayoutBinding, this, model, 0));
        ViewHelper.setThrottledClickListener(rankLayoutBinding.tabTargetText, new RankClickListener(this, rankLayoutBinding, model));
        rankLayoutBinding.todayTab.setSelected(true);
        ViewHelper.setThrottledClickListener(rankLayoutBinding.todayText, new RankClickListener(rankLayoutBinding, this, model, 2));
        ViewHelper.setThrottledClickListener(rankLayoutBinding.yesterdayText, new RankClickListener(rankLayoutBinding, this, model, 3));
        CBTextView todayText = rankLayoutBinding.todayText;
        todayText.setSelected(true);
        // Passes the same word as both arguments to resolveI18nString.
        todayText.setText(ViewHelper.resolveI18nString("today", "today"));
        rankLayoutBinding.yesterdayText.setText(ViewHelper.resolveI18nString("yesterday", "yesterday"));
        ViewHelper.setThrottledClickListener(rankLayoutBinding.headerLayout, new CallbackDispatcher(rankLayoutBinding, 23));
        rankLayoutBinding.weekTabLayout.setSelected(true);
        ViewHelper.setThrottledClickListener(rankLayoutBinding.weekTabLayout, new RankClickListener(rankLayoutBinding, this, model, 4));
        ViewHelper.setThrottledClickListener(rankLayoutBinding.monthTabLayout, new RankClickListener(rankLayoutBinding, this, model, 5));
    }

    /**
     * Cancels and clears the jobs from any earlier call, then launches a fetch with the current
     * userType, dateType and time whose result goes to an ActionHandler holding this view. Only
     * when dateType is "day" does it launch a second fetch by userType alone, reporting to a
     * CallbackDispatcher on this view. Both jobs run in the view model's scope, which also cancels
     * them when the view model is cleared, and both are stored for the next call to cancel.
     */
    public final void loadRankData(RankViewModel viewModel) {
        // Cancel requests still running from a previous load.
        ArrayList arrayList = this.countdownJobs;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((Job) it.next()).cancel((java.util.concurrent.CancellationException) null);
        }
        arrayList.clear();
        // Values are copied into locals and handed to the coroutine at launch, so setter calls
        // made while the requests run do not alter them.
        String userType = this.userType;
        String combination = this.dateType;
        String time = this.time;
        ActionHandler actionHandler = new ActionHandler(18, this, viewModel);
        arrayList.add(BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchByPathAndKeysCoroutine(viewModel, userType, combination, time, actionHandler, null)));
        // Intrinsics.areEqual is null-safe equality, so a null dateType simply skips the second
        // request.
        if (Intrinsics.areEqual(this.dateType, "day")) {
            String currentUserType = this.userType;
            CallbackDispatcher callback = new CallbackDispatcher(this, 24);
            arrayList.add(BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchByPathCoroutine(viewModel, currentUserType, callback, null)));
        }
    }

    /**
     * Fills a list row (ranks 4 and 5 of the header) the way setSelfData fills the user's own row,
     * from the entry instead of the session: rank number, avatar, name, flag, anchor level,
     * gender and age, and the score with the medal icon of rankType.
     */
    private static void bindRankRow(RankRowBinding row, RankListModel item, int rank, int rankType) {
        // The printed rank comes from the caller, 4 or 5, not from the entry.
        row.rankText.setText(String.valueOf(rank));
        SdkUtils.loadInto(row.avatar, item.getAvatar(), 2131231470, true, null, 0.0f, null, null, null, 1012);
        row.nameText.setText(item.getName());
        row.countryFlag.setText(ViewHelper.countryCodeToFlag(item.getCountry()));
        row.anchorLevelView.setAnchorLevel(item.getAnchorLevel());
        // A null gender falls back to the value of Gender.MALE.
        row.genderAgeView.setGenderAndAge(item.getGender() != null ? item.getGender().getGender() : com.cb.httpworker.bean.Gender.MALE.getGender(), String.valueOf(item.getAge()));
        row.scoreText.setText(app.format.LifecycleScopes.formatNumber(item.getScore()));
        // Same medal choice as setSelfData and bindTopItem, but resolved through the row's own
        // resources because this method is static.
        Drawable drawable = row.root.getResources().getDrawable(rankType == 1 ? R.drawable.rank_gold : R.drawable.rank_sliver);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        row.scoreText.setCompoundDrawablesRelative(drawable, null, null, null);
    }

    /**
     * Binds one podium card. A null entry shows the placeholder avatar and makes name, score and
     * live badge INVISIBLE, which keeps the layout stable. Otherwise it loads the avatar, shows
     * the name and formatted score with the medal icon, and shows the live badge only for live
     * entries. The rank icon and avatar stroke are then set by index, whether or not the entry is
     * null. Index 0 sets only the icon and stroke colour, indices 1 and 2 also set stroke width
     * and padding, and any other index leaves them unchanged.
     */
    public final void bindTopItem(RankListModel dataItem, ComboViewBinding viewBinding, int index) {
        View avatar = viewBinding.avatarImage;
        View name = viewBinding.nameText;
        View score = viewBinding.scoreText;
        View live = viewBinding.liveBadge;
        if (dataItem == null) {
            ((RoundImageView) avatar).setImageResource(R.drawable.plane_avatar);
            ((TextView) name).setVisibility(4);
            ((TextView) score).setVisibility(4);
            ((LivingView) live).setVisibility(4);
        } else {
            SdkUtils.loadInto((RoundImageView) avatar, dataItem.getAvatar(), 2131231470, true, null, 0.0f, null, null, null, 1012);
            ((TextView) name).setVisibility(0);
            ((TextView) score).setVisibility(0);
            ((TextView) name).setText(dataItem.getName());
            ((TextView) score).setText(app.format.LifecycleScopes.formatNumber(dataItem.getScore()));
            ((LivingView) live).setVisibility(dataItem.isLive() ? 0 : 4);
            Drawable drawable;
            if (this.rankType == 1) {
                drawable = getResources().getDrawable(R.drawable.rank_gold);
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                }
            } else {
                drawable = getResources().getDrawable(R.drawable.rank_sliver);
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                }
            }
            ((TextView) score).setCompoundDrawablesRelative(drawable, null, null, null);
        }
        // The stroke is 1.5dp. At density 3 that is 4.5px, and the padding below becomes (int)(4.5
        // / 2) = 2px on each side, with the cast dropping the fraction.
        float strokeWidth = DimensionUtils.dpToPx(getContext(), 1.5f);
        View rankIcon = viewBinding.rankIcon;
        if (index == 0) {
            ((ImageView) rankIcon).setImageResource(R.drawable.icon_first);
            ((RoundImageView) avatar).setStrokeColor(ColorStateList.valueOf(Color.parseColor("#FFDD47")));
            return;
        }
        if (index == 1) {
            ((ImageView) rankIcon).setImageResource(R.drawable.icon_second);
            RoundImageView roundImageView = (RoundImageView) avatar;
            roundImageView.setStrokeColor(ColorStateList.valueOf(Color.parseColor("#C2DEE4")));
            roundImageView.setStrokeWidth(strokeWidth);
            int i = (int) (strokeWidth / 2);
            roundImageView.setPadding(i, i, i, i);
            return;
        }
        // Indices beyond 2 keep whatever icon and stroke the card already had.
        if (index != 2) {
            return;
        }
        ((ImageView) rankIcon).setImageResource(R.drawable.icon_third);
        RoundImageView roundImageView2 = (RoundImageView) avatar;
        roundImageView2.setStrokeColor(ColorStateList.valueOf(Color.parseColor("#FFB574")));
        roundImageView2.setStrokeWidth(strokeWidth);
        int i2 = (int) (strokeWidth / 2);
        roundImageView2.setPadding(i2, i2, i2, i2);
    }

    /**
     * Without dialog mode, draws normally. In dialog mode, wraps drawing in save and restore, so
     * the clip to clipPath applies only to this view's pass and does not carry over to later
     * drawing on the shared canvas.
     */
    @Override
    public final void draw(Canvas canvas) {
        if (!this.dialogMode) {
            super.draw(canvas);
            return;
        }
        canvas.save();
        canvas.clipPath(this.clipPath);
        super.draw(canvas);
        canvas.restore();
    }

    public final String getDateType() {
        return this.dateType;
    }

    public final String getTime() {
        return this.time;
    }

    public final String getUserType() {
        return this.userType;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Clip outline with rounded top corners, used in dialog mode.
        Path path = this.clipPath;
        // reset clears the previous outline, so repeated size changes rebuild the shape instead of
        // adding to it.
        path.reset();
        float radius = this.cornerRadius;
        // Example with w 1080 and radius 48px (16dp at density 3): the path starts at (48,0) and
        // runs to (1032,0). It curves through control point (1080,0) to (1080,48), goes straight
        // down to (1080,h), across to (0,h), up to (0,48), and curves back to (48,0). The bottom
        // corners stay square.
        path.moveTo(radius, 0.0f);
        float width = w;
        path.lineTo(width - radius, 0.0f);
        path.quadTo(width, 0.0f, width, radius);
        float height = h;
        path.lineTo(width, height);
        path.lineTo(0.0f, height);
        path.lineTo(0.0f, radius);
        path.quadTo(0.0f, 0.0f, radius, 0.0f);
        path.close();
    }

    public final void setDateType(String str) {
        this.dateType = str;
    }

    /**
     * Invalidates only when the value actually changes, so draw switches its clipping. The crop
     * below runs every time true is passed, even when the mode was already on; passing false
     * leaves the dialog image as it is.
     */
    public final void setDialogMode(boolean value) {
        if (this.dialogMode != value) {
            this.dialogMode = value;
            invalidate();
        }
        if (value) {
            // Crop the top 40dp off the header image.
            Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.rank_all_top)).getBitmap();
            // Example: for a 600px-tall bitmap with 40dp = 120px at density 3, the new bitmap
            // takes rows 120 to 599, 480px high at full width. If the bitmap is 120px tall or
            // shorter, the method returns without setting any image.
            int dpToPxInt = DimensionUtils.dpToPx(40, getContext());
            if (bitmap.getHeight() - dpToPxInt <= 0) {
                return;
            }
            // createBitmap with a y offset of dpToPxInt and a height of the remainder keeps the
            // full width and drops only the top strip.
            this.binding.topLayout.dialogImage.setImageBitmap(Bitmap.createBitmap(bitmap, 0, dpToPxInt, bitmap.getWidth(), bitmap.getHeight() - dpToPxInt));
        }
    }

    public final void setTime(String str) {
        this.time = str;
    }

    public final void setUserType(String str) {
        this.userType = str;
    }

    static {
        DEFAULT_RANK_STYLE = 0;
    }
}
