package app.live.jojo;

import android.app.Application;
import android.content.Context;

import app.glide.GlideSetup;
import app.network.ApiRequestExecutor;
import app.network.NetworkSetup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;
import com.alibaba.android.arouter.utils.PackageUtils;
import com.app.global.AppGlobal;
import com.app.global.AppLifecycleTracker;
import com.app.global.MultiLanguage;
import com.app.global.SkinLifecycleCallbacks;

import com.cb.im.sdk.base.InitService;
import com.cb.im.sdk.base.MessageService;
import com.sysaro.main.R;

import config.IMConfig;
import config.UrlConfig;

import locator.ServiceLocator;

import session.UserSession;

import live.room.ui.ViewHelper;

import util.DimensionUtils;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;

/**
 * The app's Application (the manifest names it): hands itself to the code that reads it
 * (AppGlobal, DimensionUtils, MultiLanguage), starts the API client, Glide, ARouter with its route
 * tables, the activity trackers, and loads the language strings.
 */
public final class JoJoLiveApplication extends Application {
    /** Read by InterceptorProviderImpl, which only needs this class initialised. */
    public static int state;
    /** Read by SdkDispatcher's attribution listeners, which only need this class initialised. */
    public static int defaultValue;

    @Override
    public void onCreate() {
        super.onCreate();
        AppGlobal.application = this;
        AppGlobal.webUrl = UrlConfig.webUrl;
        DimensionUtils.context = this;
        NetworkSetup.init(this);
        MultiLanguage.context = this;
        MultiLanguage.emptyMarker = new JoJoEmptyMarker();
        ApiRequestExecutor.requestBlock = key -> ViewHelper.resolveI18nString(key, key);
        GlideSetup.initialize(this);
        registerActivityLifecycleCallbacks(AppLifecycleTracker.instance);
        registerActivityLifecycleCallbacks(new SkinLifecycleCallbacks());
        cacheRouteTables(this);
        ARouter.init(this);
        MultiLanguage.load(this);
        startIm(this);
    }

    /** The IM messages of the app's own types (@MessageType), named so that none is a hard link. */
    private static final String[] MESSAGE_TYPES = {
            "com.cb.global.message.AgentMessage",
            "com.cb.global.message.ApplyBindFriendMessage",
            "com.cb.global.message.CoinerTransferMessage",
            "com.cb.global.message.FirstRechargeSuccessMessage",
            "com.cb.global.message.GuildMemberApplyHandleMessage",
            "com.cb.global.message.ImageMessage",
            "com.cb.global.message.InviteRewardMessage",
            "com.cb.global.message.InvitedFriendMessage",
            "com.cb.global.message.MemberAgentMessage",
            "com.cb.global.message.ShareLiveMessage",
            "com.cb.global.message.SystemMessage",
            "com.cb.global.message.TerminationMessage",
            "com.cb.global.message.TextMessage",
            "com.cb.global.message.TipsMessage",
            "com.cb.global.message.UserBanMessage",
            "com.cb.global.notify.DynamicNotifyUnReadNotify",
            "com.cb.global.notify.FollowStateUserNotify",
            "com.cb.global.notify.HostLevelChangeNotify",
            "com.cb.global.notify.LiveRoomPushNotify",
            "com.cb.global.notify.OperationsActivitiesNotify",
            "com.cb.global.notify.PayChargeSuccessNotify",
            "com.cb.global.notify.RewardNotify",
            "com.cb.global.notify.UserLevelChangeNotify",
            "com.sysaro.live.message.model.ApplyPKMessage",
            "com.sysaro.live.message.model.ChestGrabUserMsg",
            "com.sysaro.live.message.model.GameRewardMessage",
            "com.sysaro.live.message.model.LeavePKMessage",
            "com.sysaro.live.message.model.LiveScreenShotMessage",
            "com.sysaro.live.message.model.PKInfoUpdateMessage",
            "com.sysaro.live.message.model.RankInfoUpdateMessage",
            "com.sysaro.live.message.model.ReplyPKMessage",
            "com.sysaro.live.message.model.RoomAnnouncementMsg",
            "com.sysaro.live.message.model.RoomEventLiveNotify",
            "com.sysaro.live.message.model.RoomGiftMsg",
            "com.sysaro.live.message.model.RoomLuckyGiftNotifyMsg",
            "com.sysaro.live.message.model.RoomMuteMsg",
            "com.sysaro.live.message.model.RoomOperateMsg",
            "com.sysaro.live.message.model.RoomTextMsg",
            "com.sysaro.live.message.model.RoomUserUpdateNotify",
            "com.sysaro.live.message.model.VideoChatApplyMessage",
            "com.sysaro.live.message.model.VideoChatHandleMessage",
            "com.sysaro.live.message.model.VideoChatModelMessage",
            "com.sysaro.live.message.model.VideoChatPermissionMessage",
            "com.sysaro.live.message.model.VideoChatReviewMessage",
            "com.sysaro.live.message.model.VideoChatStatusMessage"
    };

    /**
     * Sets up IM: the push settings of sent messages, the SDK (its app key is the setting
     * sysaro.im.appkey; the IM stand-in takes any), and the app's message types, so that received
     * custom messages turn into their classes.
     */
    private static void startIm(Application app) {
        IMConfig.context = app;
        IMConfig.pushTitle = app.getString(R.string.app_name);
        ServiceLocator.get(InitService.class).initSdk(app, System.getProperty("sysaro.im.appkey", "0"),
                UserSession.getInstance().getUserId());
        List<Class<?>> types = new ArrayList<>();
        for (String name : MESSAGE_TYPES) {
            try {
                types.add(Class.forName(name));
            } catch (ClassNotFoundException e) {
                // a message class left out of the build (README): its messages stay plain
            }
        }
        ServiceLocator.get(MessageService.class).registerCustomMessage(types.toArray(new Class[0]));
    }

    /**
     * ARouter reads its route tables (the classes ARouter's annotation processor wrote in
     * com.alibaba.android.arouter.routes) from the class names it keeps in its preferences, and
     * looks for new ones only by scanning an APK's dex files. There is no dex here: the class path
     * is scanned instead, and the names are kept where ARouter reads them.
     */
    private static void cacheRouteTables(Context context) {
        Set<String> tables = new HashSet<>();
        String dir = Consts.ROUTE_ROOT_PAKCAGE.replace('.', '/');
        try {
            Enumeration<URL> roots = JoJoLiveApplication.class.getClassLoader().getResources(dir);
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                if ("file".equals(root.getProtocol())) {
                    String[] names = new File(URLDecoder.decode(root.getPath(), StandardCharsets.UTF_8.name())).list();
                    for (String name : names == null ? new String[0] : names) {
                        if (name.endsWith(".class") && !name.contains("$$Group$$")) {
                            tables.add(Consts.ROUTE_ROOT_PAKCAGE + "." + name.substring(0, name.length() - 6));
                        }
                    }
                } else if ("jar".equals(root.getProtocol())) {
                    Enumeration<JarEntry> entries = ((JarURLConnection) root.openConnection()).getJarFile().entries();
                    while (entries.hasMoreElements()) {
                        String name = entries.nextElement().getName();
                        if (name.startsWith(dir + "/") && name.endsWith(".class") && !name.contains("$$Group$$")) {
                            tables.add(name.substring(0, name.length() - 6).replace('/', '.'));
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read ARouter's route tables", e);
        }
        context.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
                .putStringSet(Consts.AROUTER_SP_KEY_MAP, tables).commit();
        PackageUtils.isNewVersion(context); // updateVersion stores only the version this reads
        PackageUtils.updateVersion(context);
    }
}
