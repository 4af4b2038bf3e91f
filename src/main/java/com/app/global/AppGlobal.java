package com.app.global;

import android.app.Application;

import com.cb.global.bean.AttributionInviteInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.dispatch2.SdkDispatcher;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppGlobal {
    public static Application application;
    public static AttributionInviteInfo inviteInfo;
    public static String webUrl;

    // Registers the default header and footer for every refresh layout.
    static {
        // These creators are set only once this class has been loaded.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new SdkDispatcher(22));
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new SdkDispatcher(23));
    }

    /**
     * application must be assigned before this is called. If it is still null, Intrinsics.throwUninitializedPropertyAccessException gets the
     * field's name, and if that returns, throw null raises a NullPointerException.
     */
    public static Application getApplication() {
        Application application2 = application;
        if (application2 != null) {
            return application2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    /**
     * Same rule as getApplication: webUrl must be assigned first, or the call does not return
     * normally.
     */
    public static String getWebUrl() {
        String webUrl2 = webUrl;
        if (webUrl2 != null) {
            return webUrl2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("webUrl");
        throw null;
    }
}
