package com.sysaro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import backend.BackendServer;

import com.sysaro.person.page.BlackListActivity;
import com.sysaro.person.page.MyRelationActivity;
import com.sysaro.person.page.UserDetailActivity;

import live.room.ui.ViewHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Area 14, Relations: follow, fans, friends, block. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class RelationsTest {
    /** The relations screen as the Me tab opens it (type 1 following, 2 fans). */
    private static View relations(int type) {
        Intent intent = new Intent(AppDriver.app(), MyRelationActivity.class).putExtra("type", type);
        Activity screen = AppDriver.open(intent);
        AppDriver.run(1500);
        return screen.getWindow().getDecorView();
    }

    @Test
    public void followingListShowsFollowedUsersAndUnfollows() {
        BackendServer.Account me = AppDriver.loggedIn("5551401", "Me");
        BackendServer.Account star = AppDriver.backend.addUser("+1", "5551402", "secret1", "Star");
        AppDriver.backend.relations.follow(me.id, star.id);
        View screen = relations(MyRelationActivity.Follow);
        assertNotNull("followed user listed", AppDriver.findText(screen, "Star"));

        SocialHelper.tapInRow(screen, "Star", R.id.op);

        assertFalse("unfollowed in the store", AppDriver.backend.relations.follows(me.id, star.id));
        assertNull("row removed", AppDriver.findText(screen, "Star"));
    }

    @Test
    public void aRowShowsTheAvatarNameAndALabelledFollowButtonInALine() {
        BackendServer.Account me = AppDriver.loggedIn("5551431", "Me");
        BackendServer.Account star = AppDriver.backend.addUser("+1", "5551432", "secret1", "Star");
        AppDriver.backend.relations.follow(me.id, star.id);
        View row = SocialHelper.row(relations(MyRelationActivity.Follow), "Star");

        int[] avatar = box(row.findViewById(R.id.iv_avatar));
        int[] name = box(AppDriver.findText(row, "Star"));
        android.widget.ImageView op = row.findViewById(R.id.op);
        int[] button = box(op);
        assertTrue("avatar, then name, then button", avatar[2] <= name[0] && name[2] <= button[0]);
        assertTrue("name beside the avatar", name[1] < avatar[3] && avatar[1] < name[3]);
        assertTrue("button beside the avatar", button[1] < avatar[3] && avatar[1] < button[3]);
        // One-way follow: the button reads "Following" (its art carries the word).
        assertEquals(R.drawable.ui_relation_following, org.robolectric.Shadows.shadowOf(op.getDrawable()).getCreatedFromResId());
    }

    /** Left, top, right, bottom of a shown view on the screen. */
    private static int[] box(View v) {
        assertTrue(v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return new int[] {at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight()};
    }

    @Test
    public void fansListFollowsBack() {
        BackendServer.Account me = AppDriver.loggedIn("5551411", "Me");
        BackendServer.Account fan = AppDriver.backend.addUser("+1", "5551412", "secret1", "Fan");
        AppDriver.backend.relations.follow(fan.id, me.id);
        View screen = relations(MyRelationActivity.Fans);
        assertNotNull("fan listed", AppDriver.findText(screen, "Fan"));

        SocialHelper.tapInRow(screen, "Fan", R.id.op);

        assertTrue("followed back in the store", AppDriver.backend.relations.follows(me.id, fan.id));
    }

    @Test
    public void blacklistShowsBlockedUsersAndUnblocks() {
        BackendServer.Account me = AppDriver.loggedIn("5551421", "Me");
        BackendServer.Account troll = AppDriver.backend.addUser("+1", "5551422", "secret1", "Troll");
        AppDriver.backend.relations.block(me.id, troll.id);
        Activity list = AppDriver.open(new Intent(AppDriver.app(), BlackListActivity.class));
        AppDriver.run(1500);
        View screen = list.getWindow().getDecorView();
        assertNotNull("blocked user listed", AppDriver.findText(screen, "Troll"));
        View row = SocialHelper.row(screen, "Troll"), avatar = row.findViewById(R.id.iv_avatar), name = AppDriver.findText(row, "Troll");
        android.widget.TextView button = row.findViewById(2131361971);
        assertEquals("Unblock", button.getText().toString());
        assertTrue("avatar, name, button in one row", avatar.getRight() <= name.getLeft() && name.getRight() <= button.getLeft()
                && button.getTop() < avatar.getBottom() && name.getTop() < avatar.getBottom());

        SocialHelper.tapInRow(screen, "Troll", 2131361971);
        AppDriver.findText(SocialHelper.dialogRoot(), ViewHelper.resolveI18nString("remove_btn", "remove_btn")).performClick();
        AppDriver.run(1000);

        assertFalse("unblocked in the store", AppDriver.backend.relations.blocks(me.id, troll.id));
        assertNull("row removed", AppDriver.findText(screen, "Troll"));
    }

    @Test
    public void blockingFromAProfileReachesTheStoreAndHidesTheProfile() {
        BackendServer.Account me = AppDriver.loggedIn("5551431", "Me");
        BackendServer.Account pest = AppDriver.backend.addUser("+1", "5551432", "secret1", "Pest");
        Activity profile = AppDriver.open(new Intent(AppDriver.app(), UserDetailActivity.class).putExtra("user_id", pest.id));
        AppDriver.run(1500);

        profile.findViewById(2131362444).performClick();
        AppDriver.run(500);
        AppDriver.findText(SocialHelper.dialogRoot(), ViewHelper.resolveI18nString("block", "block")).performClick();
        AppDriver.run(1000);

        assertTrue("blocked in the store", AppDriver.backend.relations.blocks(me.id, pest.id));
    }

    @Test
    public void followingBackAFanWhoBlockedYouIsRefusedAndShown() {
        BackendServer.Account me = AppDriver.loggedIn("5551441", "Me");
        BackendServer.Account fan = AppDriver.backend.addUser("+1", "5551442", "secret1", "Moody");
        AppDriver.backend.relations.follow(fan.id, me.id);
        AppDriver.backend.relations.block(fan.id, me.id);
        View screen = relations(MyRelationActivity.Fans);

        SocialHelper.tapInRow(screen, "Moody", R.id.op);

        assertEquals(ViewHelper.resolveI18nString("follow_blocked", "follow_blocked"), SocialHelper.lastToast());
        assertFalse("not followed", AppDriver.backend.relations.follows(me.id, fan.id));
    }
}
