/*
 * Builds the user level screen. initContentView fills the title bar and the profile header, gives
 * each of the four lists its adapter, registers the scroll listeners, then observes the view model
 * and sends the level info and level task events. setupAllUserLevel, setupUserLevelCard and
 * followChange later fill and move those lists, and they depend on adapter fields that only
 * initContentView assigns, so calling them earlier throws an uninitialized-property exception.
 * updateTitleBar ties the title bar's look to how far the header image has scrolled away.
 */
package com.sysaro.person.page;

import session.UserSession;

import androidx.viewbinding.ViewBindings;
import request.LevelInfoEvent;
import request.LevelTaskEvent;

import callback.PermissionCallback;

import app.person.ui.UserLevelRunnable;

import app.live.viewmodel.MessageViewModel;

import app.grid.BaseBindingAdapter;

import kotlin.ranges.RangesKt;

import text.StringUtils;

import app.store.UserInfoStore;

import android.animation.ArgbEvaluator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.app.global.BaseTitleBarActivity2;
import com.cb.httpworker.response.level.LevelInfo;
import com.cb.httpworker.response.level.LevelPrivileges;
import com.sysaro.person.page.layoutManager.ArcLayoutManager;

import app.events.SdkUtils;

import app.login.page.CallbackDispatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.adapter.LevelTextAdapter;
import app.ui.adapter.LevelAdapter;
import app.ui.adapter.PrivilegeAdapter;
import app.ui.adapter.EventParcel;

import app.ui.binding2.UserLevelBinding;

import databinding.ActivityBackPackBinding;

import util.DimensionUtils;

import model.LevelCardItem;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class UserLevelActivity extends BaseTitleBarActivity2<UserLevelBinding, MessageViewModel> {
    /**
     * Start color of the title bar blend. No code in this final class assigns it, so it keeps the
     * int default 0, which as an ARGB color is fully transparent.
     */
    private int initialColor;
    /**
     * End color of the blend: -1 is 0xFFFFFFFF, opaque white in ARGB.
     */
    private final int targetColor = -1;

    public ArcLayoutManager curvedLayoutManager;

    /**
     * Holds the plain level numbers 0 to 50 once setupAllUserLevel has run.
     */
    public LevelTextAdapter levelAdapter;
    /**
     * Holds the five range cards built by setupUserLevelCard, and followChange asks it for a
     * level's card position.
     */
    private LevelAdapter levelCardAdapter;
    /**
     * Its data list of LevelPrivileges is what followChange searches to pick the privilege row for
     * a level.
     */
    public PrivilegeAdapter privilegeAdapter;
    public EventParcel taskAdapter;

    // Entry points used by the scroll listener and the posted runnables.
    public static void handleScrollChange(UserLevelActivity activity, NestedScrollView view, int scrollX, int scrollY,
            int oldScrollX, int oldScrollY) {
        updateTitleBar(activity, view, scrollX, scrollY, oldScrollX, oldScrollY);
    }

    public static void handleLevelScroll(UserLevelActivity activity, int position) {
        activity.scrollToItem(position);
    }

    public static void handleFollowChange(UserLevelActivity activity, int level) {
        activity.pickLevel(level);
    }

    /**
     * Jumps without animation, unlike the smooth scrolls in followChange.
     */
    private final void scrollToItem(int level) {
        ((UserLevelBinding) getContentBinding()).rvAllLevel.scrollToPosition(level);
    }

    private final void pickLevel(int level) {
        followChange(level);
    }

    // Blends the title bar background between the two colors while the header scrolls away.
    private static void updateTitleBar(UserLevelActivity activity, NestedScrollView view, int scrollX, int scrollY,
            int oldScrollX, int oldScrollY) {
        // The fraction is the scroll offset divided by the header image height, clamped to 0..1.
        // For example, with a 600 px image and scrollY 150 the fraction is 0.25, so the bar is a
        // quarter of the way from initialColor to white, and any scroll past 600 stays at 1.
        float fraction = RangesKt.coerceIn((float) scrollY / ((UserLevelBinding) activity.getContentBinding()).imgTopBg.getHeight(), 0.0f, 1.0f);
        int color = (Integer) new ArgbEvaluator().evaluate(fraction, activity.initialColor, activity.targetColor);
        activity.getTitleBarBinding().titleBarLayout.setBackgroundColor(color);
        // Icon and title color change only at the exact ends of the range, while the background
        // changes on every scroll. At 0 the white icon and text match the state set in
        // initContentView.
        if (fraction == 0.0F) {
            activity.getTitleBarBinding().ivBack.setImageResource(R.drawable.ft_icon_return_white);
            activity.getTitleBarBinding().tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.white));
        }
        // When fully scrolled, the other icon and text color resources replace the white ones.
        if (fraction == 1.0F) {
            activity.getTitleBarBinding().ivBack.setImageResource(2131231278);
            activity.getTitleBarBinding().tvTitle.setTextColor(ContextCompat.getColor(activity, 2131099693));
        }
    }

    @Override
    public void initContentView() {
        getTitleBarBinding().tvTitle.setText(getString(R.string.level_reward_center));
        // White text and the white back icon are the unscrolled state, which is the fraction 0
        // case in updateTitleBar.
        getTitleBarBinding().tvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));

        getTitleBarBinding().ivBack.setImageResource(R.drawable.ft_icon_return_white);
        TextView textView = ((UserLevelBinding) getContentBinding()).tvNickname;
        Lazy companion = UserInfoStore.provider;
        textView.setText(UserSession.getInstance().getName());
        String f = UserSession.getInstance().getAvatar();
        // Loads the session avatar into the header, with the default avatar drawable as its
        // fallback image.
        SdkUtils.loadInto(((UserLevelBinding) getContentBinding()).imgAvatar, f, R.drawable.direa_trolley_ic_avatar_default, true, null,
                0.0f, null, null, null, 1012);

        RecyclerView recyclerView = ((UserLevelBinding) getContentBinding()).rvAllLevel;
        this.levelAdapter = new LevelTextAdapter(recyclerView.getContext());
        // The arc layout manager gets 8 dp converted to pixels for this list's context.
        this.curvedLayoutManager = new ArcLayoutManager(recyclerView.getContext(), DimensionUtils.dpToPx(8, recyclerView.getContext()));
        recyclerView.setLayoutManager(this.curvedLayoutManager);
        recyclerView.setAdapter(this.levelAdapter);
        recyclerView.addOnScrollListener(new androidx.recyclerview.widget.u_2(this, 3));
        ((UserLevelBinding) getContentBinding()).scrollView.setOnScrollChangeListener(new PermissionCallback(this, 20));

        RecyclerView recyclerView2 = ((UserLevelBinding) getContentBinding()).rvLevelCard;
        this.levelCardAdapter = new LevelAdapter(recyclerView2.getContext());
        // The snap helper makes the card list settle on one card at a time.
        new PagerSnapHelper().attachToRecyclerView(recyclerView2);
        recyclerView2.setAdapter(this.levelCardAdapter);

        RecyclerView recyclerView3 = ((UserLevelBinding) getContentBinding()).rvPrivilege;
        this.privilegeAdapter = new PrivilegeAdapter(recyclerView3.getContext());
        recyclerView3.setAdapter(this.privilegeAdapter);

        RecyclerView recyclerView4 = ((UserLevelBinding) getContentBinding()).rvTask;
        this.taskAdapter = new EventParcel(recyclerView4.getContext());
        recyclerView4.setAdapter(this.taskAdapter);

        // The observer is registered before the two events are sent, so it is already in place for
        // the state changes they cause.
        getViewModel().observeState(new CallbackDispatcher(this, 10));
        MessageViewModel viewModel = getViewModel();
        viewModel.handleEvent(LevelInfoEvent.instance);
        MessageViewModel viewModel2 = getViewModel();
        viewModel2.handleEvent(LevelTaskEvent.instance);
    }

    @Override
    public UserLevelBinding bindContentView(LayoutInflater inflater) {
        // Inflates the layout and looks up each required child in a fixed order. id always holds
        // the lookup in progress, so when one is missing the exception names the first absent
        // view. Three of the lookups are only checked for presence and are not stored in the
        // binding.
        View view = inflater.inflate(2131558469, null, false);
        int id = 2131362381;
        ImageView imgAvatar = (ImageView) ViewBindings.findChildViewById(view, 2131362381);
        if (imgAvatar != null) {
            id = 2131362430;
            if ((ImageView) ViewBindings.findChildViewById(view, 2131362430) != null) {
                id = 2131362495;
                ImageView imgTopBg = (ImageView) ViewBindings.findChildViewById(view, 2131362495);
                if (imgTopBg != null) {
                    // The layout root itself is the scroll view, and it is passed twice to the
                    // binding, once as the root and once as scrollView.
                    NestedScrollView scrollView = (NestedScrollView) view;
                    id = 2131362859;
                    RecyclerView rvAllLevel = (RecyclerView) ViewBindings.findChildViewById(view, 2131362859);
                    if (rvAllLevel != null) {
                        id = 2131362874;
                        RecyclerView rvLevelCard = (RecyclerView) ViewBindings.findChildViewById(view, 2131362874);
                        if (rvLevelCard != null) {
                            id = 2131362875;
                            RecyclerView rvPrivilege = (RecyclerView) ViewBindings.findChildViewById(view, 2131362875);
                            if (rvPrivilege != null) {
                                id = 2131362877;
                                RecyclerView rvTask = (RecyclerView) ViewBindings.findChildViewById(view, 2131362877);
                                if (rvTask != null) {
                                    id = 2131363262;
                                    TextView tvNickname = (TextView) ViewBindings.findChildViewById(view, 2131363262);
                                    if (tvNickname != null) {
                                        id = 2131363288;
                                        if ((TextView) ViewBindings.findChildViewById(view, 2131363288) != null) {
                                            id = 2131363336;
                                            if ((TextView) ViewBindings.findChildViewById(view, 2131363336) != null) {
                                                return new UserLevelBinding(scrollView, imgAvatar, imgTopBg, scrollView,
                                                        rvAllLevel, rvLevelCard, rvPrivilege, rvTask, tvNickname);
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
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public boolean hasBelowInTitle() {
        return false;
    }

    public final void setupAllUserLevel(int currentUserLevel) {
        // The list holds 51 entries, 0 through 50, and entry i equals i.
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < 51; i++) {
            arrayList.add(Integer.valueOf(i));
        }
        // A linear search for currentUserLevel. Because each entry equals its index, the result is
        // the level itself for 0..50 and -1 otherwise. For example, level 12 gives index 12 and
        // level 60 gives -1.
        Iterator it = arrayList.iterator();
        int i2 = 0;
        while (true) {
            if (!it.hasNext()) {
                i2 = -1;
                break;
            } else if (((Number) it.next()).intValue() == currentUserLevel) {
                break;
            } else {
                i2++;
            }
        }
        BaseBindingAdapter baseBindingAdapter = this.levelAdapter;
        if (baseBindingAdapter != null) {
            baseBindingAdapter.setData(arrayList);
            // With -1 no scroll is posted to the level list, but the second runnable below is
            // still posted with the raw level. Posting defers both until the views have had a
            // layout pass.
            if (i2 != -1) {
                ((UserLevelBinding) getContentBinding()).rvAllLevel.post(new UserLevelRunnable(this, i2, 0));
            }
            ((ActivityBackPackBinding) getViewBinding()).layoutRoot.post(new UserLevelRunnable(this, currentUserLevel, 1));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("levelAdapter");
        throw null;
    }

    // Scrolls the level cards and the privileges to the entries matching the given level.
    public final void followChange(int currentUserLevel) {
        LevelAdapter levelAdapter = this.levelCardAdapter;
        if (levelAdapter != null) {
            // A result of -1 from findLevelPosition means no matching card, which the check below
            // skips.
            int findLevelPosition = levelAdapter.findLevelPosition(currentUserLevel);
            BaseBindingAdapter baseBindingAdapter2 = this.privilegeAdapter;
            if (baseBindingAdapter2 != null) {
                ArrayList arrayList = baseBindingAdapter2.data;
                // For an empty list lastIndex is -1, the loop exits at once and i ends as -1, so
                // no privilege scroll happens.
                int lastIndex = arrayList.size() - 1;
                // The search expects entries ordered by level. An exact match wins. Otherwise,
                // when the target lies between an entry and the next one, the next entry's index
                // is taken, and on the last entry any target at or above its level picks it. For
                // example, with levels [0, 10, 20], target 15 gives index 2, 5 gives 1, 25 gives 2
                // and -5 gives -1.
                Iterator it = arrayList.iterator();
                int i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    }
                    int i2 = i + 1;
                    LevelPrivileges levelPrivileges = (LevelPrivileges) it.next();
                    if (levelPrivileges.getLevel() == currentUserLevel) {
                        break;
                    }
                    if (i == lastIndex) {
                        if (currentUserLevel >= levelPrivileges.getLevel()) {
                            break;
                        }
                    } else {
                        LevelPrivileges levelPrivileges2 = (LevelPrivileges) arrayList.get(i2);
                        int level = levelPrivileges.getLevel();
                        if (currentUserLevel <= levelPrivileges2.getLevel() && level <= currentUserLevel) {
                            i = i2;
                            break;
                        }
                    }
                    i = i2;
                }
                if (findLevelPosition != -1) {
                    ((UserLevelBinding) getContentBinding()).rvLevelCard.smoothScrollToPosition(findLevelPosition);
                }
                if (i != -1) {
                    ((UserLevelBinding) getContentBinding()).rvPrivilege.smoothScrollToPosition(i);
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("privilegeAdapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("levelCardAdapter");
        throw null;
    }

    public final void setupUserLevelCard(LevelInfo data) {
        int i;
        int current_level = data.getCurrentLevel();
        // These are the starts of five level ranges. Each card ends one below the next start, and
        // the last ends at 100, so the ranges are 0-10, 11-20, 21-30, 31-40 and 41-100.
        int[] iArr = {0, 11, 21, 31, 41};
        ArrayList arrayList = new ArrayList();
        for (int i2 = 0; i2 < 5; i2++) {
            int i3 = iArr[i2];
            if (i2 == 4) {
                // The background drawable is looked up by name from the range start, for example
                // bg_user_level_card_41, and getIdentifier returns 0 when no such drawable exists.
                // The final flag is true when the range starts above the current level. Every card
                // gets the same distance and progress values from data.
                arrayList.add(new LevelCardItem(current_level, i3, 100, getResources().getIdentifier(StringUtils.concatNumber("bg_user_level_card_", i3), "drawable", getPackageName()), data.getDistanceNextLevelExp(), setupProgressColor(i3), data.getDistanceNextLevelProgress(), i3 > current_level));
            } else {
                i = iArr[i2 + 1];
                arrayList.add(new LevelCardItem(current_level, i3, i - 1, getResources().getIdentifier(StringUtils.concatNumber("bg_user_level_card_", i3), "drawable", getPackageName()), data.getDistanceNextLevelExp(), setupProgressColor(i3), data.getDistanceNextLevelProgress(), i3 > current_level));
            }
        }
        BaseBindingAdapter baseBindingAdapter = this.levelCardAdapter;
        if (baseBindingAdapter != null) {
            baseBindingAdapter.setData(arrayList);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("levelCardAdapter");
            throw null;
        }
    }

    private final String setupProgressColor(int level) {
        // Maps a level to a hex color string: 0-10 gives #5CD000, 11-20 #1A9FFF, 21-30 #8D48FF and
        // 31-40 #FF21B4, while anything else, negative levels included, gives #FF5C00. For
        // example, 25 gives #8D48FF.
        return (level < 0 || level >= 11) ? (11 > level || level >= 21) ? (21 > level || level >= 31) ? (31 > level || level >= 41) ? "#FF5C00" : "#FF21B4" : "#8D48FF" : "#1A9FFF" : "#5CD000";
    }
}
