package com.sysaro.main;

import java.util.Map;
import java.util.LinkedHashMap;

import com.alibaba.android.arouter.launcher.ARouter;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.SharedFlow;

import app.flow.EventBus;
import app.flow.GsonHolder;
import util.DimensionUtils;
import app.flow.ToastUtils;

import push.PushListener;
import app.fcm.RemotePushMessage;
import pushevents.PushListenerRegistry;
import session.UserSession;
import storage.KeyValueStore;

import operators.FlowTransform;

import live.room.ui.ViewHelper;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Z_2;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.i0_2;

import router.ArouterRouter;

import app.scene.EntranceSource;

import locator.ServiceLocator;

import support.DeferredRunnable;


import live.LiveEnter;

import app.model2.Conversation;
import app.model2.IMMessage;

import app.push.message.PushMessage;

import skin.SkinManager;

import cn.thinkingdata.analytics.TDAnalytics;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.cb.components.BaseModelActivity;
import com.cb.components.shape.view.ShapeTextView;
import com.app.global.SkinUpdatable;
import com.cb.global.message.FirstRechargeSuccessMessage;
import com.cb.global.message.InviteRewardMessage;
import com.cb.global.notify.LiveRoomPushNotify;
import com.cb.global.route.provider.ILiveService;
import com.cb.httpworker.bean.Gender;
import com.cb.im.sdk.base.ConversationService;
import com.cb.im.sdk.base.IMObserverService;
import com.cb.im.sdk.base.UserService;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sysaro.main.helper.PushItemModel;
import com.sysaro.main.helper.PushModel;


import host.ProfileHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.launch.CheckTabLambda;
import app.launch.DelayedInitJob;
import app.launch.DelayedLaunchJob;
import app.launch.DialogPriority;
import app.launch.DialogQueue;
import app.launch.MainActivityCallback;
import app.launch.MainTabClickListener;
import launch.RechargeRewardJob;
import app.launch.TabLiveAnimRunner;
import app.launch.ViewModelUpdater;

import org.json.JSONObject;

import databinding.MainBinding;

import app.popup.InviteRewardFragment;
import app.popup.WebPromptFragment;

import notice.LiveRoomPushHelper;

import observer.MessageObserver;

import home.HomeViewHolder;
import home.LoadHomeTask;
import home.UpdateFcmTokenTask;

import event.CheckImEvent;
import event.InitEvent;
import event.RefreshProfileEvent;
import event.VipEvent;

import app.glide.AppRequestManager;

import fcm.TokenCompleteListener;
import androidx.lifecycle.ViewModelKt;
import androidx.fragment.app.FragmentTransaction;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Index order here defines tab numbering 0..3 throughout this class: home, dynamic, message, mine.
 * tabAnim, bottomTabView and the click listeners must follow the same order.
 */
@Route(path = "/main/MainActivity")
public final class MainActivity extends BaseModelActivity<MainBinding, HomeViewHolder> implements ProfileHost,
        SkinUpdatable, MessageObserver, PushListener {

    public long lastExitAppTime;
    private final List<LottieAnimationView> bottomTabView = new ArrayList<>();
    /**
     * Copy-on-write lists let other readers iterate while initSkinTabIcon clears and refills them.
     */
    private CopyOnWriteArrayList<String> tabAnim = new CopyOnWriteArrayList<>();
    public CopyOnWriteArrayList<String> tabLiveAnim = new CopyOnWriteArrayList<>();

    private final String[] tabPathArray = {
            "/home/FeedFragment",
            "/home/DynamicFragment",
            "/chat/ConversationFragment",
            "/person/PersonFragment"
    };

    private final Map fragmentsRecord = new LinkedHashMap();
    private int currentIndex = -1;

    /**
     * Backing value for getProfileInfo, which returns this same instance.
     */
    public final MutableLiveData _profileInfo = new MutableLiveData();

    @Override
    public void initView(Bundle bundle) {
        initSkinTabIcon();
        initTabAnim();

        SharedFlow eventFlow = EventBus.eventQueue;
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        FlowTransform tabEvents = new FlowTransform(eventFlow, 21);
        FlowKt.launchIn(FlowKt.onEach(new FlowTransform(tabEvents, 22), new CheckTabLambda(this, null)), scope);

        observeStateOnLifecycle(getViewModel(), new MainActivityCallback(this, 2));

        // Registered with this activity as lifecycle owner, so the callback is dropped when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new Z_2(this, 8, 0));

        LifecycleCoroutineScope profileScope = LifecycleOwnerKt.getLifecycleScope(this);
        FlowTransform profileEvents = new FlowTransform(eventFlow, 23);
        FlowKt.launchIn(FlowKt.onEach(new FlowTransform(profileEvents, 24), new ViewModelUpdater(this, null)),
                profileScope);

        getViewModel().dispatch(InitEvent.INSTANCE);

        // The VIP event is sent only when skinning is enabled.
        if (SkinManager.getInstance().isEnabled()) {
            getViewModel().dispatch(VipEvent.INSTANCE);
        }

        HomeViewHolder viewModel = getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadHomeTask(viewModel, null));

        initMainLayout();
        launchService();
        // Normally returns early, because initMainLayout has already selected tab 0 and
        // currentIndex is 0.
        checkCurrentTab(0);
    }

    private final void initSkinTabIcon() {
        tabAnim.clear();
        tabLiveAnim.clear();
        boolean isChristmas = SkinManager.getInstance().config.prefs.getBoolean("replace_activity_skin");

        tabLiveAnim.add(isChristmas ? "skin/christmas/main.json" : "anim/main.json");
        // The four files must stay in home, dynamic, message, mine order to line up with tab
        // indices.
        List<String> list = isChristmas
                ? Arrays.asList(
                        "skin/christmas/home.json",
                        "skin/christmas/dynamic.json",
                        "skin/christmas/msg.json",
                        "skin/christmas/my.json")
                : Arrays.asList(
                        "anim/home.json",
                        "anim/dynamic.json",
                        "anim/msg.json",
                        "anim/my.json");
        tabAnim.addAll(list);
    }

    @Override
    public void onSkinUpdate() {}

    /**
     * Switches the bottom tab. The index must be in 0..3; other values throw in playAnim or at the
     * tabPathArray lookup. Tapping the current tab again does nothing. Because currentIndex starts
     * at -1, the first call always runs.
     */
    public final void checkCurrentTab(int index) {
        if (currentIndex == index) {
            return;
        }
        currentIndex = index;
        playAnim(index);
        // Dark status bar icons on every tab except the home feed
        if (index != 0) {
            if (index == 1 || index == 2 || index == 3) {
                Window window = getWindow();
                View decorView = window.getDecorView();
                // true asks for light status bar appearance, meaning dark icons.
                new WindowInsetsControllerCompat(window, decorView).setAppearanceLightStatusBars(true);
            }
        } else {
            Window window = getWindow();
            View decorView = window.getDecorView();
            new WindowInsetsControllerCompat(window, decorView).setAppearanceLightStatusBars(false);
        }
        String path = tabPathArray[index];
        // Takes whatever fragment currently sits in home_content, so the outgoing tab is found
        // even if this method did not create it.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.home_content);
        Fragment secFragment = (Fragment) fragmentsRecord.get(path);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        if (fragment != null) {
            ft.detach(fragment);
        }
        // A tab's fragment is built through the router only on its first visit and cached by path.
        // Later visits reuse that instance instead of creating another.
        if (secFragment == null) {
            Fragment nextFragment = (Fragment) ARouter.getInstance().build(path).navigation();
            fragmentsRecord.put(path, nextFragment);
            ft.replace(R.id.home_content, nextFragment, null);
        } else {
            ft.attach(secFragment);
        }
        ft.commitAllowingStateLoss();
    }

    private final void initTabAnim() {
        int index = 0;
        for (LottieAnimationView tab : bottomTabView) {
            tab.setAnimation(tabAnim.get(index));
            tab.setFrame(0);
            index++;
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TabLiveAnimRunner(this, null));
    }

    private final void playAnim(int index) {
        // Nothing to reset before initSkinTabIcon has filled the list.
        if (tabAnim.isEmpty()) {
            return;
        }
        int position = 0;
        // Every tab is reset to its first frame so only the selected one plays. tabAnim needs at
        // least as many entries as bottomTabView, in the same order.
        for (LottieAnimationView tab : bottomTabView) {
            tab.cancelAnimation();
            tab.setAnimation(tabAnim.get(position));
            tab.setFrame(0);
            position++;
        }
        bottomTabView.get(index).playAnimation();
    }

    private final void initMainLayout() {
        // Cleared first so a repeated call does not double the list. The add order must match the
        // tab indices used by checkCurrentTab.
        bottomTabView.clear();
        bottomTabView.add(getViewBinding().lottieHome);
        bottomTabView.add(getViewBinding().lottieDynamic);
        bottomTabView.add(getViewBinding().lottieMessage);
        bottomTabView.add(getViewBinding().lottieMine);

        getViewBinding().tabHome.setOnClickListener(new MainTabClickListener(this, 0));
        getViewBinding().tabDynamic.setOnClickListener(new MainTabClickListener(this, 1));
        getViewBinding().tabMessage.setOnClickListener(new MainTabClickListener(this, 2));
        getViewBinding().tabMine.setOnClickListener(new MainTabClickListener(this, 3));

        ViewHelper.setThrottledClickListener(getViewBinding().lottieLive, new MainActivityCallback(this, 1));

        // Selects home only once the tab views are in bottomTabView.
        checkCurrentTab(0);
        getViewModel().dispatch(RefreshProfileEvent.INSTANCE);
        checkIMConnect();
    }

    /**
     * Each public wrapper forwards to a fixed tab index. These indices must stay in step with
     * tabPathArray.
     */
    public static void openHomeTab(MainActivity activity, View view) {
        initMainLayout$lambda$3(activity, view);
    }

    public static void openDynamicTab(MainActivity activity, View view) {
        initMainLayout$lambda$4(activity, view);
    }

    public static void openMessageTab(MainActivity activity, View view) {
        initMainLayout$lambda$5(activity, view);
    }

    public static void openMineTab(MainActivity activity, View view) {
        initMainLayout$lambda$6(activity, view);
    }

    private static final void initMainLayout$lambda$3(MainActivity activity, View view) {
        activity.checkCurrentTab(0);
    }

    private static final void initMainLayout$lambda$4(MainActivity activity, View view) {
        activity.checkCurrentTab(1);
    }

    private static final void initMainLayout$lambda$5(MainActivity activity, View view) {
        activity.checkCurrentTab(2);
    }

    private static final void initMainLayout$lambda$6(MainActivity activity, View view) {
        activity.checkCurrentTab(3);
    }

    private final void launchService() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedLaunchJob(this, null));
    }

    private final void checkIMConnect() {
        KeyValueStore prefs = UserSession.getInstance().personalInfo;
        // A missing key reads as 0, so elapsed equals the current time and the cached token is
        // read.
        long expireTime = prefs.getLong(0L, "im_token_v2_expire");
        // Example: stored 1,700,000,000,000 and now 1,700,090,000,000 give elapsed 90,000,000 ms.
        // That exceeds the 86,400,000 ms (24 h) limit, so the stored token is used.
        long elapsed = System.currentTimeMillis() - expireTime;
        String token = "";
        // The cached token is only reused once more than a day has passed since the stored time
        if (elapsed > 86400000L) {
            token = prefs.getString("im_token_v2", "");
        }
        // An empty token, whether the read was skipped or the key is absent, makes the view model
        // fetch a new one instead of connecting.
        if (token.length() == 0) {
            getViewModel().dispatch(CheckImEvent.INSTANCE);
        } else {
            loginIM(UserSession.getInstance().getUserIdString(), token);
        }
        LiveData unreadCount = ServiceLocator.get(ConversationService.class).getUnreadCount();
        MainActivityCallback unreadCallback = new MainActivityCallback(this, 0);
        // Observed with this activity as owner, so badge updates stop with its lifecycle.
        unreadCount.observe(this, new i0_2(17, unreadCallback));
    }

    public final void updateUnReadMsgCount(int count) {
        // Zero or a negative count hides the badge, and INVISIBLE keeps its layout space. Example:
        // 42 shows "42", 150 shows "99+".
        if (count > 0) {
            getViewBinding().tvUnreadCount.setVisibility(View.VISIBLE);
            getViewBinding().tvUnreadCount.setText(count > 99 ? "99+" : String.valueOf(count));
        } else {
            getViewBinding().tvUnreadCount.setVisibility(View.INVISIBLE);
        }
    }

    public final void loginIM(String userId, String token) {
        ServiceLocator.get(UserService.class).connectIM(userId, token, 0, new ArouterRouter(0));
    }

    @Override
    public MainBinding initViewBinding(LayoutInflater inflater) {
        // Inflated without a parent. The root must be a RelativeLayout or the cast at the end
        // fails.
        View view = inflater.inflate(2131558455, null, false);
        // id is set before each lookup, so when a required child is missing the thrown message
        // names that exact view. Some children are only checked for presence and are not kept in
        // the binding.
        int id = 2131362071;
        if ((FrameLayout) ViewBindings.findChildViewById(view, 2131362071) != null) {
            id = 2131362406;
            LottieAnimationView lottieDynamic = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131362406);
            if (lottieDynamic != null) {
                id = 2131362424;
                LottieAnimationView lottieHome = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131362424);
                if (lottieHome != null) {
                    id = 2131362434;
                    LottieAnimationView lottieLive = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131362434);
                    if (lottieLive != null) {
                        id = 2131362445;
                        LottieAnimationView lottieMessage =
                                (LottieAnimationView) ViewBindings.findChildViewById(view, 2131362445);
                        if (lottieMessage != null) {
                            id = 2131362447;
                            LottieAnimationView lottieMine =
                                    (LottieAnimationView) ViewBindings.findChildViewById(view, 2131362447);
                            if (lottieMine != null) {
                                id = 2131362832;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362832) != null) {
                                    id = 2131363051;
                                    FrameLayout tabDynamic = (FrameLayout) ViewBindings.findChildViewById(view, 2131363051);
                                    if (tabDynamic != null) {
                                        id = 2131363052;
                                        FrameLayout tabHome = (FrameLayout) ViewBindings.findChildViewById(view, 2131363052);
                                        if (tabHome != null) {
                                            id = 2131363053;
                                            if ((FrameLayout) ViewBindings.findChildViewById(view, 2131363053) != null) {
                                                id = 2131363054;
                                                FrameLayout tabMessage =
                                                        (FrameLayout) ViewBindings.findChildViewById(view, 2131363054);
                                                if (tabMessage != null) {
                                                    id = 2131363055;
                                                    FrameLayout tabMine =
                                                            (FrameLayout) ViewBindings.findChildViewById(view, 2131363055);
                                                    if (tabMine != null) {
                                                        id = 2131363260;
                                                        ShapeTextView tvUnreadCount =
                                                                (ShapeTextView) ViewBindings.findChildViewById(view, 2131363260);
                                                        if (tvUnreadCount != null) {
                                                            return new MainBinding((RelativeLayout) view, lottieDynamic,
                                                                    lottieHome, lottieLive, lottieMessage, lottieMine,
                                                                    tabDynamic, tabHome, tabMessage, tabMine,
                                                                    tvUnreadCount);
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
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // POST_NOTIFICATIONS is a runtime permission only from API 33. Older versions instead send
        // the user to settings when notifications are off.
        if (Build.VERSION.SDK_INT > 32) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 0);
            }
        } else {
            boolean enable = NotificationManagerCompat.from(this).areNotificationsEnabled();
            if (!enable) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    // API 26 and above take the package through the platform extra. Older versions
                    // get the "app_package" and "app_uid" extras.
                    if (Build.VERSION.SDK_INT >= 26) {
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                        ApplicationInfo applicationInfo = getApplicationInfo();
                        Integer uid = applicationInfo != null ? Integer.valueOf(applicationInfo.uid) : null;
                        intent.putExtra(Settings.EXTRA_CHANNEL_ID, uid);
                    } else {
                        intent.putExtra("app_package", getPackageName());
                        ApplicationInfo applicationInfo = getApplicationInfo();
                        Integer uid = applicationInfo != null ? Integer.valueOf(applicationInfo.uid) : null;
                        intent.putExtra("app_uid", uid);
                    }
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    try {
                        startActivity(intent);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }

        // Handles the launch intent here. Intents delivered to the running activity go through
        // onNewIntent.
        handleIntent(getIntent());
        ServiceLocator.get(IMObserverService.class).bindMessageObserver(true, this);

        // Both registrations here are undone in onDestroy. Keep them paired so this activity is
        // not called after it is gone.
        ((PushListenerRegistry) PushListenerRegistry.lazyInstance.getValue()).listeners.add(this);
        MainActivityCallback tokenCallback = new MainActivityCallback(this, 3);
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new TokenCompleteListener(tokenCallback, 0));

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedInitJob(this, null));
    }

    private final void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        PushModel pushModel = null;

        // Only the first key present is used: push_data, then data, then ext.
        if (intent.hasExtra("push_data")) {
            pushModel = (PushModel) intent.getParcelableExtra("push_data");
        } else if (intent.hasExtra("data")) {
            String msgContent = intent.getStringExtra("data");
            if (msgContent != null) {
                pushModel = GsonHolder.gson.fromJson(msgContent, PushModel.class);
            }
        } else if (intent.hasExtra("ext")) {
            String ext = intent.getStringExtra("ext");
            if (ext != null) {
                JSONObject json = null;
                try {
                    // Malformed JSON is logged and ignored, leaving json null.
                    json = new JSONObject(ext);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only type 1 opens a private chat. optString gives an empty sender id when the
                // key is absent.
                if (json != null && json.optInt("type") == 1) {
                    String senderId = json.optString("sender");
                    Conversation conversationType = Conversation.PRIVATE;
                    ARouter.getInstance().build("/chat/ChatActivity").withString("userId", senderId).withString("source", "")
                            .withSerializable("conversation_type", conversationType).navigation(this);
                }
            }
        }

        PushItemModel data = pushModel != null ? pushModel.getData() : null;
        if (data != null) {
            Integer redirectType = data.getRedirectType();
            // A null redirect type, or any value other than 1, does nothing.
            if (redirectType != null && redirectType.intValue() == 1) {
                TDAnalytics.track("live_push_out_of_app_click");
                // A Firebase logging failure must not stop entry into the live room.
                try {
                    FirebaseAnalytics firebaseAnalytics = DimensionUtils.firebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent("live_push_out_of_app_click", null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ILiveService liveService = ServiceLocator.get(ILiveService.class);
                // When a live room is already active, a toast is shown instead of entering another
                // room.
                if (liveService != null && liveService.isLiving()) {
                    ToastUtils.showToastString(this, getString(R.string.live_top_msg));
                } else {
                    LiveEnter.enterLive(data.getAnchorId(), data.getLiveId(), EntranceSource.PUSH);
                }
            }
        }

        // Checked for every intent carrying fromReg, regardless of the push branches above.
        if (intent.getBooleanExtra("fromReg", false)) {
            if (UserSession.getInstance().getGender() == Gender.FEMALE.getGender()) {
                // Posted to the main thread to run 50 ms later rather than inline.
                new Handler(Looper.getMainLooper()).postDelayed(new DeferredRunnable(23), 50L);
            }
        }
    }

    public static void showWebPrompt() {
        handleIntent$lambda$8();
    }

    private static final void handleIntent$lambda$8() {
        DialogQueue.enqueue(DialogPriority.DEFAULT, new WebPromptFragment());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((PushListenerRegistry) PushListenerRegistry.lazyInstance.getValue()).listeners.remove(this);
        ServiceLocator.get(IMObserverService.class).bindMessageObserver(false, this);

        ILiveService liveService = ARouter.getInstance().navigation(ILiveService.class);
        liveService.switchRoom("destroy");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public boolean shouldShowLivePush(String str) {
        return true;
    }

    @Override
    public void onReceiveMessage(IMMessage message, Conversation conversationType) {
        PushMessage content = message.msgContent;
        // Content types other than these three are ignored.
        if (content instanceof LiveRoomPushNotify) {
            LiveRoomPushHelper.show(this, (LiveRoomPushNotify) content);
        } else if (content instanceof InviteRewardMessage) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("msg", (InviteRewardMessage) content);
            InviteRewardFragment fragment = new InviteRewardFragment();
            fragment.setArguments(bundle);
            // Queued with HIGH priority, unlike the web prompt, which uses DEFAULT.
            DialogQueue.enqueue(DialogPriority.HIGH, fragment);
        } else if (content instanceof FirstRechargeSuccessMessage) {
            String image = ((FirstRechargeSuccessMessage) content).getImage();
            // A null image skips only the Glide preload; the reward job still starts.
            if (image != null) {
                ((AppRequestManager) Glide.with(this)).load(image).preload();
            }
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RechargeRewardJob(content, null));
        }
    }

    @Override
    public void onNewFcmToken(String token) {
        HomeViewHolder viewModel = getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateFcmTokenTask(token, viewModel, null));
    }

    @Override
    public void onReceiveRemotePush(RemotePushMessage remotePushMessage) {}

    @Override
    public void onMessageModified(IMMessage message, Conversation conversationType) {}

    @Override
    public void requestUpdateProfileInfo() {
        getViewModel().dispatch(RefreshProfileEvent.INSTANCE);
    }

    @Override
    public LiveData getProfileInfo() {
        return _profileInfo;
    }
}
