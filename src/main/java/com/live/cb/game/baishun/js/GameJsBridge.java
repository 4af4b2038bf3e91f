/*
 * Bridges a game running in a GameWebView to the app. The page calls the four JavascriptInterface
 * methods, and each one hands its work to the view's thread with view.post. getConfig builds a
 * GetConfigData from the stored code, room and session, serializes it with Gson and wraps it in
 * the page's callback name. gameLoaded, destroy and gameRecharge dispatch to the static handlers,
 * which post view model events, release the view, request a charge view and log analytics. The
 * setters must run before the page calls in, because the handlers read roomId, userId, gameId,
 * countryCode, viewModel and code at the moment they run.
 */
package com.live.cb.game.baishun.js;

import session.UserSession;

import live.room.ui.ViewHelper;

import app.store.UserInfoStore;

import app.scene.RechargePopupInfo;

import app.events.JoinFragment;

import locator.ServiceLocator;

import app.analytics.EventTracker;

import app.live.viewmodel.GameViewModel;

import gamebridge.GameJsBridgeCompanion;

import gamestate.GameDestroyEvent;
import gamestate.GameLoadEvent;

import kotlin.Pair;


import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.cb.global.route.provider.IProductService;
import com.cb.httpworker.response.game.BSGameCode;
import com.google.gson.Gson;
import com.live.cb.game.baishun.view.GameWebView;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;
import androidx.fragment.app.DialogFragment;
import kotlin.Lazy;
import kotlin.collections.MapsKt;

@Keep
public final class GameJsBridge {
  public static final GameJsBridgeCompanion Companion = new GameJsBridgeCompanion();

  /**
   * Set once in the constructor, and onGameLoaded subtracts it from the current time, so the
   * reported loading time is measured from bridge creation.
   */
  private final long enterTime;

  private String roomId;

  private BSGameCode code;

  private String countryCode;

  private String userId = "";

  private String gameId = "";

  /**
   * The last charge view produced by openRechargeDialog; gameRecharge checks isAdded() on it to
   * ignore repeat requests while one is attached.
   */
  private DialogFragment rechargeDialog;

  private GameViewModel viewModel;

  /**
   * Held weakly so the bridge does not keep the view alive; once the view is gone, every call that
   * would post to it does nothing.
   */
  private final WeakReference<GameWebView> weakReference;

  /**
   * Maps the app language code to the game's language id; codes not listed fall back in getConfig
   * to "2", the same id as "en".
   */
  private static final Map<String, String> languageMap = MapsKt.mapOf(new Pair("en", "2"), new Pair("pt", "9"), new Pair("es", "14"));

  public GameJsBridge(GameWebView view) {
    this.weakReference = new WeakReference<>(view);
    this.enterTime = System.currentTimeMillis();
  }

  public final BSGameCode getCode() {
    return this.code;
  }

  public final String getRoomId() {
    return this.roomId;
  }

  public final String getCountryCode() {
    return this.countryCode;
  }

  public final String getGameId() {
    return this.gameId;
  }

  public final String getUserId() {
    return this.userId;
  }

  public final GameViewModel getViewModel() {
    return this.viewModel;
  }

  public final void setCode(BSGameCode code) {
    this.code = code;
  }

  public final void setGameId(String gameId) {
    this.gameId = gameId;
  }

  public final void setRoomId(String roomId) {
    this.roomId = roomId;
  }

  /**
   * Called from page JavaScript with a JSON string holding jsCallback, and replies by passing the
   * config JSON to that function. JavascriptInterface calls arrive off the main thread, so the
   * reply is posted to the view. A null argument or a null code returns without any reply.
   */
  @JavascriptInterface
  public final void getConfig(String s) {
    if (s == null)
      return;
    Log.d("BSGAME", "游戏调⽤getConfig");
    try {
      BSGameCode code = this.code;
      if (code == null)
        return;
      JSONObject jsonObject = new JSONObject(s);
      // optString gives "" when the key is absent, which leaves a script that starts with a bare
      // parenthesis.
      String jsCallback = jsonObject.optString("jsCallback");
      GetConfigData data = new GetConfigData();
      String appChannel = code.getAppChannel();
      data.setAppChannel((appChannel != null) ? appChannel : "");
      Long appId = null;
      // appId stays null, and is sent as 0, only when the code has no app id.
      if (code.getAppId() != null)
        appId = Long.valueOf(ViewHelper.parseLongSafe(code.getAppId()));
      data.setAppId((appId != null) ? appId.longValue() : 0L);
      Lazy userInstance = UserInfoStore.provider;
      data.setUserId(UserSession.getInstance().getUserIdString());
      String gameCode = code.getCode();
      data.setCode((gameCode != null) ? gameCode : "");
      String roomId = this.roomId;
      data.setRoomId((roomId != null) ? roomId : "");
      data.setGameMode("2");
      String languageCode = UserSession.getInstance().getAppLanguageOrDefault();
      // Example: app language "pt" gives "9", while "fr" has no entry and ends up as "2".
      String language = languageMap.get(languageCode);
      data.setLanguage((language != null) ? language : "2");
      data.getGameConfig().setSceneMode(0);
      data.getGameConfig().setCurrencyIcon("https://assets.example/image/icon/ic_comm_diamonds_20.png");
      data.setGsp(code.getGsp());
      String json = (new Gson()).toJson(data);
      // Example: jsCallback "onConfig" and JSON {"appId":5,...} give onConfig({"appId":5,...}).
      String script = jsCallback + '(' + json + ')';
      GameWebView view = this.weakReference.get();
      if (view != null) {
        // The runnable receives the view and the script and runs on the view's thread through
        // post; nothing is sent if the view has been collected.
        JoinFragment runable = new JoinFragment(28, view, script);
        view.post(runable);
      }
    } catch (Exception e) {
      String str = e.getMessage();
      Log.e("getConfig ERROR", (str != null) ? str : "", e);
    }
  }

  /**
   * The page asks to close the game. A null argument is ignored; otherwise the release and the
   * destroy event both happen on the view's thread.
   */
  @JavascriptInterface
  public final void destroy(String s) {
    Log.d("BSGAME", "游戏调⽤destroy");
    if (s == null)
      return;
    GameWebView view = this.weakReference.get();
    if (view != null) {
      view.post(() -> onDestroyRequested(view, this));
    }
  }

  /**
   * The argument is not read; only the view's presence decides whether the load event and the
   * analytics fire.
   */
  @JavascriptInterface
  public final void gameLoaded(String s) {
    Log.d("BSGAME", "游戏调⽤gameLoaded");
    GameWebView view = this.weakReference.get();
    if (view != null)
      view.post(() -> onGameLoaded(this));
  }

  @JavascriptInterface
  public final void gameRecharge(String s) {
    Log.d("BSGAME", "游戏调⽤gameRecharge");
    // The field is read here, before the post, and is replaced only inside the posted
    // openRechargeDialog.
    DialogFragment dialog = this.rechargeDialog;
    if (dialog != null && dialog.isAdded())
      return;
    GameWebView view = this.weakReference.get();
    if (view != null) {
      view.post(() -> openRechargeDialog(this, view, s));
    }
  }

  /**
   * Releases the view first, then tells the view model the game closed; with no view model set,
   * only the release happens.
   */
  public static final void onDestroyRequested(GameWebView view, GameJsBridge bridge) {
    view.release();
    GameViewModel viewModel = bridge.viewModel;
    if (viewModel != null) {
      viewModel.uiEvent.postValue(GameDestroyEvent.INSTANCE);
    }
  }

  public static final void onGameLoaded(GameJsBridge bridge) {
    GameViewModel viewModel = bridge.viewModel;
    if (viewModel != null) {
      viewModel.uiEvent.postValue(GameLoadEvent.INSTANCE);
    }
    // click_time is enterTime and loading_time is now minus enterTime. For example, a bridge built
    // at 10000 ms and loaded at 12500 ms gives 2500. The two currentTimeMillis reads are separate,
    // so the success time and the duration can differ by a millisecond.
    EventTracker.trackEventWithParams("game_entrance_result", MapsKt.mapOf(
        new Pair("live_id", bridge.roomId),
        new Pair("game_id", bridge.gameId),
        new Pair("host_country_code", bridge.countryCode),
        new Pair("click_time", bridge.enterTime),
        new Pair("loading_success_time", System.currentTimeMillis()),
        new Pair("loading_status", "success"),
        new Pair("loading_time", System.currentTimeMillis() - bridge.enterTime)));
  }

  /**
   * Replaces rechargeDialog with a charge view from the located product service, or with null when
   * no service is registered, which unblocks later gameRecharge calls. The analytics event is sent
   * only when s is non-null and parses as a JSON object; otherwise the method returns early or
   * prints the parse error.
   */
  public static final void openRechargeDialog(GameJsBridge bridge, GameWebView view, String s) {
    IProductService service = (IProductService) ServiceLocator.get(IProductService.class);
    bridge.rechargeDialog = service != null ? service.createChargeView(view.getContext(), RechargePopupInfo.GAME, bridge.userId) : null;
    try {
      if (s == null) {
        return;
      }
      JSONObject object = new JSONObject(s);
      if (object.has("type")) {
        object.optString("type");
      }
      Pair[] params = new Pair[4];
      params[0] = new Pair("source", RechargePopupInfo.LIVE_GIFT_PANEL);
      params[1] = new Pair("ui_type", "popup");
      String roomId = bridge.roomId;
      // A missing room id is logged as "" rather than null.
      params[2] = new Pair("room_id", roomId == null ? "" : roomId);
      params[3] = new Pair("user_id", bridge.userId);
      EventTracker.trackEventWithParams("recharge_popup_open", MapsKt.mapOf(params));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public final void setCountryCode(String countryCode) {
    this.countryCode = countryCode;
  }

  public final void setUserId(String userId) {
    this.userId = userId;
  }

  public final void setViewModel(GameViewModel viewModel) {
    this.viewModel = viewModel;
  }

  /**
   * The payload that getConfig fills and Gson turns into JSON. Its keys come from the field names,
   * and any unset field keeps these defaults, such as gsp 101 and language "2".
   */
  @Keep
  public static final class GetConfigData {
    private long appId;

    private String userId = "";

    private String code = "";

    private String roomId = "";

    private String gameMode = "";

    private String language = "2";

    private String appChannel = "";

    /**
     * Created with the object and never replaced, so getConfig changes it in place through
     * getGameConfig().
     */
    private final GameJsBridge.GameConfig gameConfig = new GameJsBridge.GameConfig();

    private int gsp = 101;

    public final String getAppChannel() {
      return this.appChannel;
    }

    public final long getAppId() {
      return this.appId;
    }

    public final String getCode() {
      return this.code;
    }

    public final GameJsBridge.GameConfig getGameConfig() {
      return this.gameConfig;
    }

    public final String getGameMode() {
      return this.gameMode;
    }

    public final int getGsp() {
      return this.gsp;
    }

    public final String getLanguage() {
      return this.language;
    }

    public final String getRoomId() {
      return this.roomId;
    }

    public final String getUserId() {
      return this.userId;
    }

    public final void setAppChannel(String appChannel) {
      this.appChannel = appChannel;
    }

    public final void setAppId(long appId) {
      this.appId = appId;
    }

    public final void setCode(String code) {
      this.code = code;
    }

    public final void setGameMode(String gameMode) {
      this.gameMode = gameMode;
    }

    public final void setGsp(int gsp) {
      this.gsp = gsp;
    }

    public final void setLanguage(String language) {
      this.language = language;
    }

    public final void setRoomId(String roomId) {
      this.roomId = roomId;
    }

    public final void setUserId(String userId) {
      this.userId = userId;
    }
  }

  /**
   * Serialized under gameConfig in the getConfig JSON; getConfig sets both of its fields.
   */
  @Keep
  public static final class GameConfig {
    private int sceneMode;

    private String currencyIcon = "";

    public final String getCurrencyIcon() {
      return this.currencyIcon;
    }

    public final int getSceneMode() {
      return this.sceneMode;
    }

    public final void setCurrencyIcon(String currencyIcon) {
      this.currencyIcon = currencyIcon;
    }

    public final void setSceneMode(int sceneMode) {
      this.sceneMode = sceneMode;
    }
  }
}
