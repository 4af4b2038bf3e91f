/*
 * Runs as a foreground service that keeps IM and push delivery alive while the app is in the
 * background. onCreate registers the notification channel, subscribes to IM messages, connection
 * status and remote pushes, and resets the global DialogQueue. onDestroy undoes each of these
 * steps and cancels the service's coroutine scope. Incoming IM messages may raise a background
 * chat notification and are also sorted by content type: a balance update goes on the event bus,
 * and rewards, level changes and timed campaign banners each become a queued dialog. Remote pushes
 * and notifications run as coroutines on the scope, on the main thread.
 */
package com.sysaro.main;

import session.UserSession;

import kotlinx.coroutines.SupervisorKt;

import push.PushListener;
import pushevents.PushListenerRegistry;
import app.fcm.RemotePushMessage;

import service.ServiceUtil;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;

import event.PaySuccessEvent;

import com.app.global.AppLifecycleTracker;
import com.cb.global.notify.HostLevelChangeNotify;
import com.cb.global.notify.OperationsActivitiesNotify;
import com.cb.global.notify.PayChargeSuccessNotify;
import com.cb.global.notify.RewardNotify;
import com.cb.global.notify.UserLevelChangeNotify;
import com.cb.httpworker.response.list.BannerRedirect;
import com.cb.im.sdk.base.IMObserverService;
import com.cb.im.sdk.base.InitService;

import app.glide.AppRequestManager;
import app.launch.DialogPriority;
import app.launch.DialogQueue;
import app.model2.Conversation;
import app.model2.IMMessage;
import app.push.ChatPushNotifyCoroutine;
import app.push.PushNotifyCoroutine;
import app.push.message.PushMessage;
import app.flow.EventBus;
import app.popup.AnchorLevelFragment;
import app.popup.BannerFragment;
import app.popup.LevelFragment;
import app.popup.RewardFragment;
import app.store.UserInfoStore;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import locator.ServiceLocator;

import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;

import com.app.global.MultiLanguage;

import connection.ConnectStatusListener;
import observer.MessageObserver;
import androidx.core.app.NotificationManagerCompat;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AppService extends Service implements ConnectStatusListener, PushListener, MessageObserver {
    /**
     * Set true in onCreate and onStartCommand, and cleared in onDestroy.
     */
    public static boolean isRunning;
    public NotificationChannel notificationChannel;
    /**
     * A SupervisorJob, so one failing notification coroutine does not cancel the others. The scope
     * is on the main dispatcher and is cancelled in onDestroy.
     */
    public final CoroutineScope scope;

    public AppService() {
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    }

    /**
     * Uses the channel made in onCreate when one exists. Below API 26 there are no channels, so
     * the "message" id is passed directly. Both paths use the id "message", so the notification
     * lands on the same channel either way.
     */
    public final Notification buildForegroundNotification() {
        int i10 = Build.VERSION.SDK_INT;
        NotificationCompat.Builder builder;
        if (i10 >= 26) {
            NotificationChannel currentChannel = this.notificationChannel;
            String channelId;
            if (currentChannel != null) {
                channelId = currentChannel.getId();
            } else {
                // No channel from onCreate yet: register a silent one here.
                NotificationChannel channel = new NotificationChannel("message", "RemoteMessage", 1);
                channel.enableLights(true);
                channel.setLightColor(-65536);
                channel.setShowBadge(false);
                channel.setSound(null, null);
                channel.enableVibration(false);
                channel.setShowBadge(false);
                NotificationChannel[] channels = {channel};
                if (i10 >= 26) {
                    NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
                    ArrayList list = CollectionsKt.arrayListOf(channels);
                    if (i10 >= 26) {
                        notificationManagerCompat.createNotificationChannels(list);
                    }
                }
                channelId = channel.getId();
            }
            builder = new NotificationCompat.Builder(this, channelId);
        } else {
            builder = new NotificationCompat.Builder(this, "message");
        }
        builder.setSmallIcon(2131231094);
        String applicationLabel;
        try {
            PackageManager packageManager = getPackageManager();
            // If the label lookup throws, the title falls back to an empty string and the
            // notification is still built.
            applicationLabel = (String) packageManager.getApplicationLabel(packageManager.getApplicationInfo(getPackageName(),
                    0));
        } catch (Exception e10) {
            e10.printStackTrace();
            applicationLabel = "";
        }
        builder.setContentTitle(applicationLabel);
        builder.setContentText("Running");
        // No sound (default stream, notification audio attributes) and no vibration.
        builder.setSound(null);
        builder.setVibrate(null);
        // Tapping the notification opens the app's launch intent. The flag is chosen by whether
        // the API level is 23 or higher.
        builder.setContentIntent(PendingIntent.getActivity(this, 4369, getPackageManager().getLaunchIntentForPackage(getPackageName()),
                i10 >= 23 ? 67108864 : 134217728));
        builder.setCategory("msg");
        builder.setPriority(-2);
        return builder.build();
    }

    @Override
    public final void onConnected() {
        // On IM connect, bind runs with a null token. onNewFcmToken calls the same bind with the
        // refreshed token.
        ServiceUtil.bind(this, null);
    }

    @Override
    public final void onDisconnected() {
    }

    @Override
    public final void onMessageModified(IMMessage iMMessage, Conversation conversation) {
    }

    @Override
    public final void onNewFcmToken(String newToken) {
        ServiceUtil.bind(this, newToken);
    }

    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        // The service is only started, never bound, so no binder is offered.
        return null;
    }

    @Override // android.app.Service
    public final void onCreate() {
        super.onCreate();
        isRunning = true;
        int i10 = Build.VERSION.SDK_INT;
        if (i10 >= 26) {
            // The channel is created first, so buildForegroundNotification finds it and skips
            // creating its own.
            NotificationChannel channel = new NotificationChannel("message", "RemoteMessage", 1);
            channel.enableLights(true);
            channel.setLightColor(-65536);
            channel.setShowBadge(false);
            channel.setSound(null, null);
            channel.enableVibration(false);
            this.notificationChannel = channel;
            channel.setShowBadge(false);
            NotificationChannel[] notificationChannelArr = {this.notificationChannel};
            if (i10 >= 26) {
                NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
                ArrayList list = CollectionsKt.arrayListOf(notificationChannelArr);
                if (i10 >= 26) {
                    notificationManagerCompat.createNotificationChannels(list);
                }
            }
        }
        // A failure to resolve either IM service is printed, and the push and dialog-queue setup
        // below still runs.
        try {
            ((IMObserverService) ServiceLocator.get(IMObserverService.class)).bindMessageObserver(true, this);
            ((InitService) ServiceLocator.get(InitService.class)).bindConnectStatusListener(this);
        } catch (Exception e10) {
            e10.printStackTrace();
        }
        ((PushListenerRegistry) PushListenerRegistry.lazyInstance.getValue()).listeners.add(this);
        // The shared queue starts empty and not showing for this instance. It is then added as a
        // lifecycle listener.
        DialogQueue.pending = null;
        DialogQueue.showing = false;
        AppLifecycleTracker.listeners.add(DialogQueue.INSTANCE);
    }

    @Override // android.app.Service
    public final void onDestroy() {
        // Teardown mirrors onCreate. Each service-locator call has its own try, so one failure
        // does not skip the remaining steps.
        super.onDestroy();
        ((PushListenerRegistry) PushListenerRegistry.lazyInstance.getValue()).listeners.remove(this);
        try {
            ((IMObserverService) ServiceLocator.get(IMObserverService.class)).bindMessageObserver(false, this);
        } catch (Exception e10) {
            e10.printStackTrace();
        }
        DialogQueue.pending = null;
        DialogQueue.showing = false;
        AppLifecycleTracker.listeners.remove(DialogQueue.INSTANCE);
        isRunning = false;
        // Cancelling the scope stops every chat and push notification coroutine still running.
        CancellationException cancellationException = new CancellationException("Service Destroy");
        cancellationException.initCause(null);
        CoroutineScopeKt.cancel(this.scope, cancellationException);
        try {
            ((InitService) ServiceLocator.get(InitService.class)).removeConnectStatusListener(this);
        } catch (Exception e11) {
            e11.printStackTrace();
        }
    }

    @Override
    public final void onReceiveMessage(IMMessage iMMessage, Conversation conversation) {
        // Only private and system conversations are handled. Messages with no parsed content are
        // dropped.
        if (conversation != Conversation.PRIVATE && conversation != Conversation.SYSTEM) {
            return;
        }
        PushMessage pushMessage = iMMessage.msgContent;
        if (pushMessage == null) {
            return;
        }
        // The background notification is added on top of the type handling below, not instead of
        // it.
        if (AppLifecycleTracker.isBackground() && pushMessage.shouldPushWhenAppBackground()) {
            ChatPushNotifyCoroutine chatPushNotifyCoroutine = new ChatPushNotifyCoroutine(this, iMMessage, pushMessage, null);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, chatPushNotifyCoroutine);
        }
        if (pushMessage instanceof PayChargeSuccessNotify) {
            String coinBalance = ((PayChargeSuccessNotify) pushMessage).getCoinBalance();
            if (coinBalance != null) {
                EventBus.post(new PaySuccessEvent(coinBalance));
            }
        } else if (pushMessage instanceof RewardNotify) {
            RewardFragment rewardFragment = new RewardFragment();
            rewardFragment.rewardNotify = (RewardNotify) pushMessage;
            DialogQueue.show(DialogPriority.HIGH, rewardFragment);
        } else if (pushMessage instanceof UserLevelChangeNotify) {
            // The level is only raised, never lowered. For example, with 5 stored, a notify of 5
            // returns with no dialog, while 6 stores 6 and queues LevelFragment.
            int userLevel = UserSession.getInstance().personalInfo.getInt(0, "user_level");
            UserLevelChangeNotify userLevelChangeNotify = (UserLevelChangeNotify) pushMessage;
            if (userLevel >= userLevelChangeNotify.getLevel()) {
                return;
            }
            UserInfoStore userInfoStore = UserSession.getInstance();
            int level = userLevelChangeNotify.getLevel();
            userInfoStore.personalInfo.putInt(level, "user_level");
            DialogQueue.show(DialogPriority.DEFAULT, new LevelFragment());
        } else if (pushMessage instanceof HostLevelChangeNotify) {
            // The host level is stored and its dialog queued with no comparison against the old
            // value.
            UserInfoStore userInfoStore = UserSession.getInstance();
            int level = ((HostLevelChangeNotify) pushMessage).getLevel();
            userInfoStore.personalInfo.putInt(level, "anchor_level");
            DialogQueue.show(DialogPriority.DEFAULT, new AnchorLevelFragment());
        } else if (pushMessage instanceof OperationsActivitiesNotify) {
            OperationsActivitiesNotify operationsActivitiesNotify = (OperationsActivitiesNotify) pushMessage;
            long startTime = operationsActivitiesNotify.getStartTime();
            long endTime = operationsActivitiesNotify.getEndTime();
            long currentTimeMillis = System.currentTimeMillis();
            // Both ends of the window are inclusive. For example, with start 1000 and end 2000,
            // now = 2000 shows the banner and now = 2001 skips it.
            if (startTime <= currentTimeMillis && currentTimeMillis <= endTime) {
                String strLanguage = UserSession.getInstance().getAppLanguage();
                // An empty app language falls back to MultiLanguage.DEFAULT_TAG when picking the
                // campaign image.
                String activityImages = operationsActivitiesNotify.getActivityImages(strLanguage.length() == 0 ? MultiLanguage.DEFAULT_TAG : strLanguage);
                BannerFragment bannerFragment = new BannerFragment();
                BannerRedirect redirect = operationsActivitiesNotify.getRedirect();
                bannerFragment.imageUrl = activityImages;
                bannerFragment.banner = redirect;
                DialogQueue.show(DialogPriority.DEFAULT, bannerFragment);
                // The banner is queued even when there is no image URL. Preloading only fills
                // Glide's cache so the dialog can load the image from it.
                if (activityImages != null) {
                    ((AppRequestManager) com.bumptech.glide.Glide.with(this)).load(activityImages).preload();
                }
            }
        }
    }

    @Override
    public final void onReceiveRemotePush(RemotePushMessage remotePushMessage) {
        PushNotifyCoroutine pushNotifyCoroutine = new PushNotifyCoroutine(remotePushMessage, this, null);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, pushNotifyCoroutine);
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent startIntent, int i10, int i11) {
        isRunning = true;
        int i12 = Build.VERSION.SDK_INT;
        int serviceType = 0;
        if (i12 >= 31) {
            if (i12 >= 34) {
                serviceType = 512;
            }
            try {
                Notification notification = buildForegroundNotification();
                if (i12 >= 34) {
                    ServiceCompat.startForeground(this, 10, notification, serviceType);
                } else if (i12 >= 29) {
                    ServiceCompat.startForeground(this, 10, notification, serviceType);
                } else {
                    startForeground(10, notification);
                }
            } catch (ForegroundServiceStartNotAllowedException e10) {
                e10.printStackTrace();
            } catch (Exception e11) {
                e11.printStackTrace();
            }
        } else {
            if (i12 >= 34) {
                serviceType = 512;
            }
            try {
                Notification notification = buildForegroundNotification();
                if (i12 >= 34) {
                    ServiceCompat.startForeground(this, 10, notification, serviceType);
                } else if (i12 >= 29) {
                    ServiceCompat.startForeground(this, 10, notification, serviceType);
                } else {
                    startForeground(10, notification);
                }
            } catch (Exception e12) {
                e12.printStackTrace();
            }
        }
        return 1;
    }
}
