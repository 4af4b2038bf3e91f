/*
 * A one-argument callback tied to a PersonFragment, whose actionId chooses its job. Ids 0 to 9
 * ignore the argument and call navigate. navigate starts an activity, routes to a page or shows a
 * dialog, and logs analytics for some cases. Id 10 takes a PersonBanner and either fills or hides
 * the banner view, or sets reward visibility from a sign state. Any other id takes a ProfileInfo,
 * writes it into profileBinding and rebuilds the menu list, whose items carry new MeMenuAction
 * instances with ids 6 to 9. The banner and profile branches need the fragment's bindings to be
 * set, and invoke returns Unit on every path.
 */
package app.person;

import com.alibaba.android.arouter.launcher.ARouter;
import app.grid.BaseBindingAdapter;

import app.live.pk.ActionHandler;

import app.profile.edit.OnboardingStepsFragment;

import app.result.PersonBanner;
import app.result.PersonBannerResult;
import app.result.PersonSignState;

import app.scene.RechargePopupInfo;

import app.ui.animation.DeferredTask;

import app.ui.binding2.ProfileBinding;

import binding.CardTabBinding;

import cn.thinkingdata.analytics.TDAnalytics;

import com.cb.global.view.AvatarDecorate;
import com.cb.httpworker.bean.UserRole;
import com.cb.httpworker.response.profile.ProfileInfo;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sysaro.home.adapter.BannerAdapter2;
import com.sysaro.person.page.CoinTradingActivity;
import com.sysaro.person.page.HelpFeedbackActivity;
import com.sysaro.person.page.HostLevelActivity;
import com.sysaro.person.page.LiveDataActivity;
import com.sysaro.person.page.MyAchievementActivity;
import com.sysaro.person.page.RewardsCenterActivity;
import com.sysaro.person.page.UserLevelActivity;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import live.room.ui.ViewHelper;

import util.DimensionUtils;

import menu.MeMenuItem;

import text.StringUtils;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.content.Intent;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MeMenuAction extends Lambda implements Function1 {
    /**
     * Read by both invoke and navigate. Ids 0 to 9 navigate, 10 handles banners, and any other
     * value handles profile data.
     */
    public final int actionId;
    /**
     * Supplies the context, bindings, adapter and bannerState that every branch reads.
     */
    public final PersonFragment fragment;

    public MeMenuAction(PersonFragment personFragment, int i) {
        super(1);
        this.actionId = i;
        this.fragment = personFragment;
    }

    /**
     * Handles ids 0 to 9 from invoke. Every id that is not 0 to 8 reaches the default branch,
     * which is how id 9 shows the bannerState dialog.
     */
    public final void navigate() {
        int i = this.actionId;
        PersonFragment personFragment = this.fragment;
        switch (i) {
            case 0:
                // requireContext throws IllegalStateException when the fragment is not attached.
                // The branches that use getContext may pass null instead.
                Context contextRequireContext = personFragment.requireContext();
                ARouter.getInstance().getClass();
                // The target page is resolved through ARouter by its path string rather than by an
                // activity class.
                ARouter.getInstance().build("/backpack/backpack").navigation(contextRequireContext);
                return;
            case 1:
                personFragment.startActivity(new Intent(personFragment.getContext(), HostLevelActivity.class));
                return;
            case 2:
                personFragment.startActivity(new Intent(personFragment.getContext(), MyAchievementActivity.class));
                return;
            case 3:
                personFragment.startActivity(new Intent(personFragment.requireContext(), RewardsCenterActivity.class));
                return;
            case 4:
                personFragment.startActivity(new Intent(personFragment.getContext(), UserLevelActivity.class));
                // The event name is sent to TDAnalytics first and then to Firebase. Firebase is
                // skipped when DimensionUtils.firebaseAnalytics is null, and an exception from it
                // is only printed. The activity start above has already happened either way.
                TDAnalytics.track("click_me_rank_lv");
                try {
                    FirebaseAnalytics firebaseAnalytics = DimensionUtils.firebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent("click_me_rank_lv", null);
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 5:
                Context contextRequireContext2 = personFragment.requireContext();
                RechargePopupInfo rechargePopupInfo = RechargePopupInfo.LIVE;
                ARouter.getInstance().getClass();
                // "person_center" is passed as the source string extra to the routed store page,
                // followed by the same two-sink event logging as the other tracked cases.
                ARouter.getInstance().build("/store/CoinStoreActivity").withString("source", "person_center").navigation(contextRequireContext2);
                TDAnalytics.track("click_me_purse");
                try {
                    FirebaseAnalytics firebaseAnalytics2 = DimensionUtils.firebaseAnalytics;
                    if (firebaseAnalytics2 != null) {
                        firebaseAnalytics2.logEvent("click_me_purse", null);
                    }
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            case 6:
                // Coin trading uses requireContext, so tapping it while detached throws rather
                // than passing a null context.
                personFragment.startActivity(new Intent(personFragment.requireContext(), CoinTradingActivity.class));
                return;
            case 7:
                personFragment.startActivity(new Intent(personFragment.getContext(), HelpFeedbackActivity.class));
                TDAnalytics.track("click_me_assist");
                try {
                    FirebaseAnalytics firebaseAnalytics3 = DimensionUtils.firebaseAnalytics;
                    if (firebaseAnalytics3 != null) {
                        firebaseAnalytics3.logEvent("click_me_assist", null);
                    }
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
            case 8:
                personFragment.startActivity(new Intent(personFragment.requireContext(), LiveDataActivity.class));
                return;
            default:
                int i2 = PersonFragment.INITIAL_INDEX;
                // The value held in bannerState is cast to OnboardingStepsFragment and shown with
                // no arguments. A null context from getContext is passed on unchanged.
                OnboardingStepsFragment onboardingStepsFragment = (OnboardingStepsFragment) personFragment.bannerState.getValue();
                Context contextRequireContext3 = personFragment.getContext();
                onboardingStepsFragment.showDialog(contextRequireContext3, null);
                TDAnalytics.track("click_me_evaluate");
                try {
                    FirebaseAnalytics firebaseAnalytics4 = DimensionUtils.firebaseAnalytics;
                    if (firebaseAnalytics4 != null) {
                        firebaseAnalytics4.logEvent("click_me_evaluate", null);
                    }
                    return;
                } catch (Exception e4) {
                    e4.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.actionId;
        PersonFragment personFragment = this.fragment;
        switch (i) {
            // Each of ids 0 to 9 calls navigate, which switches on the same actionId again.
            case 0:
                navigate();
                return unit;
            case 1:
                navigate();
                return unit;
            case 2:
                navigate();
                return unit;
            case 3:
                navigate();
                return unit;
            case 4:
                navigate();
                return unit;
            case 5:
                navigate();
                return unit;
            case 6:
                navigate();
                return unit;
            case 7:
                navigate();
                return unit;
            case 8:
                navigate();
                return unit;
            case 9:
                navigate();
                return unit;
            case 10:
                // Id 10 expects a PersonBanner. A value that is neither subtype below changes
                // nothing and returns Unit.
                PersonBanner personBanner = (PersonBanner) obj;
                if (personBanner instanceof PersonBannerResult) {
                    PersonBannerResult personBannerResult = (PersonBannerResult) personBanner;
                    int i2 = PersonFragment.INITIAL_INDEX;
                    personFragment.getClass();
                    List list = personBannerResult.banner;
                    // A null or empty banner list hides the banner view. Otherwise the view is
                    // made visible, given an adapter, filled and started.
                    if (!(list == null || list.isEmpty())) {
                        CardTabBinding cardTabBinding = personFragment.featureListBinding;
                        // An unset featureListBinding throws UninitializedPropertyAccessException.
                        // This branch therefore only works after the fragment has built its views.
                        if (cardTabBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("featureListBinding");
                            throw null;
                        }
                        ((Banner) cardTabBinding.primaryView).setVisibility(0);
                        List defaultData = CollectionsKt.emptyList();
                        // The adapter starts with an empty list. The real banners arrive through
                        // setDatas below, and start is called only once the adapter and data are
                        // in place.
                        BannerAdapter2 bannerAdapter2 = new BannerAdapter2(personFragment, defaultData, 1);
                        CardTabBinding cardTabBinding2 = personFragment.featureListBinding;
                        if (cardTabBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("featureListBinding");
                            throw null;
                        }
                        ((Banner) cardTabBinding2.primaryView).setAdapter(bannerAdapter2);
                        CardTabBinding cardTabBinding3 = personFragment.featureListBinding;
                        if (cardTabBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("featureListBinding");
                            throw null;
                        }
                        ((Banner) cardTabBinding3.primaryView).setDatas(list);
                        CardTabBinding cardTabBinding4 = personFragment.featureListBinding;
                        if (cardTabBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("featureListBinding");
                            throw null;
                        }
                        ((Banner) cardTabBinding4.primaryView).start();
                    } else {
                        CardTabBinding cardTabBinding5 = personFragment.featureListBinding;
                        if (cardTabBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("featureListBinding");
                            throw null;
                        }
                        ViewHelper.hide((Banner) cardTabBinding5.primaryView);
                    }
                } else if (personBanner instanceof PersonSignState) {
                    PersonSignState personSignState = (PersonSignState) personBanner;
                    // canSign alone decides whether the reward area is shown.
                    PersonFragment.setRewardVisible(personFragment, personSignState.canSign);
                }
                return unit;
            default:
                // Every id other than 0 to 10 expects a ProfileInfo, and another argument type
                // fails the cast.
                ProfileInfo profileInfo = (ProfileInfo) obj;
                ProfileBinding profileBinding = personFragment.profileBinding;
                // Each profileBinding access re-checks the field and throws if the profile views
                // have not been created yet.
                if (profileBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileBinding");
                    throw null;
                }
                // The ID label is the literal "ID:" joined to the uid by StringUtils.concat.
                profileBinding.idText.setText(StringUtils.concat("ID:", profileInfo.getUid()));
                ProfileBinding profileBinding2 = personFragment.profileBinding;
                if (profileBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileBinding");
                    throw null;
                }
                // ActionHandler with id 10 captures this profileInfo, so clicking the ID acts on
                // the profile bound here.
                ViewHelper.setThrottledClickListener(profileBinding2.idText, new ActionHandler(10, personFragment, profileInfo));
                ProfileBinding profileBinding3 = personFragment.profileBinding;
                if (profileBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileBinding");
                    throw null;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so non-coiners get no badge and no space
                // reserved for it.
                profileBinding3.coinerBadge.setVisibility(profileInfo.isCoiner() ? 0 : 8);
                ProfileBinding profileBinding4 = personFragment.profileBinding;
                if (profileBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileBinding");
                    throw null;
                }
                profileBinding4.userNameText.setText(profileInfo.getUserName());
                ProfileBinding profileBinding5 = personFragment.profileBinding;
                if (profileBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileBinding");
                    throw null;
                }
                ((AvatarDecorate) profileBinding5.avatarView).loadImage(profileInfo.getAvatar());
                ProfileBinding profileBinding6 = personFragment.profileBinding;
                if (profileBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileBinding");
                    throw null;
                }
                ((AvatarDecorate) profileBinding6.avatarView).setDecorateUrl(profileInfo.getAvatarFrame());
                ProfileBinding profileBinding7 = personFragment.profileBinding;
                if (profileBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileBinding");
                    throw null;
                }
                // Gender and age go to one view, with the age passed as its decimal string.
                profileBinding7.genderAgeView.setGenderAge(profileInfo.getGender().getGender(), String.valueOf(profileInfo.getAge()));
                ProfileBinding profileBinding8 = personFragment.profileBinding;
                if (profileBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileBinding");
                    throw null;
                }
                profileBinding8.userLevelView.setUserLevel(profileInfo.getUserLevel());
                ProfileBinding profileBinding9 = personFragment.profileBinding;
                if (profileBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileBinding");
                    throw null;
                }
                profileBinding9.anchorLevelView.setAnchorLevel(profileInfo.getAnchorLevel());
                ProfileBinding profileBinding10 = personFragment.profileBinding;
                if (profileBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileBinding");
                    throw null;
                }
                // The anchor badge depends on both the anchor level and the contract flag.
                ViewHelper.setLevelBadge(profileBinding10.anchorBadge, profileInfo.getAnchorLevel(), profileInfo.isContract());
                ProfileBinding profileBinding11 = personFragment.profileBinding;
                if (profileBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileBinding");
                    throw null;
                }
                profileBinding11.fansCountText.setText(profileInfo.getFansCount());
                ProfileBinding profileBinding12 = personFragment.profileBinding;
                if (profileBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileBinding");
                    throw null;
                }
                profileBinding12.followCountText.setText(profileInfo.getFollowCount());
                ProfileBinding profileBinding13 = personFragment.profileBinding;
                if (profileBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileBinding");
                    throw null;
                }
                ViewHelper.setImageVisibility(profileBinding13.superAdminBadge, profileInfo.showSuperAdminBadge());
                // The menu is rebuilt from scratch on every profile update. Items appear in
                // insertion order: posts, live data, role-dependent agent entries, help, rating,
                // then coin trading for coiners. For example, a coiner User with owner guild id 0
                // gets seven items, and a non-coiner User with guild id 5 gets five.
                ArrayList arrayList = new ArrayList();
                arrayList.add(new MeMenuItem(R.drawable.menu_privece_icon, ViewHelper.resolveI18nString("my_posts", "my_posts"), "", ClickAction.openDynamicDetail));
                // The live data item reuses MeMenuAction with id 8, which opens LiveDataActivity
                // through navigate.
                arrayList.add(new MeMenuItem(R.drawable.menu_host_level_icon, ViewHelper.resolveI18nString("live_data", "live_data"), "", new MeMenuAction(personFragment, 8)));
                // A plain User who owns no guild (id 0) gets both the become-agent and
                // signing-center entries.
                if (profileInfo.getUserRole() == UserRole.User && profileInfo.getOwnerGuildId() == 0) {
                    arrayList.add(new MeMenuItem(R.drawable.menu_agent_icon, ViewHelper.resolveI18nString("become_agent", "become_agent"), "", ClickAction.openAnchorWeb));
                    arrayList.add(new MeMenuItem(R.drawable.menu_contract_icon, ViewHelper.resolveI18nString("signing_center", "signing_center"), "", ClickAction.openDefaultWeb));
                }
                // An Authenticate_User who owns no guild gets one my_agent entry bound to
                // ClickAction.openUserWeb.
                if (profileInfo.getUserRole() == UserRole.Authenticate_User && profileInfo.getOwnerGuildId() == 0) {
                    arrayList.add(new MeMenuItem(R.drawable.menu_agent_icon, ViewHelper.resolveI18nString("my_agent", "my_agent"), "", ClickAction.openUserWeb));
                }
                // Any role with a nonzero owner guild id gets my_agent bound to openHelpWeb
                // instead. This test excludes the one above, so at most one my_agent entry is
                // added.
                if (profileInfo.getOwnerGuildId() != 0) {
                    arrayList.add(new MeMenuItem(R.drawable.menu_agent_icon, ViewHelper.resolveI18nString("my_agent", "my_agent"), "", ClickAction.openHelpWeb));
                }
                arrayList.add(new MeMenuItem(R.drawable.menu_help_icon, ViewHelper.resolveI18nString("help_feedback", "help_feedback"), "", new MeMenuAction(personFragment, 7)));
                Context context2 = personFragment.getContext();
                // Only the rating item has a subtitle: the setting_rate string, or null when the
                // fragment is detached. Its action id 9 reaches navigate's default branch.
                arrayList.add(new MeMenuItem(R.drawable.menu_rating_icon, ViewHelper.resolveI18nString("rate_us", "rate_us"), context2 != null ? context2.getString(R.string.setting_rate) : null, new MeMenuAction(personFragment, 9)));
                if (profileInfo.isCoiner()) {
                    arrayList.add(new MeMenuItem(R.drawable.menu_coin_trading_icon, ViewHelper.resolveI18nString("coin_trading", "coin_trading"), "", new MeMenuAction(personFragment, 6)));
                }
                BaseBindingAdapter baseBindingAdapter = personFragment.featureListAdapter;
                // With a null adapter the new list is dropped and the shown menu is left as it
                // was.
                if (baseBindingAdapter != null) {
                    baseBindingAdapter.setData(arrayList);
                }
                // Only for Authenticate_User is a DeferredTask with id 19 posted to the feature
                // RecyclerView, so it runs later on the view's message queue rather than during
                // this call. An unset featureBinding throws in that case.
                if (profileInfo.getUserRole() == UserRole.Authenticate_User) {
                    CardTabBinding cardTabBinding6 = personFragment.featureBinding;
                    if (cardTabBinding6 != null) {
                        ((RecyclerView) cardTabBinding6.secondaryView).post(new DeferredTask(personFragment, 19));
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("featureBinding");
                    throw null;
                }
                return unit;
        }
    }
}
