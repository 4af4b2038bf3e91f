/*
 * One Function1 class stands for four MainActivity callbacks, picked by the kind given at
 * construction: unread message count, start-live click, user results and new FCM token. The
 * user-result handler does the most work. For an update result it may queue an update dialog and
 * always launches a follow-up coroutine. For a profile it copies the fields into the activity,
 * UserSession and ProfileCache and sets the user id in analytics. It also stores an IM token with
 * an absolute expiry before logging into IM, and records today's date before queuing the sign-in
 * dialog.
 */
package app.launch;

import session.UserSession;

import com.alibaba.android.arouter.launcher.ARouter;
import android.view.View;

import app.store.GuideStore;
import app.store.UserInfoStore;
import util.DimensionUtils;
import app.cache.ProfileCache;
import app.flow.PermissionUtils;
import app.common.UidHolder;
import app.home.PermissionLiveHandler;
import user.result.AbstractUserResult;
import user.result.IMUserTokenResult;
import user.result.NeedShowUpgradeDialogResult;
import user.result.ProfileInfoResult;
import user.result.TodayHasSignResult;
import user.result.UserResult;
import storage.KeyValueStore;
import app.popup.AppUpdateFragment;

import cn.thinkingdata.analytics.TDAnalytics;

import com.adjust.sdk.Adjust;
import com.cb.global.route.provider.IPersonService;
import com.cb.httpworker.response.config.AppVersionUpdate;
import com.cb.httpworker.response.im.IMToken;
import com.cb.httpworker.response.profile.ProfileInfo;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sysaro.main.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MainActivityCallback extends Lambda implements Function1 {
    // Selects which MainActivity callback this lambda runs.
    public final int kind;
    public final MainActivity receiver;

    public MainActivityCallback(MainActivity mainActivity, int kind) {
        super(1);
        this.kind = kind;
        this.receiver = mainActivity;
    }

    /**
     * Kind 0: passes the count unchanged to the activity and returns Unit.
     */
    private final Unit invoke$updateUnReadMsgCount(Integer num) {
        this.receiver.updateUnReadMsgCount(num);
        return Unit.INSTANCE;
    }

    /**
     * Kind 1: asks for permissions first, then tracks the click. The event goes to ThinkingData
     * every time and to Firebase only when DimensionUtils holds an instance. An exception from
     * Firebase is printed and swallowed, so the click still returns Unit.
     */
    public final Unit onClick(View view) {
        MainActivity mainActivity = this.receiver;
        PermissionUtils.requestPermissions(new PermissionLiveHandler(mainActivity, 1), mainActivity);
        TDAnalytics.track("click_start_live");
        try {
            FirebaseAnalytics firebaseAnalytics = DimensionUtils.firebaseAnalytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("click_start_live", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to the type that belongs to the kind, so a value of the wrong type
        // throws ClassCastException. Every kind other than 0, 1 and 2, not only 3, reaches the FCM
        // token branch.
        switch (this.kind) {
            case 0:
                return invoke$updateUnReadMsgCount((Integer) obj);
            case 1:
                return onClick((View) obj);
            case 2:
                return invoke$onUserResult((UserResult) obj);
            default:
                return invoke$onNewFcmToken((String) obj);
        }
    }

    /**
     * Kind 2: AbstractUserResult is tested first and returns at once, so such a result never
     * reaches the branches below, whatever else it is.
     */
    private final Unit invoke$onUserResult(UserResult userResult) {
        MainActivity mainActivity = this.receiver;
        if (userResult instanceof AbstractUserResult) {
            return Unit.INSTANCE;
        }
        if (userResult instanceof NeedShowUpgradeDialogResult) {
            // getData may give null. A null or non-prompt update skips the dialog, but the
            // follow-up coroutine below is launched in both cases.
            AppVersionUpdate data = (AppVersionUpdate) ((NeedShowUpgradeDialogResult) userResult).data.getData();
            if (data != null && data.isPrompt()) {
                AppUpdateFragment appUpdateFragment = new AppUpdateFragment();
                appUpdateFragment.update = data;
                // Queued at MAX, above the HIGH priority used for the sign-in dialog further down.
                DialogQueue.enqueue(DialogPriority.MAX, appUpdateFragment);
            }
            // Runs in the activity's lifecycle scope, so the coroutine is cancelled when the
            // activity is destroyed. DEFAULT start schedules it at once.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateCheckFollowUp(mainActivity, null));
        } else if (userResult instanceof ProfileInfoResult) {
            ProfileInfo info = ((ProfileInfoResult) userResult).person;
            mainActivity._profileInfo.setValue(info);
            UidHolder.instance.uid = String.valueOf(info.getUid());
            Lazy userInfoLazy = UserInfoStore.provider;
            long uid = info.getUid();
            // putLong and putInt take the value before the key, while putString and putBoolean
            // take the key first. Keep this order when adding fields.
            UserSession.getInstance().personalInfo.putLong(uid, "user_id");
            String name = info.getName();
            UserSession.getInstance().personalInfo.putString("name", name);
            ProfileCache.name = name;
            String avatar = info.getAvatar();
            UserSession.getInstance().personalInfo.putString("avatar", avatar);
            ProfileCache.avatar = avatar;
            boolean isVip = info.isVip();
            UserSession.getInstance().personalInfo.putBoolean("is_vip", isVip);
            String country = info.getCountry();
            String empty = "";
            // A null country and a null avatar frame are stored as an empty string. Name and
            // avatar are passed on without this check.
            UserSession.getInstance().personalInfo.putString("country", country == null ? "" : country);
            int age = info.getAge();
            UserSession.getInstance().personalInfo.putInt(age, "age");
            // Gender and role are stored as their int codes, read from the wrapper objects.
            int gender = info.getGender().getGender();
            UserSession.getInstance().personalInfo.putInt(gender, "gender");
            int userLevel = info.getUserLevel();
            UserSession.getInstance().personalInfo.putInt(userLevel, "user_level");
            int anchorLevel = info.getAnchorLevel();
            UserSession.getInstance().personalInfo.putInt(anchorLevel, "anchor_level");
            boolean showUserGuide = info.getShowUserGuide();
            UserSession.getInstance().personalInfo.putBoolean("user_guide", showUserGuide);
            String avatarFrame = info.getAvatarFrame();
            UserSession.getInstance().personalInfo.putString("avatarFrame", avatarFrame != null ? avatarFrame : empty);
            int role = info.getUserRole().getRole();
            UserSession.getInstance().personalInfo.putInt(role, "role");
            boolean inAgency = info.getInAgency();
            UserSession.getInstance().personalInfo.putBoolean("inAgency", inAgency);
            int ownerGuildId = info.getOwnerGuildId();
            UserSession.getInstance().personalInfo.putInt(ownerGuildId, "guildId");
            // The id is read back from UserSession rather than from info, so all three analytics
            // services get the exact string getUserIdString produces.
            String userIdString = UserSession.getInstance().getUserIdString();
            TDAnalytics.login(userIdString);
            FirebaseAnalytics firebaseAnalytics = DimensionUtils.firebaseAnalytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.setUserId(userIdString);
            }
            // A missing crash component throws, unlike Firebase analytics above, which is skipped
            // when unset.
            FirebaseCrashlytics.getInstance().setUserId(userIdString);
            // Adjust attaches this parameter to every callback it sends after this point.
            Adjust.addGlobalCallbackParameter("ta_account_id", userIdString);
        } else if (userResult instanceof IMUserTokenResult) {
            Lazy userInfoLazy = UserInfoStore.provider;
            String userIdString = UserSession.getInstance().getUserIdString();
            TDAnalytics.login(userIdString);
            FirebaseAnalytics analytics = DimensionUtils.firebaseAnalytics;
            if (analytics != null) {
                analytics.setUserId(userIdString);
            }
            // A missing crash component throws, unlike Firebase analytics above, which is skipped
            // when unset.
            FirebaseCrashlytics.getInstance().setUserId(userIdString);
            Adjust.addGlobalCallbackParameter("ta_account_id", userIdString);
            UserInfoStore userInfo = UserSession.getInstance();
            IMToken imToken = ((IMUserTokenResult) userResult).imUser;
            String token = imToken.getImToken();
            long expireTime = imToken.getExpireTime();
            KeyValueStore prefs = userInfo.personalInfo;
            prefs.putString("im_token_v2", token);
            // expireTime is taken as seconds from now and turned into absolute epoch milliseconds.
            // For example, 3600 read at 1,000,000 ms gives 3,600,000 + 1,000,000 = 4,600,000 ms.
            long expireAt = expireTime * 1000 + System.currentTimeMillis();
            prefs.putLong(expireAt, "im_token_v2_expire");
            String loginToken = imToken.getImToken();
            String userId = imToken.getUserId();
            // Uses the session's user id when the token has none. The token passed is the same
            // value that was stored above.
            mainActivity.loginIM(userId == null ? UserSession.getInstance().getUserIdString() : userId, loginToken);
        } else if (userResult instanceof TodayHasSignResult && ((TodayHasSignResult) userResult).canSign) {
            Lazy guideLazy = GuideStore.provider;
            if (((GuideStore) guideLazy.getValue()).shouldShowSignDialog()) {
                GuideStore guideStore = ((GuideStore) guideLazy.getValue());
                long currentTimeMillis = System.currentTimeMillis();
                Locale locale = Locale.ENGLISH;
                Date date = new Date(currentTimeMillis);
                // The English locale keeps the yyyy/MM/dd string in ASCII digits with zero-padded
                // month and day, whatever the device locale is.
                String today = new SimpleDateFormat("yyyy/MM/dd", locale).format(date);
                // The date is written before the dialog is queued, so it is recorded even if the
                // dialog never shows.
                guideStore.prefs.putString("show_sign_dialog_time", today);
                ARouter.getInstance();
                IPersonService iPersonService = (IPersonService) ARouter.getInstance().navigation(IPersonService.class);
                DialogQueue.enqueue(DialogPriority.HIGH, iPersonService.createPersonView());
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 3 and any other unmatched kind: passes the token unchanged to the activity.
     */
    private final Unit invoke$onNewFcmToken(String str) {
        this.receiver.onNewFcmToken(str);
        return Unit.INSTANCE;
    }
}
