/*
 * Single-argument callbacks for the gift panel, chosen by mode. Modes 0 and 1 are click handlers
 * that dismiss the panel or open the product dialog, 3 tests whether a gift is the selected one, 2
 * handles the outcome of sending a gift, and any other mode copies a gift rank list into
 * pendingGifts. Mode 2 logs analytics, applies the returned balance and lucky-gift result, and
 * acts on two error codes. For code 180015 it toasts the message, logs popup and shortage events
 * and opens the product dialog.
 */
package app.gift;

import session.UserSession;

import android.content.Context;
import android.view.View;

import app.analytics.EventTracker;
import gift.GiftDialogConfig;
import app.flow.ToastUtils;
import app.result2.SendGiftSuccessState;
import app.scene.RechargePopupInfo;

import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.gift.SendGiftResult;
import com.cb.httpworker.response.product.GiftItem;
import com.cb.httpworker.response.product.GiftRankResponse;
import com.cb.httpworker.response.product.LuckyGiftResult;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import live.room.ui.ViewHelper;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GiftPanelLambda extends Lambda implements Function1 {
    public final int mode;
    public final GiftPanelFragment panel;

    public GiftPanelLambda(GiftPanelFragment giftPanelFragment, int i) {
        super(1);
        this.mode = i;
        this.panel = giftPanelFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                View view = (View) obj;
                this.panel.dismissSheet();
                return unit;
            }
            case 3: {
                GiftItem giftItem = (GiftItem) obj;
                GiftItem giftItem2 = this.panel.selectedGift;
                // False when nothing is selected; otherwise ids are compared, so a different
                // instance with the same id still matches.
                return giftItem2 != null && giftItem.getId() == giftItem2.getId();
            }
            case 2: {
                SendGiftSuccessState sendGiftSuccessState = (SendGiftSuccessState) obj;
                ApiResponse apiResponse = sendGiftSuccessState.result;
                if (apiResponse.isSuccess()) {
                    GiftDialogConfig config = this.panel.getPanelParams();
                    if (config != null) {
                        String roomId = config.roomId;
                        // live_message_type is logged only for a successful send with a non-empty
                        // room id.
                        if (roomId != null && roomId.length() > 0) {
                            EventTracker.trackEventWithParams("live_message_type", Collections.singletonMap("type", "live_gift_message"));
                        }
                    }
                }
                Pair[] pairArr = new Pair[8];
                // The result_gifting value is the literal request_result on success and
                // fail_reason on failure.
                pairArr[0] = new Pair("result_gifting", apiResponse.isSuccess() ? "request_result" : "fail_reason");
                GiftItem item = sendGiftSuccessState.item;
                pairArr[1] = new Pair("giftid", item.getId());
                pairArr[2] = new Pair("gifname", item.getGiftName());
                pairArr[3] = new Pair("gift_value", item.getGiftPrice());
                pairArr[4] = new Pair("uid", UserSession.getInstance().getUserIdString());
                GiftDialogConfig panelParams = this.panel.getPanelParams();
                String str = "";
                String toUid;
                // touid and host_id both come from userId. A missing config or id gives an empty
                // string.
                if (panelParams == null || (toUid = panelParams.userId) == null) {
                    toUid = "";
                }
                pairArr[5] = new Pair("touid", toUid);
                panelParams = this.panel.getPanelParams();
                String hostId;
                if (panelParams == null || (hostId = panelParams.userId) == null) {
                    hostId = "";
                }
                pairArr[6] = new Pair("host_id", hostId);
                panelParams = this.panel.getPanelParams();
                String liveId;
                // live_id falls back to an empty string in the same way when config or roomId is
                // missing.
                if (panelParams == null || (liveId = panelParams.roomId) == null) {
                    liveId = "";
                }
                pairArr[7] = new Pair("live_id", liveId);
                EventTracker.trackEventWithParams("result_gifting", MapsKt.mapOf(pairArr));
                SendGiftResult sendGiftResult = (SendGiftResult) apiResponse.getData();
                // Balance and lucky info are applied whenever data is present, even for a failed
                // response.
                if (sendGiftResult != null) {
                    GiftPanelFragment giftPanelFragment = this.panel;
                    giftPanelFragment.setBalance(sendGiftResult.getBalance());
                    LuckyGiftResult luckyInfo = sendGiftResult.getLuckyInfo();
                    if (luckyInfo != null) {
                        String luckyBackNum = luckyInfo.getLuckyBackNum();
                        // Only a luckyBackNum that parses above 0 shows the lucky result; for
                        // example, "0" or a null value shows nothing.
                        if (luckyBackNum != null && ViewHelper.parseIntSafe(luckyBackNum) > 0) {
                            GiftPanelFragment.showLuckyResult(giftPanelFragment, luckyInfo);
                        }
                    }
                }
                // Both events use the LIVE_GIFT_PANEL source, and user and room ids fall back to
                // empty strings when missing.
                if (apiResponse.getErrCode() == 180015) {
                    ToastUtils.showToastCharSequence(this.panel.requireContext(), apiResponse.getErrMsg());
                    Pair[] popupPairs = new Pair[4];
                    RechargePopupInfo source = RechargePopupInfo.LIVE_GIFT_PANEL;
                    popupPairs[0] = new Pair("source", source);
                    popupPairs[1] = new Pair("ui_type", "popup");
                    panelParams = this.panel.getPanelParams();
                    String popupUserId;
                    if (panelParams == null || (popupUserId = panelParams.userId) == null) {
                        popupUserId = "";
                    }
                    popupPairs[2] = new Pair("user_id", popupUserId);
                    panelParams = this.panel.getPanelParams();
                    String popupRoomId;
                    if (panelParams == null || (popupRoomId = panelParams.roomId) == null) {
                        popupRoomId = "";
                    }
                    popupPairs[3] = new Pair("room_id", popupRoomId);
                    EventTracker.trackEventWithParams("recharge_popup_open", MapsKt.mapOf(popupPairs));
                    Pair[] shortagePairs = new Pair[5];
                    shortagePairs[0] = new Pair("source", source);
                    shortagePairs[1] = new Pair("gift_id", item.getId());
                    panelParams = this.panel.getPanelParams();
                    String shortageUserId;
                    if (panelParams == null || (shortageUserId = panelParams.userId) == null) {
                        shortageUserId = "";
                    }
                    shortagePairs[2] = new Pair("user_id", shortageUserId);
                    panelParams = this.panel.getPanelParams();
                    if (panelParams != null) {
                        String roomId = panelParams.roomId;
                        if (roomId != null) {
                            str = roomId;
                        }
                    }
                    shortagePairs[3] = new Pair("room_id", str);
                    SendGiftResult sendGiftResult2 = (SendGiftResult) apiResponse.getData();
                    Object balance;
                    // coin_shortage carries the returned balance, or 0 when there is no data or no
                    // balance.
                    if (sendGiftResult2 == null || (balance = sendGiftResult2.getBalance()) == null) {
                        balance = 0;
                    }
                    shortagePairs[4] = new Pair("coin_shortage", balance);
                    EventTracker.trackEventWithParams("gift_insufficient", MapsKt.mapOf(shortagePairs));
                    this.panel.showProductDialog();
                } else if (apiResponse.getErrCode() == 180020) {
                    Context context = this.panel.requireContext();
                    String errMsgKey = apiResponse.getErrMsgKey();
                    ToastUtils.showToastCharSequence(context, errMsgKey != null ? ViewHelper.resolveI18nString(errMsgKey, errMsgKey) : null);
                }
                return unit;
            }
            case 1: {
                View view2 = (View) obj;
                this.panel.showProductDialog();
                return unit;
            }
            default: {
                // A missing or empty rank list leaves pendingGifts untouched; a non-empty one
                // replaces its whole contents.
                GiftRankResponse giftRankResponse = (GiftRankResponse) ((ApiResponse) obj).getData();
                List list;
                if (giftRankResponse == null || (list = giftRankResponse.getList()) == null) {
                    list = CollectionsKt.emptyList();
                }
                Collection collection = (Collection) list;
                if (!collection.isEmpty()) {
                    this.panel.pendingGifts.clear();
                    this.panel.pendingGifts.addAll(collection);
                }
                return unit;
            }
        }
    }
}
