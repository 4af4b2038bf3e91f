/*
 * Runs a user profile screen. initView reads the target user id, the first tab and a source scene
 * from the launching intent, and logs a visit event. It then wires the click, scroll and page
 * listeners and asks the view model for the user's details. bindUserInfo takes a loaded
 * UserDetailInfo and shows one of three layouts: a blocked-by-me panel with an action button, a
 * blocked-me panel without one, or the full header with photo banner and follow state.
 * initViewBinding must succeed first, because every later step reads views through getViewBinding
 * or through infoBinding, which initView copies from it. Comparing userId with the signed-in id
 * from UserSession decides the report icons, what the report tap does, and the bottom bar.
 */
package com.sysaro.person.page;

import session.UserSession;
import app.ui.dialog.AppMenuSheet;

import live.room.ui.ChatUiHelper;

import kotlin.collections.CollectionsKt;
import com.alibaba.android.arouter.launcher.ARouter;

import androidx.core.view.WindowInsetsControllerCompat;

import request.UserDetailRequest;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import bindings.BeautyBinding;
import binding.BlockContentBinding;

import app.chat.message.ClickActionListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cb.components.BaseModelActivity;
import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.components.shape.layout.ShapeLinearLayout;
import com.app.global.FinishActivityLambda;
import com.app.global.MagicIndicatorPageListener;
import com.cb.global.bean.AppMenu;
import com.cb.global.route.provider.ILiveService;
import com.cb.global.view.AvatarDecorate;
import com.cb.global.view.CBTextView;
import com.cb.global.view.GenderView;
import com.cb.global.view.LevelView;
import com.cb.global.view.PositiveButton;
import com.cb.httpworker.bean.RelationStatus;
import com.cb.httpworker.response.user.UserAlbum;
import com.cb.httpworker.response.user.UserDetailInfo;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

import app.flow.EventBus;
import app.flow.ToastUtils;

import app.ui.binding2.ActivityUserDetailBinding;
import app.ui.binding2.UserDetailBinding;

import app.action.ActionDispatcher;

import event.ProfileVisitEvent;

import app.dispatch.FlowHelper;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

import app.person.ui.AppBarOffsetListener;
import app.person.ui.DispatchCallback;
import app.person.ui.ImagePreviewAction;
import app.person.ui.MenuRouteAction;
import app.person.ui.ModuleFactory;
import app.person.ui.UserDetailActions;
import app.person.ui.UserDetailClickListener;
import app.person.ui.UserDetailMenuListener;
import app.person.ui.UserDetailPageListener;
import app.person.ui.UserDetailRefreshCoroutine;

import net.lucode.hackware.magicindicator.MagicIndicator;

import photo.FragmentAdapter;

import app.user.TagListFragment;

import app.dynamic.details.DynamicLazyProvider;

import app.scene.SourceScene;

import text.StringUtils;

import app.analytics.EventTracker;

import live.room.ui.ViewHelper;

import app.live.viewmodel.SignalViewModel;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.core.os.BundleKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * Registered under a route path so it can be opened by path rather than by class. The launching
 * intent may carry user_id, index and source extras, which initView reads.
 */
@Route(path = "/user/UserDetailActivity")
public final class UserDetailActivity extends BaseModelActivity<ActivityUserDetailBinding, SignalViewModel> {

    /**
     * id
     */
    public long userId;

    /**
     * 默认选中的tab
     */
    private int index;

    /**
     * 头部信息
     */
    private UserDetailBinding infoBinding;
    /**
     * The supplier from ModuleFactory runs only on the first getILiveService call. Kotlin's lazy
     * then returns that same instance for as long as this activity object lives.
     */
    private final Lazy iLiveServiceLazy = LazyKt.lazy(ModuleFactory.liveService);

    /**
     * Calling this the first time creates the service. Every later call reuses the cached value.
     */
    public final ILiveService getILiveService() {
        return (ILiveService) iLiveServiceLazy.getValue();
    }

    /**
     * When already following, the follow control is hidden and disabled so it cannot be tapped
     * again. Its label is still set, to a different string resource than in the other branch. When
     * not following, it is made visible, relabelled and re-enabled, so the method can flip the
     * state in either direction.
     */
    public final void bindFollowState(boolean isFollow) {
        if (isFollow) {
            ViewHelper.hide(((ActivityUserDetailBinding) getViewBinding()).llFollow);
            ((ActivityUserDetailBinding) getViewBinding()).llFollow.setEnabled(false);
            ((ActivityUserDetailBinding) getViewBinding()).tvFollow.setText(getString(2131952313));
        } else {
            ((ActivityUserDetailBinding) getViewBinding()).llFollow.setVisibility(View.VISIBLE);
            ((ActivityUserDetailBinding) getViewBinding()).tvFollow.setText(getString(2131952158));
            ((ActivityUserDetailBinding) getViewBinding()).llFollow.setEnabled(true);
        }
    }

    /**
     * The two block flags win over everything else. Only when neither is set are the header, the
     * photo banner, the follow state and the chat button filled in. The report icon's visibility
     * and click listener are set before that choice, so they apply to all three outcomes.
     */
    public final void bindUserInfo(final UserDetailInfo userInfo) {
        // Official accounts get no report icon. Everyone else gets a visible one.
        if (userInfo.getOfficial()) {
            ViewHelper.hide(((ActivityUserDetailBinding) getViewBinding()).ivReport);
        } else {
            ((ActivityUserDetailBinding) getViewBinding()).ivReport.setVisibility(View.VISIBLE);
        }
        ((ActivityUserDetailBinding) getViewBinding()).ivReport.setOnClickListener(new ClickActionListener(10, this, userInfo));
        // Block-by-me is tested first. If both block flags are true, the panel with the action
        // button is shown, not the blocked-me one.
        if (userInfo.getBlockByMe()) {
            showBlockByMe(userInfo);
        } else if (userInfo.getBlockMe()) {
            // The blocked-me panel reuses the same blockContent views as showBlockByMe, with its
            // own icon and localized keys. It hides the action button instead of wiring it, and
            // leaves the status-bar appearance unchanged.
            BeautyBinding blockContent = ((ActivityUserDetailBinding) getViewBinding()).blockContent;
            String userName = userInfo.getUserName();
            // A null user name becomes empty text in the panel title bar.
            String str = userName == null ? "" : userName;
            blockContent.getRoot().setVisibility(View.VISIBLE);
            BlockContentBinding titleBar = (BlockContentBinding) blockContent.titleBar;
            titleBar.tvName.setText(str);
            // Back in this panel's title bar finishes the activity. It uses lambda code 0, where
            // showBlockByMe uses 1.
            ViewHelper.setThrottledClickListener(titleBar.ivBack, new FinishActivityLambda(this, 0));
            ((ImageView) blockContent.ivIcon).setImageResource(2131231298);
            ViewHelper.setLocalizedText((CBTextView) blockContent.tvTitle, "content_no12");
            ViewHelper.setLocalizedText((CBTextView) blockContent.tvContent, "being_blocked_profile_invisable_hint_text");
            ViewHelper.hide((PositiveButton) blockContent.btnAction);
            ((ActivityUserDetailBinding) getViewBinding()).blockContent.getRoot().setVisibility(View.VISIBLE);
            // The whole scrolling profile is hidden, so only the block panel is left on screen.
            ViewHelper.hide(((ActivityUserDetailBinding) getViewBinding()).coordinatorLayout);
        } else {
            // The profile-visit event is posted only on this path, never for either blocked case.
            EventBus.post(new ProfileVisitEvent(userInfo));
            // infoBinding is assigned in initView. Reaching any of these checks before that throws
            // an uninitialized-property exception naming infoBinding, instead of failing later on
            // a null view. Every read of infoBinding below repeats the check.
            UserDetailBinding userDetailBinding = this.infoBinding;
            if (userDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("infoBinding");
                throw null;
            }
            // GONE removes the coiner badge from layout. The live entry further down uses
            // INVISIBLE instead and keeps its space.
            userDetailBinding.ivCoiner.setVisibility(userInfo.isCoiner() ? View.VISIBLE : View.GONE);
            UserDetailBinding userDetailBinding3 = this.infoBinding;
            if (userDetailBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("infoBinding");
                throw null;
            }
            userDetailBinding3.avatarDecorate.loadImage(userInfo.getAvatar());
            UserDetailBinding userDetailBinding4 = this.infoBinding;
            if (userDetailBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("infoBinding");
                throw null;
            }
            userDetailBinding4.avatarDecorate.setDecorateUrl(userInfo.getAvatarFrame());
            UserDetailBinding userDetailBinding5 = this.infoBinding;
            if (userDetailBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("infoBinding");
                throw null;
            }
            String country = userInfo.getCountry();
            // ViewHelper turns the country code into flag text. A null country sets null text,
            // which leaves the TextView empty.
            userDetailBinding5.tvCountryFlag.setText(country != null ? ViewHelper.countryCodeToFlag(country) : null);
            UserDetailBinding userDetailBinding6 = this.infoBinding;
            if (userDetailBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("infoBinding");
                throw null;
            }
            userDetailBinding6.tvCountryName.setText(userInfo.getCountryName());
            UserDetailBinding userDetailBinding7 = this.infoBinding;
            if (userDetailBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("infoBinding");
                throw null;
            }
            userDetailBinding7.tvUserName.setText(userInfo.getUserName());
            UserDetailBinding userDetailBinding8 = this.infoBinding;
            if (userDetailBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("infoBinding");
                throw null;
            }
            // The ID text is built by StringUtils.concat from the ID: prefix and the uid in the
            // loaded info.
            userDetailBinding8.tvId.setText(StringUtils.concat("ID:", userInfo.getUid()));
            UserDetailBinding userDetailBinding9 = this.infoBinding;
            if (userDetailBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("infoBinding");
                throw null;
            }
            // Fan and follow counts are shown as plain decimal numbers, for example 1200 as 1200,
            // with no abbreviation here.
            userDetailBinding9.tvFans.setText(String.valueOf(userInfo.getFansCount()));
            UserDetailBinding userDetailBinding10 = this.infoBinding;
            if (userDetailBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("infoBinding");
                throw null;
            }
            userDetailBinding10.tvFollowCount.setText(String.valueOf(userInfo.getFollowCount()));
            UserDetailBinding userDetailBinding11 = this.infoBinding;
            if (userDetailBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("infoBinding");
                throw null;
            }
            // Earned and sent values are set exactly as the info returns them. No formatting is
            // done in this class.
            userDetailBinding11.tvEarn.setText(userInfo.getEran());
            UserDetailBinding userDetailBinding12 = this.infoBinding;
            if (userDetailBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("infoBinding");
                throw null;
            }
            userDetailBinding12.tvSent.setText(userInfo.getSent());
            UserDetailBinding userDetailBinding13 = this.infoBinding;
            if (userDetailBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("infoBinding");
                throw null;
            }
            // The age is turned into a string and passed to GenderView together with the gender
            // value.
            String age = String.valueOf(userInfo.getAge());
            userDetailBinding13.genderView.setGender(userInfo.getGender().getGender(), age);
            // showIcon controls all three badges together: the user level, the anchor level and
            // the anchor tag. The tag's look also depends on the contract flag. When showIcon is
            // false, all three are hidden.
            if (userInfo.getShowIcon()) {
                UserDetailBinding userDetailBinding14 = this.infoBinding;
                if (userDetailBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("infoBinding");
                    throw null;
                }
                userDetailBinding14.userLevelView.setUserLevel(userInfo.getUserLevel());
                UserDetailBinding userDetailBinding15 = this.infoBinding;
                if (userDetailBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("infoBinding");
                    throw null;
                }
                userDetailBinding15.anchorLevelView.setAnchorLevel(userInfo.getAnchorLevel());
                UserDetailBinding userDetailBinding16 = this.infoBinding;
                if (userDetailBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("infoBinding");
                    throw null;
                }
                ViewHelper.setLevelBadge(userDetailBinding16.ivAnchorTag, userInfo.getAnchorLevel(), userInfo.isContract());
            } else {
                UserDetailBinding userDetailBinding17 = this.infoBinding;
                if (userDetailBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("infoBinding");
                    throw null;
                }
                ViewHelper.hide(userDetailBinding17.userLevelView);
                UserDetailBinding userDetailBinding18 = this.infoBinding;
                if (userDetailBinding18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("infoBinding");
                    throw null;
                }
                ViewHelper.hide(userDetailBinding18.anchorLevelView);
                UserDetailBinding userDetailBinding19 = this.infoBinding;
                if (userDetailBinding19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("infoBinding");
                    throw null;
                }
                ViewHelper.hide(userDetailBinding19.ivAnchorTag);
            }
            UserDetailBinding userDetailBinding20 = this.infoBinding;
            if (userDetailBinding20 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("infoBinding");
                throw null;
            }
            // The live entry is INVISIBLE rather than GONE when the user is not live, so the
            // header keeps its shape. Its tag is set to the live id either way; this view tag is
            // the only place this class keeps that id.
            userDetailBinding20.llLive.setVisibility(userInfo.isLive() ? View.VISIBLE : View.INVISIBLE);
            UserDetailBinding userDetailBinding21 = this.infoBinding;
            if (userDetailBinding21 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("infoBinding");
                throw null;
            }
            userDetailBinding21.llLive.setTag(userInfo.getLiveId());
            if (userInfo.isVip()) {
                UserDetailBinding userDetailBinding22 = this.infoBinding;
                if (userDetailBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("infoBinding");
                    throw null;
                }
                userDetailBinding22.ivVip.setVisibility(View.VISIBLE);
            } else {
                UserDetailBinding userDetailBinding23 = this.infoBinding;
                if (userDetailBinding23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("infoBinding");
                    throw null;
                }
                ViewHelper.hide(userDetailBinding23.ivVip);
            }
            UserDetailBinding userDetailBinding24 = this.infoBinding;
            if (userDetailBinding24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("infoBinding");
                throw null;
            }
            // The super-admin badge's visibility is left to ViewHelper, based on the flag the info
            // reports.
            ViewHelper.setImageVisibility(userDetailBinding24.ivSuperAdmin, userInfo.showSuperAdminBadge());
            // The avatar is passed along so that bindPhotos has something to show when the album
            // is null or empty.
            bindPhotos(userInfo.getAvatar(), userInfo.getPhotos());
            // One-way follow and mutual follow both count as following. Every other relation
            // status shows the follow control.
            boolean followState = userInfo.getRelationStatus() == RelationStatus.FOLLOW || userInfo.getRelationStatus() == RelationStatus.EACH_FOLLOW;
            bindFollowState(followState);
            ((ActivityUserDetailBinding) getViewBinding()).llChat.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null or empty album list is replaced by one placeholder album with id -1 that holds the
     * avatar, so the banner always has at least one page. For example, a user with no photos and
     * avatar URL A gets a one-page banner showing A. Tapping the avatar previews the avatar alone,
     * whatever the banner contains.
     */
    private final void bindPhotos(String userAvatar, List<UserAlbum> albums) {
        List photoList = albums;
        Collection<UserAlbum> collection = albums;
        // Null and empty are handled the same way. Both fall back to the single avatar page.
        if (collection == null || collection.isEmpty()) {
            photoList = CollectionsKt.listOf(new UserAlbum[]{new UserAlbum("-1", userAvatar)});
        }
        UserDetailBinding userDetailBinding = this.infoBinding;
        if (userDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("infoBinding");
            throw null;
        }
        // The preview action is built from userAvatar, not from the album list, so it still works
        // when the user has photos.
        ViewHelper.setThrottledClickListener(userDetailBinding.avatarDecorate, new ImagePreviewAction(userAvatar, 0));
        UserDetailBinding userDetailBinding2 = this.infoBinding;
        if (userDetailBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("infoBinding");
            throw null;
        }
        // setAdapter returns the banner, and start() is called on it in the same expression, right
        // after the new pages are set.
        userDetailBinding2.banner.setAdapter(new com.sysaro.home.adapter.BannerAdapter2(photoList)).start();
    }

    /**
     * Public entry point that passes its arguments to the private helper unchanged.
     */
    public static void onUserInfoClick(UserDetailActivity activity, UserDetailInfo userInfo, View it) {
        openUserOrReport(activity, userInfo, it);
    }

    /**
     * On one's own profile the tap opens PersonDetailActivity, using the tapped view's context for
     * the intent. On anyone else's profile it opens the report and block menu sheet for the loaded
     * user.
     */
    private static final void openUserOrReport(UserDetailActivity activity, UserDetailInfo userInfo, View it) {
        long currentUserId = UserSession.getInstance().getUserId();
        if (activity.userId == currentUserId) {
            activity.startActivity(new Intent(it.getContext(), PersonDetailActivity.class));
        } else {
            activity.startToReportUserDialog(userInfo);
        }
    }

    /**
     * Public entry point that forwards to finishOnBack.
     */
    public static void onBackClick(UserDetailActivity activity, View it) {
        finishOnBack(activity, it);
    }

    /**
     * Closes this screen with finish().
     */
    private static final void finishOnBack(UserDetailActivity activity, View it) {
        activity.finish();
    }

    /**
     * Public entry point that forwards the app bar's offset to the restyling helper.
     */
    public static void onOffsetChanged(UserDetailActivity activity, AppBarLayout appBarLayout, int verticalOffset) {
        updateToolbarForOffset(activity, appBarLayout, verticalOffset);
    }

    /**
     * Only the two ends of the collapse range restyle the bar. At offset 0 (fully expanded) the
     * toolbar becomes transparent, gets one set of icons, and the status bar is not asked for dark
     * icons. At an offset whose size reaches getTotalScrollRange (fully collapsed) the toolbar
     * turns white, gets the other icons, and the status bar is asked for dark icons. With a scroll
     * range of 600, offsets 0 and -600 restyle while -300 returns early and keeps the last style.
     */
    private static final void updateToolbarForOffset(UserDetailActivity activity, AppBarLayout appBarLayout, int verticalOffset) {
        WindowInsetsControllerCompat insetsControllerBase;
        boolean lightStatusBar;
        if (verticalOffset == 0) {
            ((ActivityUserDetailBinding) activity.getViewBinding()).toolbar.setBackgroundColor(Color.parseColor("#00000000"));
            ((ActivityUserDetailBinding) activity.getViewBinding()).ivBack.setImageResource(2131231279);
            // The report icon has an own-profile and an other-profile variant at each end, chosen
            // by comparing userId with the signed-in id.
            long currentUserId = UserSession.getInstance().getUserId();
            ((ActivityUserDetailBinding) activity.getViewBinding()).ivReport.setImageResource(activity.userId == currentUserId ? 2131231275 : 2131231277);
            Window window = activity.getWindow();
            insetsControllerBase = new WindowInsetsControllerCompat(window, window.getDecorView());
            lightStatusBar = false;
        } else if (Math.abs(verticalOffset) < appBarLayout.getTotalScrollRange()) {
            return;
        } else {
            ((ActivityUserDetailBinding) activity.getViewBinding()).toolbar.setBackgroundColor(Color.parseColor("#FFFFFF"));
            ((ActivityUserDetailBinding) activity.getViewBinding()).ivBack.setImageResource(2131231278);
            long currentUserId = UserSession.getInstance().getUserId();
            ((ActivityUserDetailBinding) activity.getViewBinding()).ivReport.setImageResource(activity.userId == currentUserId ? 2131231274 : 2131231276);
            Window window = activity.getWindow();
            insetsControllerBase = new WindowInsetsControllerCompat(window, window.getDecorView());
            lightStatusBar = true;
        }
        // Applied once after either end branch. Partial offsets never get here because of the
        // early return.
        insetsControllerBase.setAppearanceLightStatusBars(lightStatusBar);
    }

    /**
     * Public entry point that forwards to copyId.
     */
    public static void onCopyIdClick(UserDetailActivity activity, View it) {
        copyId(activity, it);
    }

    /**
     * Copies this page's userId field, taken from the intent, to the clipboard as plain text
     * labelled id. It does not use the uid from the loaded info. A toast from a string resource
     * follows.
     */
    private static final void copyId(UserDetailActivity activity, View it) {
        ((ClipboardManager) activity.getSystemService("clipboard"))
                .setPrimaryClip(ClipData.newPlainText("id", String.valueOf(activity.userId)));
        ToastUtils.showToastString(activity, activity.getString(2131952122));
    }

    /**
     * The two titles must stay in the same order as the fragments list: page 0 is TagListFragment
     * and page 1 is the dynamic fragment.
     */
    private final void setupCommonNavigator() {
        // The two tab titles come from string resources.
        String[] strings = {getString(2131952097), getString(2131952310)};
        MagicIndicator magicIndicator = ((ActivityUserDetailBinding) getViewBinding()).magicIndicator;
        // The indicator gets its titles and the pager before the adapter is attached below.
        ChatUiHelper.Companion.setupMagicIndicator(magicIndicator, strings, false, ((ActivityUserDetailBinding) getViewBinding()).viewPager);
        // The dynamic page is obtained by route path, so its class is never named here. The cast
        // throws if the route returns something that is not a Fragment.
        Fragment dynamicFragment = (Fragment) ARouter.getInstance().build("/home/DynamicMyFragment").navigation();
        Long uid = this.userId;
        // The uid argument is this page's userId, boxed as a Long inside the bundle.
        dynamicFragment.setArguments(BundleKt.bundleOf(new Pair("uid", uid)));
        List fragments = CollectionsKt.listOf(new Fragment[]{new TagListFragment(), dynamicFragment});
        // The pager set up next cannot be swiped by the user and does not save its state. It keeps
        // every page alive offscreen, because the limit equals the page count, here 2.
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
        ((ActivityUserDetailBinding) getViewBinding()).viewPager.setUserInputEnabled(false);
        ((ActivityUserDetailBinding) getViewBinding()).viewPager.setSaveEnabled(false);
        ((ActivityUserDetailBinding) getViewBinding()).viewPager.setOffscreenPageLimit(fragments.size());
        ((ActivityUserDetailBinding) getViewBinding()).viewPager.setAdapter(fragmentAdapter);
        // The page-change callback keeps the indicator in step with the pager. The stored index is
        // then selected without animation, and ViewPager2 clamps an index outside 0 to 1.
        MagicIndicator indicator = ((ActivityUserDetailBinding) getViewBinding()).magicIndicator;
        ((ActivityUserDetailBinding) getViewBinding()).viewPager.registerOnPageChangeCallback(new MagicIndicatorPageListener(indicator));
        ((ActivityUserDetailBinding) getViewBinding()).viewPager.setCurrentItem(this.index, false);
    }

    /**
     * Replaces the profile with the block panel for a user the viewer has blocked. The panel shows
     * the name in its title bar, a fixed icon, a localized title and hint, and a visible action
     * button. The button's ActionDispatcher gets this activity, the uid as text, a provider and
     * code 2. Unlike the blocked-me branch of bindUserInfo, this path also asks the status bar for
     * dark icons.
     */
    public final void showBlockByMe(final UserDetailInfo userInfo) {
        BeautyBinding blockContent = ((ActivityUserDetailBinding) getViewBinding()).blockContent;
        // The uid comes from the loaded info, not from the userId field, and is turned into a
        // string for the dispatcher.
        String userId = String.valueOf(userInfo.getUid());
        String userName = userInfo.getUserName();
        // A null user name becomes empty text in the title bar.
        String str = userName == null ? "" : userName;
        DynamicLazyProvider lazyProvider = new DynamicLazyProvider(this, 28);
        blockContent.getRoot().setVisibility(View.VISIBLE);
        BlockContentBinding titleBar = (BlockContentBinding) blockContent.titleBar;
        titleBar.tvName.setText(str);
        // Back in the title bar finishes the activity through lambda code 1.
        ViewHelper.setThrottledClickListener(titleBar.ivBack, new FinishActivityLambda(this, 1));
        ((ImageView) blockContent.ivIcon).setImageResource(2131231103);
        ViewHelper.setLocalizedText((CBTextView) blockContent.tvTitle, "blocked_operator_profile_hint_title");
        ViewHelper.setLocalizedText((CBTextView) blockContent.tvContent, "blocked_operator_not_visibla_hint_text");
        Window window = getWindow();
        WindowInsetsControllerCompat insetsControllerBase = new WindowInsetsControllerCompat(window, window.getDecorView());
        // setAppearanceLightStatusBars(true) asks for dark status-bar icons over this panel.
        insetsControllerBase.setAppearanceLightStatusBars(true);
        PositiveButton btnBlock = (PositiveButton) blockContent.btnAction;
        btnBlock.setVisibility(View.VISIBLE);
        ViewHelper.setThrottledClickListener(btnBlock, new ActionDispatcher(this, userId, lazyProvider, 2));
        ((ActivityUserDetailBinding) getViewBinding()).blockContent.getRoot().setVisibility(View.VISIBLE);
        // Hides the scrolling profile, so only the block panel is left on screen.
        ViewHelper.hide(((ActivityUserDetailBinding) getViewBinding()).coordinatorLayout);
    }

    /**
     * Builds a two-item bottom menu. Item 1 is labelled from the report key, and item 2 from the
     * block key with a colour from a resource. UserDetailMenuListener receives this activity and
     * the user, so those ids 1 and 2 are the values a tap reports. Items are added to the sheet's
     * list before show is called.
     */
    private final void startToReportUserDialog(final UserDetailInfo user) {
        AppMenu[] appMenuArray = new AppMenu[2];
        // Each label is resolved by ViewHelper from a key, with that same key passed as the second
        // argument.
        String reportString = ViewHelper.resolveI18nString("report", "report");
        appMenuArray[0] = new AppMenu(1, reportString);
        String blockString = ViewHelper.resolveI18nString("block", "block");
        appMenuArray[1] = new AppMenu(2, blockString, getResources().getColor(2131099681));
        List menus = CollectionsKt.listOf(appMenuArray);
        AppMenuSheet menuSheet = new AppMenuSheet();
        menuSheet.menuItems.addAll(menus);
        menuSheet.menuClickListener = new UserDetailMenuListener(this, user);
        menuSheet.show(getSupportFragmentManager(), "AppMenuSheet");
    }

    /**
     * 初始化
     */
    @Override
    public void initView(Bundle bundle) {
        // The toolbar and the block panel's title bar both get top padding equal to the system
        // status_bar_height dimension, looked up by name in the android package. If the lookup
        // returns id 0, the padding is 0. Their contents therefore start below the status bar
        // area.
        View toolbarView = ((ActivityUserDetailBinding) getViewBinding()).toolbar;
        Resources resources = getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        toolbarView.setPadding(0, resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0, 0, 0);
        View titleBarRoot = ((BlockContentBinding) ((ActivityUserDetailBinding) getViewBinding()).blockContent.titleBar).root;
        Resources resources2 = getResources();
        int resourceId2 = resources2.getIdentifier("status_bar_height", "dimen", "android");
        titleBarRoot.setPadding(0, resourceId2 > 0 ? resources2.getDimensionPixelSize(resourceId2) : 0, 0, 0);
        // A missing user_id gives 0. The detail request further down is only sent for a nonzero
        // id. A missing index selects the first tab.
        userId = getIntent().getLongExtra("user_id", 0L);
        index = getIntent().getIntExtra("index", 0);
        Serializable serializable = getIntent().getSerializableExtra("source");
        // A missing source extra, or one that is not a SourceScene, falls back to SEARCH.
        SourceScene sourceScene = serializable instanceof SourceScene ? (SourceScene) serializable : null;
        if (sourceScene == null) {
            sourceScene = SourceScene.SEARCH;
        }
        // The visit event carries the target id as text, the viewer's id string, the current time
        // in milliseconds, the scene's value and a fixed profile_type of full.
        Pair[] pairArray = {new Pair("touid", String.valueOf(userId)), new Pair("visit_user_id", UserSession.getInstance().getUserIdString()), new Pair("visit_time", Long.valueOf(System.currentTimeMillis())), new Pair("source", sourceScene.value), new Pair("profile_type", "full")};
        EventTracker.trackEventWithParams("interview_profile", MapsKt.mapOf(pairArray));
        ((ActivityUserDetailBinding) getViewBinding()).toolbar.setNavigationIcon(null);
        ((ActivityUserDetailBinding) getViewBinding()).toolbar.getMenu().clear();
        Toolbar toolbar = ((ActivityUserDetailBinding) getViewBinding()).toolbar;
        // clear the toolbar's content insets
        toolbar.setContentInsetsAbsolute(0, 0);
        ((ActivityUserDetailBinding) getViewBinding()).toolbar.setContentInsetStartWithNavigation(0);
        ((ActivityUserDetailBinding) getViewBinding()).toolbar.setContentInsetEndWithActions(0);
        ((ActivityUserDetailBinding) getViewBinding()).toolbar.setContentInsetStartWithNavigation(0);
        ((ActivityUserDetailBinding) getViewBinding()).toolbar.setContentInsetEndWithActions(0);
        // Must come before every read of infoBinding, including the tvId and llLive listeners
        // below. bindUserInfo and bindPhotos throw if they run before this line.
        this.infoBinding = ((ActivityUserDetailBinding) getViewBinding()).userDetailInfo;
        // The tabs are built before the own-profile check at the end. That check reads
        // getCurrentItem, which already reflects the stored index.
        setupCommonNavigator();
        ((ActivityUserDetailBinding) getViewBinding()).ivBack.setOnClickListener(new UserDetailClickListener(this, 0));
        UserDetailBinding userDetailBinding = this.infoBinding;
        if (userDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("infoBinding");
            throw null;
        }
        // The same listener class serves back and the ID text, told apart by codes 0 and 1.
        userDetailBinding.tvId.setOnClickListener(new UserDetailClickListener(this, 1));
        LinearLayout llFollow = ((ActivityUserDetailBinding) getViewBinding()).llFollow;
        // Follow, chat and live share one action class with codes 0, 1 and 2. Code 3 is used for
        // the state observer further down.
        ViewHelper.setThrottledClickListener(llFollow, new UserDetailActions(this, 0));
        LinearLayout llChat = ((ActivityUserDetailBinding) getViewBinding()).llChat;
        ViewHelper.setThrottledClickListener(llChat, new UserDetailActions(this, 1));
        ShapeLinearLayout llPublish = ((ActivityUserDetailBinding) getViewBinding()).llPublish;
        // Publish gets a fixed route action that does not depend on the shown user.
        ViewHelper.setThrottledClickListener(llPublish, MenuRouteAction.CREATE_MOMENT);
        UserDetailBinding userDetailBinding3 = this.infoBinding;
        if (userDetailBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("infoBinding");
            throw null;
        }
        ViewHelper.setThrottledClickListener(userDetailBinding3.llLive, new UserDetailActions(this, 2));
        AppBarLayout appBarLayout = ((ActivityUserDetailBinding) getViewBinding()).appBarLayout;
        // The offset listener is attached to the app bar with code 1. onOffsetChanged is the
        // public entry point that leads to updateToolbarForOffset.
        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this, 1));
        ((ActivityUserDetailBinding) getViewBinding()).viewPager.registerOnPageChangeCallback(new UserDetailPageListener(this));
        // The view-model observer is registered before the request below is sent.
        observeStateOnLifecycle(getViewModel(), new UserDetailActions(this, 3));
        SharedFlow eventQueue = EventBus.eventQueue;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        FlowHelper eventFlow = new FlowHelper(eventQueue, 29);
        // The shared event queue is filtered through FlowHelper and collected in the lifecycle
        // scope, so collection is cancelled when the activity is destroyed. Each event that passes
        // runs UserDetailRefreshCoroutine.
        FlowKt.launchIn(FlowKt.onEach(new DispatchCallback(eventFlow, 0), new UserDetailRefreshCoroutine(null, this)), lifecycleScope);
        // With no id there is no request, so bindUserInfo is not reached from this path.
        if (this.userId != 0L) {
            getViewModel().handleEvent(new UserDetailRequest(this.userId));
        }
        // On one's own profile the bottom bar is INVISIBLE and keeps its space. The publish button
        // appears only when the selected tab is page 1: opening with index 1 shows it, while index
        // 0 returns early without it. Other users' profiles show the bottom bar.
        long currentUserId = UserSession.getInstance().getUserId();
        if (this.userId == currentUserId) {
            ((ActivityUserDetailBinding) getViewBinding()).llBottomBar.setVisibility(View.INVISIBLE);
            if (((ActivityUserDetailBinding) getViewBinding()).viewPager.getCurrentItem() != 1) {
                return;
            }
            ((ActivityUserDetailBinding) getViewBinding()).llPublish.setVisibility(View.VISIBLE);
        } else {
            ((ActivityUserDetailBinding) getViewBinding()).llBottomBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * inflate布局
     */
    @Override
    public ActivityUserDetailBinding initViewBinding(LayoutInflater inflater) {
        // Inflated without a parent. Each required child is then looked up by id, and the first
        // one that is missing stops the binding.
        View inflate = inflater.inflate(2131558468, null, false);
        // the view whose child is looked up; its resources name the missing id
        View parent = inflate;
        // id always holds the id currently being looked up, so after a break it names the view
        // that was missing.
        int id;
        // Each null lookup breaks out of this labelled block. Only a complete set of views reaches
        // the return at its end.
        missing:
        {
            id = 2131361890;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(inflate, id);
            if (appBarLayout == null) {
                break missing;
            }
            id = 2131361922;
            View blockContentRoot = ViewBindings.findChildViewById(inflate, id);
            if (blockContentRoot == null) {
                break missing;
            }
            // parent switches to the panel root while the panel's children are searched, and back
            // to the inflated root once the panel binding is built.
            parent = blockContentRoot;
            id = 2131362385;
            ImageView blockIcon = (ImageView) ViewBindings.findChildViewById(blockContentRoot, id);
            if (blockIcon == null) {
                break missing;
            }
            id = 2131363109;
            View titleBarView = ViewBindings.findChildViewById(blockContentRoot, id);
            if (titleBarView == null) {
                break missing;
            }
            // The title bar is bound as a whole through BlockContentBinding.bind rather than view
            // by view.
            BlockContentBinding titleBar = BlockContentBinding.bind(titleBarView);
            id = 2131363175;
            CBTextView blockTitle = (CBTextView) ViewBindings.findChildViewById(blockContentRoot, id);
            if (blockTitle == null) {
                break missing;
            }
            id = 2131363176;
            CBTextView blockHint = (CBTextView) ViewBindings.findChildViewById(blockContentRoot, id);
            if (blockHint == null) {
                break missing;
            }
            id = 2131363365;
            PositiveButton blockButton = (PositiveButton) ViewBindings.findChildViewById(blockContentRoot, id);
            if (blockButton == null) {
                break missing;
            }
            // Built only after all five child views of the panel were found.
            BeautyBinding beautyBinding = new BeautyBinding((ConstraintLayout) blockContentRoot, blockIcon, titleBar, blockTitle, blockHint, blockButton);
            parent = inflate;
            id = 2131362388;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(inflate, id);
            if (ivBack == null) {
                break missing;
            }
            id = 2131362444;
            ImageView ivReport = (ImageView) ViewBindings.findChildViewById(inflate, id);
            if (ivReport == null) {
                break missing;
            }
            id = 2131362525;
            View infoRoot = ViewBindings.findChildViewById(inflate, id);
            if (infoRoot == null) {
                break missing;
            }
            // The header views are searched under infoRoot, and parent follows so the error
            // message uses that view's resources.
            parent = infoRoot;
            id = 2131361908;
            Banner banner = (Banner) ViewBindings.findChildViewById(infoRoot, id);
            if (banner == null) {
                break missing;
            }
            id = 2131362033;
            // This view is only checked for presence and is not kept in any binding. If it is
            // missing, binding still fails. The same holds at two more checks below.
            if ((ConstraintLayout) ViewBindings.findChildViewById(infoRoot, id) == null) {
                break missing;
            }
            id = 2131362287;
            GenderView genderView = (GenderView) ViewBindings.findChildViewById(infoRoot, id);
            if (genderView == null) {
                break missing;
            }
            id = 2131362327;
            if ((LinearLayout) ViewBindings.findChildViewById(infoRoot, id) == null) {
                break missing;
            }
            id = 2131362381;
            AvatarDecorate avatarDecorate = (AvatarDecorate) ViewBindings.findChildViewById(infoRoot, id);
            if (avatarDecorate == null) {
                break missing;
            }
            id = 2131362402;
            TextView tvCountryFlag = (TextView) ViewBindings.findChildViewById(infoRoot, id);
            if (tvCountryFlag == null) {
                break missing;
            }
            id = 2131362485;
            ImageView ivAnchorTag = (ImageView) ViewBindings.findChildViewById(infoRoot, id);
            if (ivAnchorTag == null) {
                break missing;
            }
            id = 2131362500;
            ImageView ivVip = (ImageView) ViewBindings.findChildViewById(infoRoot, id);
            if (ivVip == null) {
                break missing;
            }
            id = 2131362576;
            LevelView anchorLevelView = (LevelView) ViewBindings.findChildViewById(infoRoot, id);
            if (anchorLevelView == null) {
                break missing;
            }
            id = 2131362578;
            LevelView userLevelView = (LevelView) ViewBindings.findChildViewById(infoRoot, id);
            if (userLevelView == null) {
                break missing;
            }
            id = 2131362906;
            if ((ShapeConstraintLayout) ViewBindings.findChildViewById(infoRoot, id) == null) {
                break missing;
            }
            id = 2131362939;
            ImageView ivCoiner = (ImageView) ViewBindings.findChildViewById(infoRoot, id);
            if (ivCoiner == null) {
                break missing;
            }
            id = 2131362966;
            ShapeLinearLayout llLive = (ShapeLinearLayout) ViewBindings.findChildViewById(infoRoot, id);
            if (llLive == null) {
                break missing;
            }
            id = 2131363036;
            ImageView ivSuperAdmin = (ImageView) ViewBindings.findChildViewById(infoRoot, id);
            if (ivSuperAdmin == null) {
                break missing;
            }
            id = 2131363191;
            TextView tvCountryName = (TextView) ViewBindings.findChildViewById(infoRoot, id);
            if (tvCountryName == null) {
                break missing;
            }
            id = 2131363209;
            TextView tvEarn = (TextView) ViewBindings.findChildViewById(infoRoot, id);
            if (tvEarn == null) {
                break missing;
            }
            id = 2131363213;
            TextView tvFans = (TextView) ViewBindings.findChildViewById(infoRoot, id);
            if (tvFans == null) {
                break missing;
            }
            id = 2131363219;
            TextView tvFollowCount = (TextView) ViewBindings.findChildViewById(infoRoot, id);
            if (tvFollowCount == null) {
                break missing;
            }
            id = 2131363239;
            TextView tvId = (TextView) ViewBindings.findChildViewById(infoRoot, id);
            if (tvId == null) {
                break missing;
            }
            id = 2131363262;
            TextView tvUserName = (TextView) ViewBindings.findChildViewById(infoRoot, id);
            if (tvUserName == null) {
                break missing;
            }
            id = 2131363324;
            TextView tvSent = (TextView) ViewBindings.findChildViewById(infoRoot, id);
            if (tvSent == null) {
                break missing;
            }
            // Nineteen positional arguments. Several are TextViews, so a reordering here would
            // swap them without any compile error.
            UserDetailBinding userDetailBinding = new UserDetailBinding((ConstraintLayout) infoRoot,
                    banner, genderView, avatarDecorate, tvCountryFlag, ivAnchorTag,
                    ivVip, anchorLevelView, userLevelView, ivCoiner, llLive,
                    ivSuperAdmin, tvCountryName, tvEarn, tvFans, tvFollowCount,
                    tvId, tvUserName, tvSent);
            // Back to the inflated root for the remaining top-level views.
            parent = inflate;
            id = 2131362554;
            LinearLayout llBottomBar = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
            if (llBottomBar == null) {
                break missing;
            }
            id = 2131362581;
            MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(inflate, id);
            if (magicIndicator == null) {
                break missing;
            }
            id = 2131362584;
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(inflate, id);
            if (coordinatorLayout == null) {
                break missing;
            }
            id = 2131362961;
            LinearLayout llChat = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
            if (llChat == null) {
                break missing;
            }
            id = 2131362965;
            LinearLayout llFollow = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
            if (llFollow == null) {
                break missing;
            }
            id = 2131362967;
            ShapeLinearLayout llPublish = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, id);
            if (llPublish == null) {
                break missing;
            }
            id = 2131363118;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, id);
            if (toolbar == null) {
                break missing;
            }
            id = 2131363220;
            TextView tvFollow = (TextView) ViewBindings.findChildViewById(inflate, id);
            if (tvFollow == null) {
                break missing;
            }
            id = 2131363412;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(inflate, id);
            if (viewPager == null) {
                break missing;
            }
            // Reached only when every lookup succeeded. The inflated root is cast to FrameLayout
            // as the binding's root.
            return new ActivityUserDetailBinding((FrameLayout) inflate, appBarLayout, beautyBinding,
                    ivBack, ivReport, userDetailBinding, llBottomBar, magicIndicator,
                    coordinatorLayout, llChat, llFollow, llPublish,
                    toolbar, tvFollow, viewPager);
        }
        // Reached only by a break. The message gives the resource name of the id that failed,
        // resolved through parent's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
    }
}
