/*
 * Releases one resource tied to a lifecycle owner when that owner is destroyed; actionType says
 * whether the target is a Handler, an EventBus subscriber, an engine connector or a product
 * service. Only onDestroy acts. Stop, pause and resume are empty, so nothing is released while the
 * owner is only in the background. A target that does not match its code throws ClassCastException
 * at destruction.
 */
package com.app.global;

import android.os.Handler;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.cb.global.route.provider.IProductService;

import command.StopCommand;
import connect.EngineConnector;
import engine.EngineClient;

import org.greenrobot.eventbus.EventBus;


public final class LifecycleCallback2 implements DefaultLifecycleObserver {
    public final int actionType;

    public final Object target;

    public LifecycleCallback2(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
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
                // Unregistering drops every subscription of the target; a post already holding one
                // skips delivery.
                if (EventBus.getDefault().isRegistered(target)) {
                    EventBus.getDefault().unregister(target);
                }
                return;
            case 2:
                EngineClient client = ((EngineConnector) target).client;
                // A null client means no StopCommand is sent; otherwise the command goes through
                // the client's controller.
                if (client != null) {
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
