/*
 * Provides shared route actions for menu items, one static instance per mode, whose invoke takes a
 * clicked view. Modes 0, 1, 5 and 7 call navigate, which opens a route through ARouter. Modes 2,
 * 3, 4 and 6 do nothing. Every call returns Unit.
 */
package app.person.ui;

import com.alibaba.android.arouter.launcher.ARouter;
import android.view.View;

import config.UrlConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 菜单项路由动作类
 */
public final class MenuRouteAction extends Lambda implements Function1 {
    public static final MenuRouteAction CHANGE_PASSWORD = new MenuRouteAction(0);
    public static final MenuRouteAction DELETE_ACCOUNT = new MenuRouteAction(1);
    public static final MenuRouteAction IGNORE_TEXT_FIRST = new MenuRouteAction(2);
    public static final MenuRouteAction IGNORE_TEXT_SECOND = new MenuRouteAction(3);
    public static final MenuRouteAction IGNORE_TEXT_THIRD = new MenuRouteAction(4);
    public static final MenuRouteAction WEB_VIEW = new MenuRouteAction(5);
    public static final MenuRouteAction IGNORE_DIALOG = new MenuRouteAction(6);
    public static final MenuRouteAction CREATE_MOMENT = new MenuRouteAction(7);

    public final int mode;

    public MenuRouteAction(int mode) {
        super(1);
        this.mode = mode;
    }

    @Override
    public Object invoke(Object p1) {
        switch (mode) {
            case 0:
                navigate((View) p1);
                break;
            case 1:
                navigate((View) p1);
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                navigate((View) p1);
                break;
            case 6:
                break;
            default:
                navigate((View) p1);
                break;
        }
        return Unit.INSTANCE;
    }

    public final void navigate(View v) {
        switch (mode) {
            case 0:
                ARouter.getInstance().build("/login/change_password").navigation();
                break;
            case 1:
                ARouter.getInstance().build("/login/delete_account").navigation();
                break;
            // Mode 5 opens the web view page with the title bar hidden. The URL is read from
            // UrlConfig.webUrl at click time.
            case 5: {
                String url = UrlConfig.webUrl;
                ARouter.getInstance();
                ARouter.getInstance().build("/web/WebViewActivity")
                        .withString("url", url)
                        .withBoolean("showTitleBar", false)
                        .navigation();
                break;
            }
            // Any mode not matched above ends up here and opens the moment creation page. invoke
            // sends only mode 7, or a value above 7, to this branch. Calling navigate directly on
            // an IGNORE_* instance would also open this page.
            default:
                ARouter.getInstance();
                ARouter.getInstance().build("/moments/create").navigation();
                break;
        }
    }
}
