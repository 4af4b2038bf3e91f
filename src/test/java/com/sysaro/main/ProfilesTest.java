package com.sysaro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import backend.BackendServer;

import com.sysaro.person.page.UserDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Area 13, Profiles: other users, Me tab, edit own. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ProfilesTest {
    private static Activity profile(long userId) {
        Intent intent = new Intent(AppDriver.app(), UserDetailActivity.class).putExtra("user_id", userId);
        Activity screen = AppDriver.open(intent);
        AppDriver.run(1500);
        return screen;
    }

    @Test
    public void viewingAnotherUsersProfileShowsTheirName() {
        AppDriver.loggedIn("5551301", "Me");
        BackendServer.Account other = AppDriver.backend.addUser("+1", "5551302", "secret1", "Olivia");

        View screen = profile(other.id).getWindow().getDecorView();

        assertNotNull("name shown", AppDriver.findText(screen, "Olivia"));
        assertTrue("avatar drawn", screen.findViewById(R.id.iv_avatar).getWidth() > 0);
        assertFalse("no literal null in the header", AppDriver.texts(screen).contains("null"));
    }

    @Test
    public void followingFromTheProfileHidesTheButtonAndCountsTheNewFanUnderItsLabel() {
        BackendServer.Account me = AppDriver.loggedIn("5551311", "Me");
        BackendServer.Account other = AppDriver.backend.addUser("+1", "5551312", "secret1", "Finn");
        for (String phone : new String[] {"5551313", "5551314"}) {
            AppDriver.backend.relations.follow(AppDriver.backend.addUser("+1", phone, "secret1", "Fan").id, other.id);
        }
        View screen = profile(other.id).getWindow().getDecorView();
        assertEquals("2", countBeside(screen, "Fans"));
        assertEquals("0", countBeside(screen, "Following"));
        assertEquals("0", countBeside(screen, "Earned"));
        assertEquals("0", countBeside(screen, "Sent"));
        View follow = screen.findViewById(2131362965);
        assertTrue("follow button shown", follow.isShown());

        follow.performClick();
        AppDriver.run(1500);

        assertTrue(AppDriver.backend.relations.follows(me.id, other.id));
        assertFalse("follow button hidden", follow.isShown());
        assertEquals("the new fan counted", "3", countBeside(screen, "Fans"));
    }

    @Test
    public void aRoseSentInARoomCountsAsTheAnchorsEarnedAndTheSendersSent() {
        LiveRoomArea area = new LiveRoomArea("1305");
        AppDriver.backend.gifts.clearCatalogue();
        AppDriver.backend.gifts.addGift("Hot 1305", 1305, "Rose", 10);
        AppDriver.backend.gifts.setCoins(area.viewer, 100);
        com.sysaro.live.LiveActivity room = area.enter();
        GiftPanelTest.openPanel(room).binding.overlay.performClick(); // the first gift: the Rose
        AppDriver.run(1500);
        ((app.live.databinding.LiveRoomBinding2) room.getLiveRoomFragment().getBinding()).shapeLayout.performClick(); // the anchor's card
        AppDriver.run(1500);
        assertEquals("10", LiveRoomArea.find(room, app.beauty.ProfileCardFragment.class).binding.earningView.getText().toString());
        LiveRoomArea.leaveScreens();

        assertEquals("10", countBeside(profile(area.anchor.id).getWindow().getDecorView(), "Earned"));
        assertEquals("10", countBeside(profile(area.viewer.id).getWindow().getDecorView(), "Sent"));
    }

    @Test
    public void editingOwnNicknameReachesTheBackend() {
        BackendServer.Account me = AppDriver.loggedIn("5551321", "Old Name");
        Activity edit = editOwn(me);

        nickname(edit, "New Name");
        save(edit);

        assertEquals("New Name", me.name);
        // Back after a change asks: its Save saves and the screen stays; the other leaves, nothing saved.
        nickname(edit, "Newer Name");
        leave(edit, "Save");
        assertEquals("Newer Name", me.name);
        assertFalse("the question closed", ((androidx.fragment.app.FragmentActivity) edit).getSupportFragmentManager()
                .getFragments().stream().anyMatch(f -> f instanceof app.ui.dialog.BlockDialog));
        assertFalse(edit.isFinishing());
        nickname(edit, "Lost Name");
        leave(edit, "Cancel");
        assertEquals("Newer Name", me.name);
        assertTrue(edit.isFinishing());
    }

    /** Taps Edit profile's back, then the question's button that reads word. */
    private static void leave(Activity edit, String word) {
        MessagesTest.touch(edit.findViewById(R.id.title_bar_back));
        AppDriver.clickText(SocialHelper.dialogRoot(), word);
        AppDriver.run(2000);
    }

    @Test
    public void aGenderPickedInEditShowsOnTheProfileAndThenCannotBeChanged() {
        BackendServer.Account me = AppDriver.loggedIn("5556401", "Gia");
        Activity edit = editOwn(me);
        gender(edit, null); // OK with nothing chosen: no gender, not the one change
        save(edit);
        edit = editOwn(me);
        gender(edit, "Female");
        save(edit);

        String sign = ((android.widget.TextView) profile(me.id).findViewById(R.id.person_gender)).getText().toString();
        assertTrue("female sign on the profile: " + sign, sign.startsWith("\u2640"));
        com.sysaro.person.page.PersonDetailActivity again = (com.sysaro.person.page.PersonDetailActivity) editOwn(me);
        assertNotNull("the row says it can't be changed", AppDriver.findText(again.getWindow().getDecorView(), "Gender (can't be changed)"));
        again.findViewById(R.id.item_gender).performClick();
        AppDriver.run(500);
        assertFalse("no picker the second time", again.getGenderDialog().isAdded());
    }

    @Test
    public void aSaveWithNoGenderChosenLeavesTheGenderToPickOnTheSameScreen() {
        BackendServer.Account me = AppDriver.loggedIn("5556403", "Noor");
        Activity edit = editOwn(me);
        gender(edit, null); // OK with nothing chosen: no gender, not the one change
        save(edit);
        edit.findViewById(R.id.item_gender).performClick();
        AppDriver.run(500);
        assertTrue("the picker opens again", ((com.sysaro.person.page.PersonDetailActivity) edit).getGenderDialog().isAdded());
    }

    /** Opens Edit profile's gender picker, chooses (unless null) and taps OK. */
    private static void gender(Activity edit, String choice) {
        edit.findViewById(R.id.item_gender).performClick();
        AppDriver.run(500);
        if (choice != null) {
            AppDriver.clickText(SocialHelper.dialogRoot(), choice);
        }
        SocialHelper.dialogRoot().findViewById(2131361954).performClick(); // OK
        AppDriver.run(500);
    }

    @Test
    public void photosSavedInEditShowOnTheProfileInEditAndFullScreen() {
        BackendServer.Account me = AppDriver.loggedIn("5556411", "Alba");
        Activity edit = editWithPhotos(me, 2);
        java.util.List<String> saved = AppDriver.backend.profiles.album(me.id);

        com.youth.banner.Banner banner = profile(me.id).findViewById(R.id.user_detail_banner);
        assertEquals("the profile's pages: the photos", 2, banner.getRealCount());
        assertEquals(saved.get(1), ((com.cb.httpworker.response.user.UserAlbum) banner.getAdapter().getData(1)).getImg());
        assertNotNull(AppDriver.findText(edit.getWindow().getDecorView(), "Photos (2/9)"));
        assertEquals(saved.get(0), firstPhotoFullScreen(edit).getIntent().getStringExtra("img"));
    }

    @Test
    public void aPhotoDeletedFromTheFullScreenAlbumLeavesTheSavedAlbum() {
        BackendServer.Account me = AppDriver.loggedIn("5556421", "Dell");
        Activity edit = editWithPhotos(me, 2);
        String kept = AppDriver.backend.profiles.album(me.id).get(1);

        firstPhotoFullScreen(edit).findViewById(R.id.album_photo).performClick();
        AppDriver.run(500);
        AppDriver.clickText(SocialHelper.dialogRoot(), "Delete photo");
        AppDriver.run(500);
        AppDriver.clickText(SocialHelper.dialogRoot(), "Delete"); // the confirmation
        AppDriver.run(1000);
        assertNotNull(AppDriver.findText(edit.getWindow().getDecorView(), "Photos (1/9)"));
        save(edit);
        assertEquals(java.util.Collections.singletonList(kept), AppDriver.backend.profiles.album(me.id));
    }

    /** Own profile, then its edit button: Edit profile, loaded. */
    private static Activity editOwn(BackendServer.Account me) {
        Activity own = profile(me.id);
        own.findViewById(2131362444).performClick();
        Intent next = AppDriver.nextStarted(own, 2000);
        assertNotNull("edit screen opened", next);
        assertEquals("com.sysaro.person.page.PersonDetailActivity", next.getComponent().getClassName());
        Activity edit = AppDriver.open(next);
        AppDriver.run(1500);
        return edit;
    }

    /** Adds n photos from the device in Edit profile, saves, and opens Edit profile again. */
    private static Activity editWithPhotos(BackendServer.Account me, int n) {
        UploadHelper.allowMedia();
        UploadHelper.freshPicker();
        Activity edit = editOwn(me);
        android.view.ViewGroup photos = edit.findViewById(R.id.rv_photo);
        photos.getChildAt(photos.getChildCount() - 1).findViewById(R.id.add_image_icon).performClick();
        java.io.File[] files = new java.io.File[n];
        for (int i = 0; i < n; i++) {
            files[i] = UploadHelper.picture("album" + me.id + "-" + i + ".jpg", "photo " + i);
        }
        UploadHelper.pickPhotos(edit, false, files);
        save(edit);
        return editOwn(me);
    }

    /** Types name into Edit profile's nickname sheet and taps its OK; returns the sheet. */
    private static View nickname(Activity edit, String name) {
        edit.findViewById(R.id.item_name).performClick();
        AppDriver.run(500);
        View sheet = SocialHelper.dialogRoot();
        SocialHelper.type(sheet, 2131362169, name);
        sheet.findViewById(2131361954).performClick();
        AppDriver.run(500);
        return sheet;
    }

    private static void save(Activity edit) {
        AppDriver.findText(edit.getWindow().getDecorView(), edit.getString(R.string.action_save)).performClick();
        AppDriver.run(2000);
    }

    /** Taps Edit profile's first photo: the full-screen album. */
    private static Activity firstPhotoFullScreen(Activity edit) {
        ((android.view.ViewGroup) edit.findViewById(R.id.rv_photo)).getChildAt(0).findViewById(R.id.album_image).performClick();
        Activity preview = AppDriver.open(AppDriver.nextStarted(edit, 2000));
        assertEquals("com.sysaro.person.page.PersonAlbumPreviewActivity", preview.getClass().getName());
        return preview;
    }

    @Test
    public void meTabsLabelledCountsOpenTheFansAndFollowingLists() {
        BackendServer.Account me = AppDriver.loggedIn("5551331", "Mia");
        BackendServer.Account fan = AppDriver.backend.addUser("+1", "5551332", "secret1", "Fay");
        BackendServer.Account star = AppDriver.backend.addUser("+1", "5551333", "secret1", "Sol");
        AppDriver.backend.relations.follow(fan.id, me.id);
        AppDriver.backend.relations.follow(me.id, star.id);
        org.robolectric.Shadows.shadowOf(AppDriver.app()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        AppLauncherActivity launcher = org.robolectric.Robolectric.buildActivity(AppLauncherActivity.class).setup().get();
        MainActivity main = AppDriver.open(AppDriver.nextStarted(launcher, 6000));
        main.findViewById(R.id.tab_mine).performClick();
        AppDriver.run(1500);
        View tab = main.getWindow().getDecorView();
        assertNotNull("own ID shown", AppDriver.findText(tab, "ID:" + me.id));

        assertEquals(usersInfo(me, "fans_count"), countBeside(tab, "Fans"));
        assertEquals(usersInfo(me, "following_count"), countBeside(tab, "Following"));
        assertTrue(relationsFrom(main, tab, "Fans", 2).contains("Fay"));
        assertTrue(relationsFrom(main, tab, "Following", 1).contains("Sol"));
    }

    @Test
    public void tappingTheMeTabsHeaderOpensOwnProfile() {
        BackendServer.Account me = AppDriver.loggedIn("5551371", "Ada Self");
        MainActivity main = AppDriver.open(new Intent(AppDriver.app(), MainActivity.class));
        main.findViewById(R.id.tab_mine).performClick();
        AppDriver.run(1500);

        HomeHelper.find(main, app.person.PersonFragment.class).profileBinding.header.performClick();
        Intent next = AppDriver.nextStarted(main, 2000);
        assertEquals(UserDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(me.id, next.getLongExtra("user_id", 0));
        View own = AppDriver.open(next).getWindow().getDecorView();
        AppDriver.run(1500);

        assertNotNull("own name shown: " + AppDriver.texts(own), AppDriver.findText(own, "Ada Self"));
    }

    @Test
    public void aUserCardInALiveRoomShowsHowManyTheyFollow() {
        LiveRoomArea area = new LiveRoomArea("1381");
        for (String phone : new String[] {"5551382", "5551383"}) {
            AppDriver.backend.relations.follow(area.anchor.id, AppDriver.backend.addUser("+1", phone, "secret1", "Idol").id);
        }
        AppDriver.backend.relations.follow(area.viewer.id, area.anchor.id);
        com.sysaro.live.LiveActivity room = area.enter();

        // The anchor's name in the room's header opens the anchor's card.
        ((app.live.databinding.LiveRoomBinding2) room.getLiveRoomFragment().getBinding()).shapeLayout.performClick();
        AppDriver.run(1500);
        app.live.databinding.ProfileCardBinding card = LiveRoomArea.find(room, app.beauty.ProfileCardFragment.class).binding;

        assertTrue(card.followView.isShown());
        assertEquals("2", card.followView.getText().toString());
        assertEquals("1", card.fansView.getText().toString());
        LiveRoomArea.leaveScreens();
    }

    @Test
    public void meTabsMenuRowsAndFeatureCellsAreLaidOutWhole() {
        AppDriver.loggedIn("5551391", "Rowan");
        AppDriver.backend.home.addBanner("https://cdn.example/me.png", "https://events.example/me");
        MainActivity main = AppDriver.open(new Intent(AppDriver.app(), MainActivity.class));
        main.findViewById(R.id.tab_mine).performClick();
        AppDriver.run(1500);
        app.person.PersonFragment me = HomeHelper.find(main, app.person.PersonFragment.class);
        app.person.PersonFragment.setRewardVisible(me, true); // a reward to claim: the cell's dot shows
        View decor = main.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, decor.getWidth(), decor.getHeight());

        assertTrue("avatar drawn", me.getView().findViewById(R.id.iv_avatar).getWidth() > 0);
        View banner = me.getView().findViewById(R.id.person_banner);
        assertTrue("the banner shows", banner.isShown() && banner.getHeight() > 0);
        android.view.ViewGroup menu = (android.view.ViewGroup) me.featureListBinding.recycler;
        assertTrue(AppDriver.findText(menu, "Rate us") != null);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View row = menu.getChildAt(i);
            android.graphics.Rect icon = box(row, R.id.feature_icon), title = box(row, R.id.feature_title), arrow = box(row, R.id.feature_arrow);
            assertTrue("icon, title, arrow side by side in row " + i, icon.right <= title.left && title.right <= arrow.left
                    && icon.top < title.bottom && title.top < icon.bottom && arrow.top < title.bottom && title.top < arrow.bottom);
        }
        android.view.ViewGroup grid = (android.view.ViewGroup) me.featureBinding.recycler;
        assertTrue(AppDriver.findText(grid, "Host level") != null);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            android.graphics.Rect badge = box(cell, R.id.feature_badge);
            assertTrue("the dot sits on the icon", android.graphics.Rect.intersects(badge, box(cell, R.id.feature_icon))
                    && !android.graphics.Rect.intersects(badge, box(cell, R.id.feature_title)));
            android.widget.TextView title = cell.findViewById(R.id.feature_title);
            android.text.Layout text = title.getLayout();
            assertTrue("whole title", text.getHeight() <= title.getHeight());
            for (int line = 0; line < text.getLineCount() - 1; line++) {
                assertEquals("lines break between words: " + title.getText(), ' ', title.getText().charAt(text.getLineEnd(line) - 1));
            }
        }
    }

    private static android.graphics.Rect box(View parent, int id) {
        View v = parent.findViewById(id);
        return new android.graphics.Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
    }

    /** The count shown in the entry (Me tab, profile) that carries this label. */
    private static String countBeside(View tab, String label) {
        android.view.ViewGroup entry = (android.view.ViewGroup) AppDriver.findText(tab, label).getParent();
        android.widget.TextView count = (android.widget.TextView) entry.getChildAt(0);
        assertTrue(count.isShown());
        return count.getText().toString();
    }

    /** Taps the labelled entry; checks the relations list it opens and gives the texts it shows. */
    private static java.util.List<String> relationsFrom(Activity main, View tab, String label, int type) {
        AppDriver.clickText(tab, label);
        Intent next = AppDriver.nextStarted(main, 2000);
        assertEquals("com.sysaro.person.page.MyRelationActivity", next.getComponent().getClassName());
        assertEquals(type, next.getIntExtra("type", 0));
        Activity list = AppDriver.open(next);
        AppDriver.run(1500);
        return AppDriver.texts(list.getWindow().getDecorView());
    }

    /** A field of the user's own profile as the backend answers users/info. */
    private static String usersInfo(BackendServer.Account me, String field) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                    System.getProperty("sysaro.backend.url") + "live/api/users/info").openConnection();
            c.setRequestProperty("token", AppDriver.backend.issueToken(me));
            try (java.io.InputStreamReader in = new java.io.InputStreamReader(c.getInputStream(), java.nio.charset.StandardCharsets.UTF_8)) {
                return com.google.gson.JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data").get(field).getAsString();
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aBlankNicknameIsRefusedWithAHint() {
        BackendServer.Account me = AppDriver.loggedIn("5551341", "Keep Me");
        Activity edit = editOwn(me);

        View sheet = nickname(edit, "   ");

        assertEquals(edit.getString(2131952105), SocialHelper.lastToast());
        assertTrue("sheet stays open", sheet.isShown());
        assertEquals("Keep Me", me.name);
    }

    @Test
    public void aBlockedUsersProfileShowsTheBlockScreenAndUnblocks() {
        BackendServer.Account me = AppDriver.loggedIn("5551351", "Me");
        BackendServer.Account other = AppDriver.backend.addUser("+1", "5551352", "secret1", "Bob");
        AppDriver.backend.relations.block(me.id, other.id);
        Activity screen = profile(other.id);
        assertTrue("block screen shown", screen.findViewById(2131361922).isShown());

        screen.findViewById(2131363365).performClick();
        AppDriver.run(1500);

        assertFalse("unblocked in the store", AppDriver.backend.relations.blocks(me.id, other.id));
    }

    @Test
    public void theProfileOfAUserWhoBlockedYouIsHidden() {
        BackendServer.Account me = AppDriver.loggedIn("5551361", "Me");
        BackendServer.Account other = AppDriver.backend.addUser("+1", "5551362", "secret1", "Hidden");
        AppDriver.backend.relations.block(other.id, me.id);

        Activity screen = profile(other.id);

        assertTrue("block screen shown", screen.findViewById(2131361922).isShown());
        assertFalse("no unblock button", screen.findViewById(2131363365).isShown());
        assertFalse("their profile is not shown", screen.findViewById(2131362584).isShown());
    }

    @Test
    public void aUserUnderANewNameIsStillTheSameUserInASet() {
        com.cb.httpworker.response.User before = new com.cb.httpworker.response.User();
        before.setUid(42);
        before.setName("Ada");
        com.cb.httpworker.response.User after = new com.cb.httpworker.response.User();
        after.setUid(42);
        after.setName("Ada Lovelace");
        after.setAvatar("https://cdn.example/a/42.png");
        java.util.Set<com.cb.httpworker.response.User> users = new java.util.HashSet<>(java.util.List.of(before, after));
        assertEquals("one user", 1, users.size());
    }
}
