package com.app.global;

import android.os.Handler;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.cb.global.route.provider.IProductService;

import command.StopCommand;
import connect.EngineConnector;
import engine.EngineClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscription;

import java.util.List;
import java.util.logging.Level;

/**
 * Releases one resource when the owner is destroyed. actionType picks the kind: 0 is a Handler, 1
 * an EventBus subscriber, 2 an EngineConnector, and any other value an IProductService.
 */
public final class LifecycleCallback2 implements DefaultLifecycleObserver {
    public final int actionType;

    public final Object target;

    public LifecycleCallback2(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void d(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        int type = this.actionType;
        Object target = this.target;
        switch (type) {
            case 0:
                ((Handler) target).removeCallbacksAndMessages(null);
                return;
            case 1:
                if (EventBus.getDefault().isRegistered(target)) {
                    EventBus eventBus = EventBus.getDefault();
                    // Holding the EventBus monitor keeps these map edits from interleaving with
                    // its synchronized register and unregister.
                    synchronized (eventBus) {
                        List subscribedTypes = (List) eventBus.typesBySubscriber.get(target);
                        if (subscribedTypes != null) {
                            for (Class eventType : (List<Class>) subscribedTypes) {
                                List subscriptions = (List) eventBus.subscriptionsByEventType.get(eventType);
                                if (subscriptions != null) {
                                    int size = subscriptions.size();
                                    for (int i = 0; i < size; i++) {
                                        Subscription subscription = (Subscription) subscriptions.get(i);
                                        if (subscription.subscriber == target) {
                                            // The subscription is marked inactive so that a post
                                            // already holding it skips delivery.
                                            subscription.active = false;
                                            subscriptions.remove(i);
                                            // After a removal, the index and size both step back
                                            // so the element that shifted into slot i is checked.
                                            // For example, removing index 2 of 5 leaves size 4 and
                                            // checks the new index 2 next.
                                            i--;
                                            size--;
                                        }
                                    }
                                }
                            }
                            // The subscriber entry is dropped only after every type is handled,
                            // which makes isRegistered false.
                            eventBus.typesBySubscriber.remove(target);
                        } else {
                            eventBus.logger.log(Level.WARNING,
                                    "Subscriber to unregister was not registered before: "
                                    + String.valueOf(target.getClass()));
                        }
                    }
                }
                return;
            case 2:
                EngineClient client = ((EngineConnector) target).client;
                if (client != null) {
                    // A stop is sent only when a client is connected.
                    client.getController().send(new StopCommand());
                    return;
                }
                return;
            default:
                ((IProductService) target).setProductCallback(null);
                return;
        }
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }
}
