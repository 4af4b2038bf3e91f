package com.sysaro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.gift.GiftPanelFragment;
import app.gift.RechargeFragment;
import app.live.databinding.LiveRoomBinding2;

import app.beauty.LiveGiftPopupFragment;
import app.gift.FirstRechargeDialog;

import backend.BackendServer;
import backend.BackpackStore;
import backend.GiftStore;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.qgame.animplayer.AnimView;

import java.util.ArrayList;
import java.util.List;

import org.libpag.PAGImageView;
import org.robolectric.shadows.ShadowToast;

import com.sysaro.live.LiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Area 10: gifts in a live room and in a chat, their effects, the free gift, entrance effects. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class GiftPanelTest {
    static GiftPanelFragment openPanel(LiveActivity activity) {
        LiveRoomBinding2 binding = (LiveRoomBinding2) activity.getLiveRoomFragment().getBinding();
        ((View) binding.bottomBar.lottieView).performClick();
        AppDriver.run(1500);
        return LiveRoomArea.find(activity, GiftPanelFragment.class);
    }

    @Test
    public void panelListsBackendGiftsAndSendingSpendsCoins() {
        AppDriver.backend.gifts.clearCatalogue();
        AppDriver.backend.gifts.addGift("Hot 1001", 501, "Rose", 10);
        AppDriver.backend.gifts.addGift("Hot 1001", 502, "Castle", 1000);
        LiveRoomArea area = new LiveRoomArea("1001");
        AppDriver.backend.gifts.setCoins(area.viewer, 100);
        LiveActivity activity = area.enter();
        List<PAGImageView> started = startedPagViews(effectView(activity));
        GiftPanelFragment panel = openPanel(activity);
        assertNotNull(panel);
        assertTrue(LiveRoomArea.texts(activity).containsAll(java.util.Arrays.asList("Rose", "Castle", "100")));
        panel.binding.overlay.performClick();
        AppDriver.run(1500);
        // Every catalogue gift has its effect file, fetched when the room opened: no loading toast.
        assertEquals("the Rose's effect played", 1, started.size());
        assertEquals(null, toastText());
        assertEquals(90, AppDriver.backend.gifts.coins(area.viewer));
        GiftStore.Sent sent = AppDriver.backend.gifts.sent.get(AppDriver.backend.gifts.sent.size() - 1);
        assertEquals(501, sent.giftId);
        assertEquals(String.valueOf(area.anchor.id), sent.to);
        assertEquals(area.room.liveId, sent.liveId);
        assertEquals("90", panel.binding.descText.getText().toString());
        String line = "Viewer 1001: sent Rose x1 (10{coin icon}) to Anchor 1001";
        AppDriver.runUntil(() -> LiveRoomArea.texts(activity).contains(line), 3000);
        assertTrue("the sender sees its own gift", LiveRoomArea.texts(activity).contains(line));
        // The combo button sends the gift again, and its count (digit images) shows the sends.
        MessagesTest.touch(panel.binding.comboView);
        AppDriver.run(300);
        android.widget.TextView count = (android.widget.TextView) panel.binding.comboView.binding.countText;
        assertEquals(80, AppDriver.backend.gifts.coins(area.viewer));
        assertTrue("the combo's count x2 shown: " + count.getHeight(), "x2".contentEquals(count.getText()) && count.isShown() && count.getHeight() > 0);
        // Tapping on past the x5 milestone for 5 s more: the button stays shown, only the milestone's image goes.
        com.sysaro.product.view.ComboView combo = panel.binding.comboView;
        for (int i = 3; i <= 9; i++) MessagesTest.touch(combo);
        assertTrue("x9 on a shown button: " + count.getText(), "x9".contentEquals(count.getText()) && combo.binding.iconView.isShown() && combo.binding.iconView.getWidth() > 0 && !combo.binding.icon.isShown());
        // The combo ends; a later one from Send shows from its start.
        AppDriver.run(5500);
        panel.binding.overlay.performClick();
        AppDriver.run(300);
        assertTrue("a later combo's x1 shown, with no milestone's image", "x1".contentEquals(count.getText()) && count.isShown() && count.getHeight() > 0 && !combo.binding.icon.isShown());
    }

    @Test
    public void tooFewCoinsOpensTopUpAndSendsNothing() {
        LiveRoomArea area = new LiveRoomArea("1002");
        AppDriver.backend.gifts.clearCatalogue();
        AppDriver.backend.gifts.addGift("Hot 1002", 511, "Yacht", 500);
        AppDriver.backend.gifts.setCoins(area.viewer, 20);
        LiveActivity activity = area.enter();
        GiftPanelFragment panel = openPanel(activity);
        int before = AppDriver.backend.gifts.sent.size();
        panel.binding.overlay.performClick();
        AppDriver.run(1500);
        assertNotNull(LiveRoomArea.find(activity, RechargeFragment.class));
        assertEquals(20, AppDriver.backend.gifts.coins(area.viewer));
        assertEquals(before, AppDriver.backend.gifts.sent.size());
    }

    @Test
    public void backpackGiftIsSentWithoutCoins() {
        LiveRoomArea area = new LiveRoomArea("1003");
        AppDriver.backend.gifts.clearCatalogue();
        AppDriver.backend.gifts.addGift("Hot 1003", 521, "Star", 50);
        AppDriver.backend.gifts.giveBackpack(area.viewer, 521, 2);
        AppDriver.backend.gifts.setCoins(area.viewer, 0);
        LiveActivity activity = area.enter();
        GiftPanelFragment panel = openPanel(activity);
        View backpackTab = RoomModerationTest.findText(panel.getView(), "Backpack");
        assertNotNull(backpackTab);
        backpackTab.performClick();
        AppDriver.run(1000);
        panel.binding.overlay.performClick();
        AppDriver.run(1500);
        assertEquals(1, AppDriver.backend.gifts.backpack(area.viewer, 521));
        assertEquals(0, AppDriver.backend.gifts.coins(area.viewer));
        assertEquals(null, LiveRoomArea.find(activity, RechargeFragment.class));
    }

    @Test
    public void theFirstChargeOffersFreeGiftIsClaimedAndSentWithoutCoins() {
        LiveRoomArea area = new LiveRoomArea("1004");
        GiftStore gifts = AppDriver.backend.gifts;
        gifts.clearCatalogue();
        gifts.freeGift = gifts.addGift("Hot 1004", 531, "Kiss", 30);
        AppDriver.backend.wallet.addChannel("gp1004", "Google Pay", false);
        AppDriver.backend.wallet.addProduct("gp1004", "p1004", "sku1004", "$0.99", 100);
        gifts.setCoins(area.viewer, 0);
        try {
            claimTheFreeGift(area);
        } finally {
            gifts.freeGift = null;
            AppDriver.backend.wallet.removeChannel("gp1004");
        }
    }

    private static void claimTheFreeGift(LiveRoomArea area) {
        GiftStore gifts = AppDriver.backend.gifts;
        LiveActivity activity = area.enter();
        AppDriver.runUntil(() -> LiveRoomArea.find(activity, FirstRechargeDialog.class) != null, 5000);
        FirstRechargeDialog offer = LiveRoomArea.find(activity, FirstRechargeDialog.class);
        assertNotNull("the first-charge offer is shown", offer);
        offer.getView().findViewById(R.id.bannerLayout).performClick();
        AppDriver.runUntil(() -> LiveRoomArea.find(activity, LiveGiftPopupFragment.class) != null, 5000);
        LiveGiftPopupFragment popup = LiveRoomArea.find(activity, LiveGiftPopupFragment.class);
        assertNotNull("closing the offer offers its free gift", popup);
        assertEquals("30 coins", ((TextView) popup.getViewBinding().priceValue).getText().toString());
        popup.getViewBinding().buy.performClick();
        AppDriver.runUntil(() -> LiveRoomArea.find(activity, LiveGiftPopupFragment.class) == null, 5000);
        assertEquals("Gift sent", toastText());
        GiftStore.Sent sent = gifts.sent.get(gifts.sent.size() - 1);
        assertEquals(531, sent.giftId);
        assertEquals(area.room.liveId, sent.liveId);
        assertEquals(String.valueOf(area.anchor.id), sent.to);
        assertEquals(0, sent.cost);
        assertEquals(0, gifts.coins(area.viewer));
    }

    @Test
    public void sendingABigGiftFetchesAndPlaysItsPagEffect() {
        LiveRoomArea area = new LiveRoomArea("1005");
        GiftStore gifts = AppDriver.backend.gifts;
        gifts.clearCatalogue();
        GiftStore.Gift castle = gifts.addGift("Luxury 1005", 541, "Castle", 1000);
        castle.category = 4;
        castle.fileUrl = gifts.effectFile("castle1005.pag");
        gifts.setCoins(area.viewer, 5000);
        LiveActivity activity = area.enter();
        List<PAGImageView> started = startedPagViews(effectView(activity));
        GiftPanelFragment panel = openPanel(activity);
        panel.binding.overlay.performClick();
        AppDriver.runUntil(() -> !started.isEmpty(), 5000);
        assertEquals("the effect played through the PAG player", 1, started.size());
        assertEquals(4000, gifts.coins(area.viewer));
        assertEquals(null, toastText());
        String banner = "Viewer 1005 sent gifts worth 1000{coin icon} to Anchor 1005";
        AppDriver.runUntil(() -> LiveRoomArea.texts(activity).contains(banner), 3000);
        assertTrue("the big gift's banner", LiveRoomArea.texts(activity).contains(banner));
    }

    @Test
    public void aBigGiftAnotherViewerSendsPlaysItsVapEffect() throws Exception {
        LiveRoomArea area = new LiveRoomArea("1006");
        GiftStore gifts = AppDriver.backend.gifts;
        gifts.clearCatalogue();
        GiftStore.Gift rocket = gifts.addGift("Luxury 1006", 551, "Rocket", 2000);
        rocket.category = 4;
        rocket.fileUrl = gifts.effectFile("rocket1006.mp4");
        BackendServer.Account other = AppDriver.backend.addUser("+1", "55510063", "pw123456", "Giver 1006");
        gifts.setCoins(other, 2000);
        LiveActivity activity = area.enter();
        View effects = effectView(activity);
        fromOtherDevice(other, "user/send/gift", "gift_id=551&target_uid=" + area.anchor.id + "&source=1&live_id=" + area.room.liveId + "&send_num=1");
        AppDriver.runUntil(() -> effectsOf(effects, AnimView.class) != null && effectsOf(effects, AnimView.class).textureView != null, 5000);
        AnimView vap = effectsOf(effects, AnimView.class);
        assertNotNull("the .mp4 effect played through the VAP player", vap);
        assertNotNull(vap.textureView);
    }

    @Test
    public void anEntranceEffectPlaysWhenAViewerWearingOneEnters() throws Exception {
        LiveRoomArea area = new LiveRoomArea("1007");
        BackendServer.Account rider = AppDriver.backend.addUser("+1", "55510073", "pw123456", "Rider 1007");
        BackpackStore.Item car = AppDriver.backend.backpack.add(rider.id, BackpackStore.ENTRANCE_EFFECT, "car", AppDriver.backend.gifts.effectFile("car1007.pag"), 1, 7);
        car.status = BackpackStore.WORN;
        LiveActivity activity = area.enter();
        LiveRoomBinding2 binding = (LiveRoomBinding2) activity.getLiveRoomFragment().getBinding();
        List<PAGImageView> started = new ArrayList<>();
        binding.animatedImage.addListener(listener(started));
        fromOtherDevice(rider, "room/live/userEnters", "live_id=" + area.room.liveId);
        AppDriver.runUntil(() -> LiveRoomArea.texts(binding.entranceView).contains("Rider 1007 entered the room"), 3000);
        assertTrue(LiveRoomArea.texts(binding.entranceView).contains("Rider 1007 entered the room"));
        // The first entrance fetches the effect; once it is there, the next one plays it.
        fromOtherDevice(rider, "room/live/userEnters", "live_id=" + area.room.liveId);
        AppDriver.runUntil(() -> !started.isEmpty(), 5000);
        assertEquals("the worn effect played, shown, through the PAG player", 1, started.size());
    }

    @Test
    public void aLuckyGiftsWinIsToldInTheRoomAndThePanelBroadcastsItsOddsAndWinners() throws Exception {
        GiftStore gifts = AppDriver.backend.gifts;
        gifts.clearCatalogue();
        GiftStore.Gift clover = gifts.addGift("Lucky 1008", 561, "Clover", 10);
        clover.category = GiftStore.Gift.LUCKY;
        clover.luckyDraws = new int[] {0, 3};
        clover.hostPercent = 40;
        LiveRoomArea area = new LiveRoomArea("1008");
        BackendServer.Account lucky = AppDriver.backend.addUser("+1", "55510083", "pw123456", "Lucky 1008");
        gifts.setCoins(lucky, 100);
        LiveActivity activity = area.enter();
        String send = "gift_id=561&target_uid=" + area.anchor.id + "&source=1&live_id=" + area.room.liveId + "&send_num=3";
        fromOtherDevice(lucky, "user/send/gift", send);
        GoLiveHelper.callAs(lucky, "user/send/gift", send);
        String banner = "Lucky 1008 won 90{coin icon} with {gift icon}x3";
        AppDriver.runUntil(() -> LiveRoomArea.texts(activity).contains(banner), 3000);
        assertTrue("the room's banner tells the win", LiveRoomArea.texts(activity).contains(banner));
        assertTrue("and its chat", LiveRoomArea.texts(activity).contains("Lucky 1008: sent Clover x3 (30{coin icon}) to Anchor 1008 and won 90{coin icon}"));
        GiftPanelFragment panel = openPanel(activity);
        assertTrue("the panel tells the odds", LiveRoomArea.texts(panel.getView()).contains("Send lucky gifts and win up to 300% back! The host earns 40%."));
        AppDriver.runUntil(() -> LiveRoomArea.texts(panel.getView()).toString().contains("Lucky 1008 won 90"), 15000);
        assertTrue(LiveRoomArea.texts(panel.getView()).toString(), LiveRoomArea.texts(panel.getView()).toString().contains("Lucky 1008 won 90"));
    }

    @Test
    public void aGiftsChatLineInTheRoomNamesTheGift() throws Exception {
        GiftStore gifts = AppDriver.backend.gifts;
        gifts.clearCatalogue();
        // The catalogue, and so its names' translations, are there before the app starts.
        gifts.addGift("Hot 1010", 591, "Tulip", 20);
        LiveRoomArea area = new LiveRoomArea("1010");
        BackendServer.Account giver = AppDriver.backend.addUser("+1", "55510103", "pw123456", "Giver 1010");
        gifts.setCoins(giver, 100);
        LiveActivity activity = area.enter();
        fromOtherDevice(giver, "user/send/gift", "gift_id=591&target_uid=" + area.anchor.id + "&source=1&live_id=" + area.room.liveId + "&send_num=2");
        String line = "Giver 1010: sent Tulip x2 (40{coin icon}) to Anchor 1010";
        AppDriver.runUntil(() -> LiveRoomArea.texts(activity).contains(line), 3000);
        assertTrue(LiveRoomArea.texts(activity).toString(), LiveRoomArea.texts(activity).contains(line));
    }

    @Test
    public void aGiftSentInAPrivateChatShowsItsBubble() {
        BackendServer.Account me = AppDriver.loggedIn("55510091", "Me 1009");
        BackendServer.Account peer = AppDriver.backend.addUser("+1", "55510092", "secret1", "Peer 1009");
        GiftStore gifts = AppDriver.backend.gifts;
        gifts.clearCatalogue();
        gifts.addGift("Hot 1009", 571, "Lily", 20);
        gifts.setCoins(me, 50);
        SocialHelper.imLogin(me);
        ARouter.getInstance().build("/chat/ChatActivity").withString("userId", String.valueOf(peer.id))
                .withSerializable("conversation_type", app.model2.Conversation.PRIVATE).navigation();
        android.app.Activity chat = AppDriver.open(AppDriver.nextStarted(null, 2000));
        AppDriver.run(1500);
        chat.findViewById(R.id.backButton).performClick();
        AppDriver.run(1500);
        GiftPanelFragment panel = LiveRoomArea.find((androidx.fragment.app.FragmentActivity) chat, GiftPanelFragment.class);
        assertNotNull(panel);
        panel.binding.overlay.performClick();
        AppDriver.run(1500);
        assertEquals(30, gifts.coins(me));
        View messages = chat.findViewById(R.id.recyclerView);
        assertNotNull("the gift bubble shows the gift", AppDriver.findText(messages, "Lily"));
        assertNotNull("with its price", AppDriver.findText(messages, "20"));
    }

    /** A call of the backend made by another user's device, with that user's session. */
    static String fromOtherDevice(BackendServer.Account user, String endpoint, String form) throws java.io.IOException {
        String answer = GoLiveHelper.callAs(user, endpoint, form);
        AppDriver.run(500);
        return answer;
    }

    private static ViewGroup effectView(LiveActivity activity) {
        return ((LiveRoomBinding2) activity.getLiveRoomFragment().getBinding()).effectView;
    }

    /** The PAG views put into the effect view from now on that start playing. */
    private static List<PAGImageView> startedPagViews(ViewGroup effects) {
        List<PAGImageView> started = new ArrayList<>();
        effects.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                if (child instanceof PAGImageView) {
                    ((PAGImageView) child).addListener(listener(started));
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        return started;
    }

    private static PAGImageView.PAGImageViewListener listener(List<PAGImageView> started) {
        return new PAGImageView.PAGImageViewListener() {
            @Override
            public void onAnimationStart(PAGImageView view) {
                if (view.getVisibility() == View.VISIBLE) {
                    started.add(view);
                }
            }

            @Override
            public void onAnimationEnd(PAGImageView view) {
            }

            @Override
            public void onAnimationCancel(PAGImageView view) {
            }

            @Override
            public void onAnimationRepeat(PAGImageView view) {
            }

            @Override
            public void onAnimationUpdate(PAGImageView view) {
            }
        };
    }

    private static <T extends View> T effectsOf(View effects, Class<T> type) {
        for (int i = 0; i < ((ViewGroup) effects).getChildCount(); i++) {
            if (type.isInstance(((ViewGroup) effects).getChildAt(i))) {
                return type.cast(((ViewGroup) effects).getChildAt(i));
            }
        }
        return null;
    }

    private static String toastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
