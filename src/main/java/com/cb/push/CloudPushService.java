package com.cb.push;

import J7.p_2;
import J7.q_2;

import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;

import g0.f_2;

import java.util.ArrayList;
import java.util.Iterator;

import pushevents.PushListener;
import pushevents.PushListenerRegistry;
import pushevents.RemotePushMessage;

import s2.j_2;
import kotlin.Lazy;


public final class CloudPushService extends FirebaseMessagingService {
    @Override
    public final void c(q_2 remoteMessage) {
        p_2 remoteNotification = remoteMessage.c;
        Bundle bundle = remoteMessage.a;
        // When no notification is cached on the message, one is parsed from the bundle if j_2.v
        // accepts it.
        if (remoteNotification == null && j_2.v(bundle)) {
            j_2 notificationParser = new j_2(bundle);
            remoteMessage.c = new p_2(notificationParser);
        }
        remoteNotification = remoteMessage.c;
        // The data map is built once and cached on the message. Only String values are kept, and
        // keys starting with "google." or "gcm." are skipped, as are "from", "message_type" and
        // "collapse_key".
        if (remoteMessage.b == null) {
            f_2 arrayMap = new f_2(0);
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    String str = (String)value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                        arrayMap.put(key, str);
                    }
                }
            }
            remoteMessage.b = arrayMap;
        }
        f_2 remoteMessageData = remoteMessage.b;
        // A message without a notification reaches no listener.
        if (remoteNotification != null) {
            String link = remoteNotification.d;
            Uri parse = (link != null) ? Uri.parse(link) : null;
            RemotePushMessage remotePushMessage = new RemotePushMessage(
                remoteNotification.a,
                remoteNotification.b,
                (parse != null) ? parse.toString() : null,
                remoteNotification.c,
                remoteNotification.e,
                (remoteNotification.f != null) ? remoteNotification.f.toString() : null, 
                remoteMessageData
            );
            Lazy pushDataManager = PushListenerRegistry.lazyInstance;
            // Every listener in UserSession's list gets the same message, in list order.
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
    public final void d(String token) {
        Lazy pushDataManager = PushListenerRegistry.lazyInstance;
        Iterator<PushListener> iterator = ((ArrayList<PushListener>) ((PushListenerRegistry) pushDataManager.getValue()).listeners).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return;
            }
            // Every registered listener is told the new token, in list order.
            iterator.next().onNewFcmToken(token);
        }
    }
}
