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
    }

    @Test
    public void followingFromTheProfileReachesTheStoreAndHidesTheButton() {
        BackendServer.Account me = AppDriver.loggedIn("5551311", "Me");
        BackendServer.Account other = AppDriver.backend.addUser("+1", "5551312", "secret1", "Finn");
        View screen = profile(other.id).getWindow().getDecorView();
        View follow = screen.findViewById(2131362965);
        assertTrue("follow button shown", follow.isShown());

        follow.performClick();
        AppDriver.run(1500);

        assertTrue(AppDriver.backend.relations.follows(me.id, other.id));
        assertFalse("follow button hidden", follow.isShown());
    }

    @Test
    public void editingOwnNicknameReachesTheBackend() {
        BackendServer.Account me = AppDriver.loggedIn("5551321", "Old Name");
        Activity own = profile(me.id);
        own.findViewById(2131362444).performClick();
        Intent next = AppDriver.nextStarted(own, 2000);
        assertNotNull("edit screen opened", next);
        assertEquals("com.sysaro.person.page.PersonDetailActivity", next.getComponent().getClassName());
        Activity edit = AppDriver.open(next);
        AppDriver.run(1500);

        edit.findViewById(R.id.item_name).performClick();
        AppDriver.run(500);
        View sheet = SocialHelper.dialogRoot();
        SocialHelper.type(sheet, 2131362169, "New Name");
        sheet.findViewById(2131361954).performClick();
        AppDriver.run(500);
        AppDriver.findText(edit.getWindow().getDecorView(), edit.getString(R.string.action_save)).performClick();
        AppDriver.run(1500);

        assertEquals("New Name", me.name);
    }

    @Test
    public void meTabShowsOwnProfileAndOpensFans() {
        BackendServer.Account me = AppDriver.loggedIn("5551331", "Mia");
        SocialHelper.Host host = SocialHelper.show("/person/PersonFragment");
        View tab = host.getWindow().getDecorView();
        // The name comes from the main screen (ProfileHost); the ID comes from the stored session.
        assertNotNull("own ID shown", AppDriver.findText(tab, "ID:" + me.id));

        tab.findViewById(2131362559).performClick();
        Intent next = AppDriver.nextStarted(host, 2000);

        assertNotNull("relations opened", next);
        assertEquals("com.sysaro.person.page.MyRelationActivity", next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("type", 0));
    }

    @Test
    public void aBlankNicknameIsRefusedWithAHint() {
        BackendServer.Account me = AppDriver.loggedIn("5551341", "Keep Me");
        Activity own = profile(me.id);
        own.findViewById(2131362444).performClick();
        Activity edit = AppDriver.open(AppDriver.nextStarted(own, 2000));
        AppDriver.run(1500);

        edit.findViewById(R.id.item_name).performClick();
        AppDriver.run(500);
        View sheet = SocialHelper.dialogRoot();
        SocialHelper.type(sheet, 2131362169, "   ");
        sheet.findViewById(2131361954).performClick();
        AppDriver.run(500);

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
}
