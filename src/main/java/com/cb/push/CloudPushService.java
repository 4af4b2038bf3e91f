/*
 * Receives Firebase Cloud Messaging callbacks and passes them on to every listener held in the
 * lazily created PushListenerRegistry. Messages are converted into a RemotePushMessage, and new
 * tokens are handed over as they are.
 */
package com.cb.push;


import android.net.Uri;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import app.fcm.RemotePushMessage;

import push.PushListener;
import pushevents.PushListenerRegistry;

import kotlin.Lazy;


public final class CloudPushService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        RemoteMessage.Notification remoteNotification = remoteMessage.getNotification();
        // getData keeps only String values and skips the "google."/"gcm." keys, "from",
        // "message_type" and "collapse_key".
        Map<String, String> remoteMessageData = remoteMessage.getData();
        // Data-only messages have no notification, so nothing is passed on for them.
        if (remoteNotification != null) {
            Uri parse = remoteNotification.getLink();
            Uri imageUrl = remoteNotification.getImageUrl();
            // Uris are turned into strings, or null when absent, and the data map travels along
            // with the message.
            RemotePushMessage remotePushMessage = new RemotePushMessage(
                remoteNotification.getTitle(),
                remoteNotification.getBody(),
                (parse != null) ? parse.toString() : null,
                remoteNotification.getIcon(),
                remoteNotification.getChannelId(),
                (imageUrl != null) ? imageUrl.toString() : null,
                remoteMessageData
            );
            Lazy pushDataManager = PushListenerRegistry.lazyInstance;
            // Listeners are called in list order, straight off the list's iterator. A listener
            // that adds or removes listeners during the callback would cause a
            // ConcurrentModificationException.
            Iterator<PushListener> iterator = ((ArrayList<PushListener>) ((PushListenerRegistry) pushDataManager.getValue()).listeners).iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    return;
                }
                iterator.next().onReceiveRemotePush(remotePushMessage);
            }
        }
    }
    
    @Override
    public final void onNewToken(String token) {
        Lazy pushDataManager = PushListenerRegistry.lazyInstance;
        Iterator<PushListener> iterator = ((ArrayList<PushListener>) ((PushListenerRegistry) pushDataManager.getValue()).listeners).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return;
            }
            iterator.next().onNewFcmToken(token);
        }
    }
}
