package com.bumptech.glide;

import com.bumptech.glide.manager.Lifecycle;

/**
 * Reaches RequestManager's package-private lifecycle for the app's copy of its
 * add-self-to-lifecycle runnable (app.task.DispatchRunnable kind 12).
 */
public final class RequestManagerLifecycle {
    private RequestManagerLifecycle() {
    }

    public static Lifecycle of(RequestManager requestManager) {
        return requestManager.lifecycle;
    }
}
