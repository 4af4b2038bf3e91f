package com.sysaro.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.cb.push.CloudPushService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Area 23, push notifications: FCM messages through CloudPushService and AppService. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PushTest {

    @Test
    public void aPushIsShownAsASystemNotification() {
        AppDriver.loggedIn("Listener");
        // The app's foreground service listens for pushes; FCM hands a message to CloudPushService.
        Robolectric.buildService(AppService.class).create();
        CloudPushService fcm = Robolectric.buildService(CloudPushService.class).create().get();
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", "Mia is live");
        bundle.putString("gcm.n.body", "Come and say hi");
        fcm.onMessageReceived(new RemoteMessage(bundle));
        AppDriver.run(2000);

        NotificationManager manager = (NotificationManager) AppDriver.app().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        Notification push = null;
        for (Notification n : shown) {
            if ("Mia is live".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                push = n;
            }
        }
        org.junit.Assert.assertNotNull("notifications: " + shown.size(), push);
        assertEquals("Come and say hi", String.valueOf(push.extras.getCharSequence(Notification.EXTRA_TEXT)));
        assertEquals("fcm_push", push.getChannelId());
    }
}
