/*
 * Turns a tap on a profile screen entry into navigation plus click tracking, and actionType
 * chooses the destination. invoke takes a Context argument, calls runAction and returns Unit, so
 * the object fits wherever a one-argument Kotlin function is expected. runAction either opens
 * WebViewActivity through ARouter with a UrlConfig address and the title bar hidden, or, for type
 * 3, opens the current user's detail route. It then records the click in TDAnalytics and also in
 * Firebase Analytics when that is set. Five shared instances cover types 0 to 4.
 */
package app.person;

import session.UserSession;

import com.alibaba.android.arouter.launcher.ARouter;
import android.content.Context;

import cn.thinkingdata.analytics.TDAnalytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import config.UrlConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.scene.SourceScene;

import app.store.UserInfoStore;

import util.DimensionUtils;

import app.router.StringUtils;
import kotlin.Lazy;

public final class ClickAction extends Lambda implements Function1 {
  /**
   * Selects the branch in runAction: 0 to 3 each have their own case, and every other value,
   * including 4, takes the default branch.
   */
  public final int actionType;

  public static final ClickAction openAnchorWeb = new ClickAction(0);
  public static final ClickAction openUserWeb = new ClickAction(1);
  public static final ClickAction openHelpWeb = new ClickAction(2);
  public static final ClickAction openDynamicDetail = new ClickAction(3);
  public static final ClickAction openDefaultWeb = new ClickAction(4);

  /**
   * Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
   */
  public ClickAction(int actionType) {
    super(1);
    this.actionType = actionType;
  }

  /**
   * Each branch navigates before it tracks, so an exception thrown by ARouter skips both analytics
   * calls; only the Firebase step is guarded.
   */
  public final void runAction() {
    switch (actionType) {
      case 0: {
        String str = UrlConfig.anchorUrl;

        ARouter.getInstance().getClass();
        ARouter.getInstance().build("/web/WebViewActivity")
            .withString("url", str)
            .withBoolean("showTitleBar", false)
            .navigation();
        TDAnalytics.track("click_me_anchordata");
        // An exception here is printed and dropped, so a Firebase problem never undoes the
        // navigation or the TDAnalytics event already sent.
        try {
          FirebaseAnalytics fa = DimensionUtils.firebaseAnalytics;
          // Firebase logging is skipped while DimensionUtils.firebaseAnalytics is still null.
          if (fa != null) fa.logEvent("click_me_anchordata", null);
        } catch (Exception e) {
          e.printStackTrace();
        }
        return;
      }
      case 1: {
        String str = UrlConfig.userUrl;

        ARouter.getInstance().getClass();
        ARouter.getInstance().build("/web/WebViewActivity")
            .withString("url", str)
            .withBoolean("showTitleBar", false)
            .navigation();
        TDAnalytics.track("click_me_anchordata");
        try {
          FirebaseAnalytics fa = DimensionUtils.firebaseAnalytics;
          if (fa != null) fa.logEvent("click_me_anchordata", null);
        } catch (Exception e) {
          e.printStackTrace();
        }
        return;
      }
      case 2: {
        String str = UrlConfig.userUrl;

        ARouter.getInstance().getClass();
        ARouter.getInstance().build("/web/WebViewActivity")
            .withString("url", str)
            .withBoolean("showTitleBar", false)
            .navigation();
        TDAnalytics.track("click_me_anchordata");
        try {
          FirebaseAnalytics fa = DimensionUtils.firebaseAnalytics;
          if (fa != null) fa.logEvent("click_me_anchordata", null);
        } catch (Exception e) {
          e.printStackTrace();
        }
        return;
      }
      case 3: {
        Lazy provider = UserInfoStore.provider;
        // The id comes from the current session, so the route always points at the session user's
        // own detail page.
        long uid = UserSession.getInstance().getUserId();

        // The route built with user_id is passed on with index 1 and source SELF_CENTER as extra
        // parameters.
        StringUtils.navigateWithParams(
            StringUtils.buildRoute("/user/UserDetailActivity", "user_id", uid), "index", 1,
            "source", SourceScene.SELF_CENTER);
        TDAnalytics.track("click_me_dynamic");
        try {
          FirebaseAnalytics fa = DimensionUtils.firebaseAnalytics;
          if (fa != null) fa.logEvent("click_me_dynamic", null);
        } catch (Exception e) {
          e.printStackTrace();
        }
        return;
      }
      default:
        String str = UrlConfig.defaultUrl;

        ARouter.getInstance().getClass();
        ARouter.getInstance().build("/web/WebViewActivity")
            .withString("url", str)
            .withBoolean("showTitleBar", false)
            .navigation();
        TDAnalytics.track("click_me_anchordata");
        try {
          FirebaseAnalytics fa = DimensionUtils.firebaseAnalytics;
          if (fa != null) fa.logEvent("click_me_anchordata", null);
        } catch (Exception e) {
          e.printStackTrace();
        }
    }
  }

  @Override
  public final Object invoke(Object p1) {
    // A non-Context argument makes this cast throw ClassCastException before any action runs; null
    // passes the cast.
    Context context = (Context) p1;

    // Every case makes the same call, so the destination is decided only by the switch inside
    // runAction.
    switch (actionType) {
      case 0:
        runAction();
        return Unit.INSTANCE;
      case 1:
        runAction();
        return Unit.INSTANCE;
      case 2:
        runAction();
        return Unit.INSTANCE;
      case 3:
        runAction();
        return Unit.INSTANCE;
      default:
        runAction();
        return Unit.INSTANCE;
    }
  }
}
