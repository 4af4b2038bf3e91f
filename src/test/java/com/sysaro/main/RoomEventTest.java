package com.sysaro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import app.live.event.LiveRoomFragment2;

import backend.BackendServer;
import backend.RoomEventStore;

import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.sysaro.live.LiveActivity;

import live.room.ui.LiveChestPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Area 11: room events (event banners and gifts, treasure chests, games). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class RoomEventTest {
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void openChestIsGrabbedIntoTheWallet() {
        LiveRoomArea area = new LiveRoomArea("1101");
        AppDriver.backend.gifts.setCoins(area.viewer, 5);
        LiveActivity activity = area.enter();
        RoomEventStore.Chest chest = AppDriver.backend.events.dropChest(area.room.liveId, area.anchor, 50, 35_000);
        chest.shares = 5;
        chest.grabbedBy.add(AppDriver.backend.addUser("+1", "55511013", "pw123456", "Early 1101").id);
        String banner = "Anchor 1101 sent 1 {gift icon} chests worth 500{coin icon} to Anchor 1101";
        View room = activity.getWindow().getDecorView();
        AppDriver.runUntil(() -> AppDriver.findText(room, banner) != null, 3000);
        TextView line = AppDriver.findText(room, banner);
        assertNotNull("the room's banner tells the chest", line);
        // Its line reaches the chest's picture at the banner's end, where a long line wraps.
        assertEquals(((View) line.getParent()).findViewById(R.id.gift_panel_creator_binding).getLeft(), line.getRight());
        LiveChestPresenter chests = null;
        for (Object module : activity.getLiveRoomFragment().modules) {
            if (module instanceof LiveChestPresenter) {
                chests = (LiveChestPresenter) module;
            }
        }
        assertNotNull(chests);
        View grab = (View) chests.getBinding().firstView;
        android.widget.ImageView count = chests.getBinding().firstIcon;
        AppDriver.runUntil(count::isShown, 8000);
        assertTrue("the chest's last five seconds show their digit", count.isShown() && count.getHeight() > 0);
        TextView claim = (TextView) grab;
        AppDriver.runUntil(() -> claim.isShown() && claim.getText().toString().matches("Claim \\(\\d+s\\)") && !claim.isLayoutRequested(), 8000);
        assertTrue("Claim and its seconds read on the button, on the screen: " + claim.getText(), claim.isShown()
                && claim.getLayout().getHeight() <= claim.getHeight() - claim.getTotalPaddingTop() - claim.getTotalPaddingBottom()
                && claim.getLayout().getLineWidth(0) <= claim.getWidth() - claim.getTotalPaddingLeft() - claim.getTotalPaddingRight()
                && onScreen(claim).right <= activity.getWindow().getDecorView().getWidth());
        MessagesTest.touch(claim);
        assertTrue(chest.grabbedBy.contains(area.viewer.id));
        assertEquals(55, AppDriver.backend.gifts.coins(area.viewer));
        assertEquals("+50", chests.getBinding().fourthText.getText().toString());
        assertEquals("Anchor 1101", chests.getBinding().thirdText.getText().toString());
        ((View) chests.getBinding().fourthView).performClick();
        AppDriver.run(1500);
        livebinding.LoadingCardBinding records = (livebinding.LoadingCardBinding) chests.getBinding().extra;
        long took = (chest.lastGrab - chest.createTime) / 1000;
        assertEquals(String.format("(2/5) claimed in %02d:%02d", took / 60, took % 60), ((TextView) records.claimInfoText).getText().toString());
        assertTrue(LiveRoomArea.texts(records.getRoot()).containsAll(java.util.Arrays.asList("Early 1101", "Viewer 1101")));
        TextView name = AppDriver.findText(records.getRoot(), "Viewer 1101");
        View row = (View) name.getParent();
        assertTrue("the name beside the avatar, the time under the name", name.getLeft() >= row.findViewById(R.id.about_me_avatar).getRight()
                && row.findViewById(R.id.item_subtitle_text).getTop() >= name.getBottom());
    }

    @Test
    public void gameEntryListsTheGamesAndOpensTheChosenGamesPageWithItsCode() throws Exception {
        LiveRoomArea area = new LiveRoomArea("1102");
        AppDriver.backend.events.addGame(7, "Lucky Fruit");
        AppDriver.backend.events.addGame(8, "Greedy Lion");
        AppDriver.backend.events.gamesOpen = true;
        LiveActivity activity = area.enter();
        app.live.databinding.LiveRoomBinding2 binding = (app.live.databinding.LiveRoomBinding2) activity.getLiveRoomFragment().getBinding();
        View entry = (View) binding.bottomAtoms.tatterPotImg;
        assertEquals(View.VISIBLE, entry.getVisibility());
        assertNotNull("the entry shows its art", ((android.widget.ImageView) entry).getDrawable());
        entry.performClick();
        AppDriver.run(1500);
        app.beauty.LiveRoomListFragment list = LiveRoomArea.find(activity, app.beauty.LiveRoomListFragment.class);
        assertNotNull(list);
        assertNotNull("the sheet has its background", list.getView().getBackground());
        assertNotNull("and its close button its art", ((android.widget.ImageView) list.getView().findViewById(R.id.iv_dismiss)).getDrawable());
        assertTrue(LiveRoomArea.texts(list.getView()).containsAll(java.util.Arrays.asList("Lucky Fruit", "Greedy Lion")));
        AppDriver.clickText(list.getView(), "Greedy Lion");
        AppDriver.runUntil(() -> LiveRoomArea.find(activity, app.game.GameFragment.class) != null, 5000);
        app.game.GameFragment game = LiveRoomArea.find(activity, app.game.GameFragment.class);
        assertNotNull("the game opens", game);
        WebView page = (WebView) game.getBinding().view;
        AppDriver.runUntil(() -> shadowOf(page).getLastLoadedUrl() != null, 5000);
        String pageUrl = shadowOf(page).getLastLoadedUrl();
        assertEquals("Greedy Lion", AppDriver.fetchTitle(pageUrl));
        String code = AppDriver.backend.events.gameCodes.keySet().stream().reduce((a, b) -> b).orElse("");
        assertEquals(String.valueOf(area.viewer.id), AppDriver.backend.events.gameCodes.get(code)[0]);
        tapOnGamePage(page, pageUrl, "Config");
        assertTrue("the page gets its code", shadowOf(page).getLastLoadedUrl().startsWith("javascript:onConfig(")
                && shadowOf(page).getLastLoadedUrl().contains("\"code\":\"" + code + "\""));
        tapOnGamePage(page, pageUrl, "Recharge");
        assertNotNull("recharging opens the top-up", LiveRoomArea.find(activity, app.gift.RechargeFragment.class));
    }

    @Test
    public void aRunningEventsBannerAndGiftAndTheFirstChargeBannerShow() throws Exception {
        LiveRoomArea area = new LiveRoomArea("1103");
        AppDriver.backend.gifts.addGift("Event 1103", 581, "Lantern", 5);
        RoomEventStore.Event event = AppDriver.backend.events.addEvent(area.room.liveId, "Lantern festival", 581, 2);
        BackendServer.Account fan = AppDriver.backend.addUser("+1", "55511033", "pw123456", "Fan 1103");
        AppDriver.backend.gifts.setCoins(fan, 100);
        GiftPanelTest.fromOtherDevice(fan, "user/send/gift", "gift_id=581&target_uid=" + area.anchor.id + "&source=1&live_id=" + area.room.liveId + "&send_num=3");
        AppDriver.backend.wallet.addChannel("gp1103", "Google Pay", false);
        AppDriver.backend.wallet.addProduct("gp1103", "p1103", "sku1103", "$1.99", 200);
        try {
            LiveActivity activity = area.enter();
            AppDriver.runUntil(() -> LiveRoomArea.find(activity, app.popup.RewardFragment.class) != null
                    && LiveRoomArea.find(activity, app.gift.FirstRechargeDialog.class) != null, 5000);
            // The event's gift, claimed on entering, is shown and in the backpack, once.
            app.popup.RewardFragment reward = LiveRoomArea.find(activity, app.popup.RewardFragment.class);
            assertNotNull("the event's gift is shown", reward);
            assertTrue(LiveRoomArea.texts(reward.getView()).toString(), LiveRoomArea.texts(reward.getView()).toString().contains("Lantern x2"));
            assertEquals(2, AppDriver.backend.gifts.backpack(area.viewer, 581));
            assertTrue(event.claimedBy.contains(area.viewer.id));
            // The event's count: its gifts sent in this live.
            app.live.event.LiveRoomFragment count = LiveRoomArea.find(activity, app.live.event.LiveRoomFragment.class);
            assertEquals("3", ((app.ui.binding2.LinearImageTextBinding) count.getBinding()).title.getText().toString());
            android.graphics.Rect card = new android.graphics.Rect(), banner = new android.graphics.Rect(), value = new android.graphics.Rect();
            activity.findViewById(R.id.shape_layout_live).getHitRect(card);
            activity.findViewById(R.id.frame_one).getHitRect(banner);
            activity.findViewById(R.id.frame_three).getHitRect(value);
            assertTrue("the banner and its count are shown apart, off the anchor's card", banner.height() > 0 && value.height() > 0
                    && !android.graphics.Rect.intersects(card, banner) && !android.graphics.Rect.intersects(card, value) && !android.graphics.Rect.intersects(banner, value));
            // A big gift's banner in the room's strip reads to its end, clear of the event's banner.
            AppDriver.backend.gifts.addGift("Luxury 1103", 582, "Castle", 1000).category = 4;
            AppDriver.backend.gifts.setCoins(fan, 1000);
            GoLiveHelper.callAs(fan, "user/send/gift", "gift_id=582&target_uid=" + area.anchor.id + "&source=1&live_id=" + area.room.liveId + "&send_num=1");
            View room = activity.getWindow().getDecorView();
            String said = "Fan 1103 sent gifts worth 1000{coin icon} to Anchor 1103";
            AppDriver.runUntil(() -> AppDriver.findText(room, said) != null, 3000);
            android.graphics.Rect line = onScreen(AppDriver.findText(room, said)), shown = onScreen(activity.findViewById(R.id.frame_one));
            // The strip spans the room: nothing lies over the line's row up to the room's right edge.
            assertTrue(line + " under " + shown, line.right <= room.getWidth() && !android.graphics.Rect.intersects(new android.graphics.Rect(line.left, line.top, room.getWidth(), line.bottom), shown));
            // The first-charge offer is shown; closed unpaid, it stays as a banner beside the event's.
            app.gift.FirstRechargeDialog offer = LiveRoomArea.find(activity, app.gift.FirstRechargeDialog.class);
            assertTrue(LiveRoomArea.texts(offer.getView()).toString().matches(".*Get all for \\$\\d+\\.\\d\\d.*"));
            offer.getView().findViewById(R.id.bannerLayout).performClick();
            AppDriver.run(1500);
            LiveRoomFragment2 banners = LiveRoomArea.find(activity, LiveRoomFragment2.class);
            androidx.viewpager2.widget.ViewPager2 pager = ((databinding.LiveRoomFragment2Binding) banners.getBinding()).pager;
            assertEquals(2, pager.getAdapter().getItemCount());
            pager.setCurrentItem(1, false);
            AppDriver.run(500);
            for (androidx.fragment.app.Fragment page : banners.getChildFragmentManager().getFragments()) {
                if (page instanceof app.live.event.FirstChargeBannerFragment && ((com.cb.httpworker.bean.LiveRoomEventItemModel)
                        ((app.live.event.FirstChargeBannerFragment) page).eventItemLazy.getValue()).getFirstRechargeProduct() != null) {
                    page.getView().performClick();
                }
            }
            AppDriver.runUntil(() -> LiveRoomArea.find(activity, app.gift.FirstRechargeDialog.class) != null, 3000);
            assertNotNull("its banner opens the offer again", LiveRoomArea.find(activity, app.gift.FirstRechargeDialog.class));
        } finally {
            AppDriver.backend.wallet.removeChannel("gp1103");
        }
    }

    @Test
    public void theRoomsEventBoardOpensItsRulesAndClosesByItsCloseButton() {
        LiveRoomArea area = new LiveRoomArea("1104");
        LiveActivity activity = area.enter();
        View entry = ((app.live.databinding.LiveRoomBinding2) activity.getLiveRoomFragment().getBinding()).frameOne;
        AppDriver.runUntil(() -> AppDriver.findText(entry, "Not ranked") != null, 5000);
        MessagesTest.touch(AppDriver.findText(entry, "Not ranked"));
        app.rank.poll.LiveEventRankDialogFragment board = LiveRoomArea.find(activity, app.rank.poll.LiveEventRankDialogFragment.class);
        View sheet = board.getDialog().getWindow().getDecorView();
        // The user's finger on Rules opens the rules, and the board stays; its close closes it.
        MessagesTest.touch(sheet.findViewById(R.id.tv_rule));
        android.content.Intent rules = AppDriver.nextStarted(activity, 2000);
        assertTrue("the board stays", board.isAdded());
        assertEquals("com.sysaro.rank.LiveRankRuleActivity", rules.getComponent().getClassName());
        MessagesTest.touch(sheet.findViewById(R.id.iv_close));
        assertTrue("the board closes", !board.isAdded());
        android.widget.ImageView picture = AppDriver.open(rules).findViewById(R.id.iv);
        AppDriver.runUntil(() -> picture.getHeight() > 0, 5000);
        assertTrue("the rules page shows its rules", picture.getDrawable() != null && picture.getHeight() > 0);
    }

    private static android.graphics.Rect onScreen(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /**
     * Taps the button with this label on the game page, as the page's script does: its onclick
     * call NativeBridge.method('arg') is made on the bridge the game's web view registered.
     */
    private static void tapOnGamePage(WebView page, String pageUrl, String label) throws Exception {
        String html;
        try (java.io.InputStream in = new java.net.URL(pageUrl).openStream()) {
            html = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
        Matcher button = Pattern.compile("<button onclick=\"NativeBridge\\.(\\w+)\\('([^']*)'\\)\">" + Pattern.quote(label) + "</button>").matcher(html);
        assertTrue("the page shows " + label, button.find());
        Object bridge = shadowOf(page).getJavascriptInterface("NativeBridge");
        for (Method method : bridge.getClass().getMethods()) {
            if (method.getName().equals(button.group(1)) && method.isAnnotationPresent(JavascriptInterface.class)) {
                method.invoke(bridge, button.group(2).replace("&quot;", "\""));
                AppDriver.run(1000);
                return;
            }
        }
        throw new AssertionError("the page calls NativeBridge." + button.group(1) + ", which the bridge does not offer");
    }
}
