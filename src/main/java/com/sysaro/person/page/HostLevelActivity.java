/*
 * Shows the host level page. bindContentView inflates the layout and checks every required child
 * view. initContentView fills the title and the user's name and avatar from the session, sets up
 * five lists with their adapters and scroll listeners, then subscribes to the view model and sends
 * a level info request and a level task request. setupAllUserLevel fills the level text list with
 * levels 0 to 20, and setupHostLevelCard builds four level-band cards. followChange scrolls the
 * card list to a level. These three read adapter fields set in initContentView, so they throw if
 * called before it. onContentScrolled blends the title bar colour as the page scrolls.
 */
package com.sysaro.person.page;

import session.UserSession;

import androidx.viewbinding.ViewBindings;
import app.person.ui.HostLevelRunnable;
import app.person.ui.ColoredDividerDecoration;

import app.live.viewmodel.GameViewModel;

import live.room.ui.ViewHelper;

import text.StringUtils;

import kotlin.ranges.RangesKt;

import request.LevelInfoRequest;
import request.LevelTaskRequest;

import callback.PermissionCallback;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.u_2;

import kotlin.jvm.internal.Intrinsics;

import com.app.global.BaseTitleBarActivity2;
import com.cb.global.view.CBTextView;
import com.cb.httpworker.response.level.HostLevelInfo;
import com.sysaro.person.page.layoutManager.ArcLayoutManager;

import app.events.SdkUtils;

import app.login.page.CallbackDispatcher;

import app.store.UserInfoStore;

import util.DimensionUtils;

import model.LevelCardItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.adapter.LevelTextAdapter;
import app.ui.adapter.PrivilegeAdapter;
import app.ui.adapter.RewardAdapter;
import app.ui.adapter.TaskAdapter;
import app.ui.adapter.LevelAdapter;

import app.ui.binding2.HostLevelBinding;
import kotlin.Lazy;

public final class HostLevelActivity extends BaseTitleBarActivity2<HostLevelBinding, GameViewModel> {

    public LevelTextAdapter levelAdapter;
    private LevelAdapter levelCardAdapter;
    public PrivilegeAdapter privilegeAdapter;
    public RewardAdapter rewardAdapter;
    public TaskAdapter taskAdapter;
    /**
     * Title bar colour at full scroll; -1 is the int form of opaque white (0xFFFFFFFF).
     */
    private final int targetColor;
    /**
     * Colour at zero scroll. It keeps its default 0 in this class, which is fully transparent.
     */
    private int initialColor;
    public ArcLayoutManager curvedLayoutManager;

    public HostLevelActivity() {
        this.targetColor = -1;
    }

    /**
     * The fraction is scroll distance over header image height, clamped to 0..1. Example: header
     * 600 px, scrollY 300 gives 0.5, halfway between the two colours; scrollY 900 clamps to 1. The
     * back icon and title colour change only at exactly 0 or 1, so in between they keep whatever
     * was last set.
     */
    public static void onContentScrolled(final HostLevelActivity activity, NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        float rawFraction = ((float) scrollY) / ((float) ((HostLevelBinding) activity.getContentBinding()).headerImage.getHeight());
        float fraction = RangesKt.coerceIn(rawFraction, 0.0f, 1.0f);
        Object evaluate = new ArgbEvaluator().evaluate(fraction, activity.initialColor, activity.targetColor);
        activity.getTitleBarBinding().titleBarLayout.setBackgroundColor(((Integer) evaluate).intValue());

        // Exact float comparison works because coerceIn returns the bound value itself when it
        // clamps.
        if (fraction == 0f) {
            activity.getTitleBarBinding().backButton.setImageResource(2131231279);
            activity.getTitleBarBinding().titleText.setTextColor(ContextCompat.getColor(activity, 2131100622));
        }
        if (fraction == 1f) {
            activity.getTitleBarBinding().backButton.setImageResource(2131231278);
            activity.getTitleBarBinding().titleText.setTextColor(ContextCompat.getColor(activity, 2131099693));
        }
    }

    /**
     * Jumps straight to the position without animation, unlike the smooth scroll in followChange.
     */
    public static void scrollLevelList(HostLevelActivity activity, int position) {
        ((HostLevelBinding) activity.getContentBinding()).levelList.scrollToPosition(position);
    }

    @Override
    public HostLevelBinding bindContentView(LayoutInflater layoutInflater) {
        // Inflated with no parent. The root NestedScrollView is passed to the binding twice, as
        // the root and as the scroll view.
        View inflate = layoutInflater.inflate(2131558446, null, false);
        int missingId = 2131362381;
        ImageView avatarView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362381);
        if (avatarView != null) {
            missingId = 2131362430;
            // This view and several text views below are only checked for presence; the binding
            // does not keep them.
            if ((ImageView) ViewBindings.findChildViewById(inflate, 2131362430) != null) {
                missingId = 2131362495;
                ImageView headerView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362495);
                if (headerView != null) {
                    missingId = 2131362859;
                    NestedScrollView nestedScrollView = (NestedScrollView) inflate;
                    RecyclerView levelListView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362859);
                    if (levelListView != null) {
                        missingId = 2131362874;
                        RecyclerView levelCardListView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362874);
                        if (levelCardListView != null) {
                            missingId = 2131362875;
                            RecyclerView privilegeListView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362875);
                            if (privilegeListView != null) {
                                missingId = 2131362876;
                                RecyclerView rewardListView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362876);
                                if (rewardListView != null) {
                                    missingId = 2131362877;
                                    RecyclerView taskListView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362877);
                                    if (taskListView != null) {
                                        missingId = 2131363250;
                                        if ((CBTextView) ViewBindings.findChildViewById(inflate, 2131363250) != null) {
                                            missingId = 2131363251;
                                            if ((CBTextView) ViewBindings.findChildViewById(inflate, 2131363251) != null) {
                                                missingId = 2131363262;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363262);
                                                if (textView != null) {
                                                    missingId = 2131363288;
                                                    if ((CBTextView) ViewBindings.findChildViewById(inflate, 2131363288) != null) {
                                                        missingId = 2131363312;
                                                        if ((CBTextView) ViewBindings.findChildViewById(inflate, 2131363312) != null) {
                                                            missingId = 2131363336;
                                                            if ((CBTextView) ViewBindings.findChildViewById(inflate, 2131363336) != null) {
                                                                missingId = 2131363380;
                                                                View view = (View) ViewBindings.findChildViewById(inflate, 2131363380);
                                                                if (view != null) {
                                                                    return new HostLevelBinding(nestedScrollView, avatarView, headerView, nestedScrollView, levelListView, levelCardListView, privilegeListView, rewardListView, taskListView, textView, view);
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
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public boolean hasBelowInTitle() {
        return false;
    }

    @Override
    public void initContentView() {
        // The starting icon and title colour are the same resources onContentScrolled applies at
        // fraction 0, so the bar looks the same before any scroll.
        getTitleBarBinding().titleText.setText(ViewHelper.resolveI18nString("host_level", "host_level"));
        getTitleBarBinding().titleText.setTextColor(ContextCompat.getColor(this, 2131100622));
        getTitleBarBinding().backButton.setImageResource(2131231279);

        TextView textView = ((HostLevelBinding) getContentBinding()).nameText;
        Lazy storeLazy = UserInfoStore.provider;
        textView.setText(UserSession.getInstance().getName());
        SdkUtils.loadInto(((HostLevelBinding) getContentBinding()).avatarImage, UserSession.getInstance().getAvatar(), 2131231470, true, null, 0.0F, null, null, null, 1012);

        RecyclerView recyclerView = ((HostLevelBinding) getContentBinding()).levelList;
        Context context = recyclerView.getContext();
        this.levelAdapter = new LevelTextAdapter(context);
        // The arc layout manager gets 8 dp converted to pixels for the current display. It is kept
        // in a public field.
        this.curvedLayoutManager = new ArcLayoutManager(recyclerView.getContext(), DimensionUtils.dpToPx(8, recyclerView.getContext()));
        recyclerView.setLayoutManager(this.curvedLayoutManager);
        recyclerView.setAdapter(this.levelAdapter);
        recyclerView.addOnScrollListener(new u_2(this, 2));
        ((HostLevelBinding) getContentBinding()).scrollView.setOnScrollChangeListener(new PermissionCallback(this, 19));

        RecyclerView cardRecyclerView = ((HostLevelBinding) getContentBinding()).levelCardList;
        Context cardContext = cardRecyclerView.getContext();
        this.levelCardAdapter = new LevelAdapter(cardContext);
        // PagerSnapHelper makes the card list settle on one card at a time after a fling.
        new PagerSnapHelper().attachToRecyclerView(cardRecyclerView);
        cardRecyclerView.setAdapter(this.levelCardAdapter);

        RecyclerView privilegeRecyclerView = ((HostLevelBinding) getContentBinding()).privilegeList;
        this.privilegeAdapter = new PrivilegeAdapter(privilegeRecyclerView.getContext());
        privilegeRecyclerView.setAdapter(this.privilegeAdapter);

        RecyclerView taskRecyclerView = ((HostLevelBinding) getContentBinding()).taskList;
        this.taskAdapter = new TaskAdapter(taskRecyclerView.getContext());
        taskRecyclerView.setAdapter(this.taskAdapter);

        RecyclerView rewardRecyclerView = ((HostLevelBinding) getContentBinding()).rewardList;
        this.rewardAdapter = new RewardAdapter(rewardRecyclerView.getContext());
        rewardRecyclerView.setAdapter(this.rewardAdapter);
        // Rows are separated by a 1 dp divider in the fixed colour given.
        rewardRecyclerView.addItemDecoration(new ColoredDividerDecoration(DimensionUtils.dpToPx(1, rewardRecyclerView.getContext()), Color.parseColor("#342D3A")));

        // Observation is registered before either request below is handled.
        getViewModel().observe(new CallbackDispatcher(this, 7));

        getViewModel().handleEvent(LevelInfoRequest.instance);

        getViewModel().handleEvent(LevelTaskRequest.instance);
    }

    /**
     * Looks up the card position holding this level. A result of -1 means no card matches and
     * nothing scrolls. It throws if initContentView has not yet created the card adapter.
     */
    public final void followChange(int level) {
        LevelAdapter levelAdapter = this.levelCardAdapter;
        if (levelAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("levelCardAdapter");
            throw null;
        }
        int position = levelAdapter.findLevelPosition(level);
        if (position != -1) {
            ((HostLevelBinding) getContentBinding()).levelCardList.smoothScrollToPosition(position);
        }
    }

    /**
     * Picks a progress colour by level band: 0–5, 6–10, 11–15, and every other value, including
     * negatives and 16 and above, falls to the last string. Example: level 16 returns "#BD00FF".
     * In this class it is only called with the band starts 0, 6, 11 and 16.
     */
    private final String setupProgressColor(int level) {
        if (level >= 0 && level < 6) {
            return "#00C915";
        }
        if (6 <= level && level < 11) {
            return "#FF7A00";
        }
        return 11 <= level && level < 16 ? "#FFA800" : "#BD00FF";
    }

    public static void followLevelCard(HostLevelActivity activity, int level) {
        activity.followChange(level);
    }

    /**
     * Builds the values 0 to 20 and searches for level. Because each value equals its index,
     * position equals level for 0..20 and is -1 otherwise. Example: level 7 gives position 7;
     * level 25 gives -1, so the list does not scroll, but the second runnable is still posted with
     * 25.
     */
    public final void setupAllUserLevel(int level) {
        List levels = new ArrayList();
        for (int value = 0; value < 21; value++) {
            levels.add(Integer.valueOf(value));
        }
        Iterator it = levels.iterator();
        int position = 0;
        while (true) {
            if (!it.hasNext()) {
                position = -1;
                break;
            }
            Object next = it.next();
            if (((Number) next).intValue() == level) {
                break;
            } else {
                position++;
            }
        }
        LevelTextAdapter levelTextAdapter = this.levelAdapter;
        if (levelTextAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("levelAdapter");
            throw null;
        }
        levelTextAdapter.setData(levels);

        // post runs the scroll on a later turn of the main thread, after setData has returned,
        // rather than inside this call.
        if (position != -1) {
            ((HostLevelBinding) getContentBinding()).levelList.post(new HostLevelRunnable(this, position, 0));
        }
        // Posted on the root view whether or not the level was found in the list.
        getViewBinding().root.post(new HostLevelRunnable(this, level, 1));
    }

    /**
     * Builds four cards for the bands starting at 0, 6, 11 and 16. Each band ends one below the
     * next start, and the last ends at 100; example: index 1 covers 6 to 10. A card is locked when
     * its band starts above the current level, so at level 8 the cards starting at 11 and 16 are
     * locked. Every card gets the same distance and progress values from hostLevelInfo.
     */
    public final void setupHostLevelCard(HostLevelInfo hostLevelInfo) {
        int currentLevel = hostLevelInfo.getCurrentLevel();
        int[] startLevels = {0, 6, 11, 16};
        List cards = new ArrayList();
        for (int index = 0; index < 4; index++) {
            int startLevel = startLevels[index];
            // The background drawable is looked up by the name bg_host_level_card_ plus the band
            // start; getIdentifier returns 0 if no such drawable exists.
            cards.add(index == 3 ?
                    new LevelCardItem(currentLevel, startLevel, 100, getResources().getIdentifier(StringUtils.concat("bg_host_level_card_", startLevel), "drawable", getPackageName()), hostLevelInfo.getDistanceNextLevelExp(), setupProgressColor(startLevel), hostLevelInfo.getDistanceNextLevelProgress(), startLevel > currentLevel) :
                    new LevelCardItem(currentLevel, startLevel, startLevels[index + 1] - 1, getResources().getIdentifier(StringUtils.concat("bg_host_level_card_", startLevel), "drawable", getPackageName()), hostLevelInfo.getDistanceNextLevelExp(), setupProgressColor(startLevel), hostLevelInfo.getDistanceNextLevelProgress(), startLevel > currentLevel)
            );
        }
        LevelAdapter levelAdapter = this.levelCardAdapter;
        if (levelAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("levelCardAdapter");
            throw null;
        }
        levelAdapter.setData(cards);
    }
}
