package com.sysaro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.sysaro.search.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Area 20: search, invitations, agency. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SearchTest {
    private static final int INPUT = 2131362178;
    private static final int LIST = 2131362855;
    private static final int SEARCH = 2131362917;

    @Test
    public void searchingANameListsTheUserAndOpensTheProfile() {
        BackendServer.Account me = AppDriver.backend.addUser("+1", "5550500", "secret1", "Me");
        BackendServer.Account lucy = AppDriver.backend.addUser("+1", "5550501", "secret1", "Lucy Sky");
        AppDriver.backend.addUser("+1", "5550502", "secret1", "Bob");
        AppDriver.app();
        AppDriver.logIn(me);

        Activity search = AppDriver.open(new Intent(AppDriver.app(), SearchActivity.class));
        ((EditText) search.findViewById(INPUT)).setText("lucy");
        search.findViewById(SEARCH).performClick();
        AppDriver.run(1500);
        RecyclerView list = search.findViewById(LIST);
        LeaderboardsTest.layout(list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(HomeHelper.shows(list, "Lucy Sky"));
        assertTrue(HomeHelper.shows(list, "ID:" + lucy.id));

        list.getChildAt(0).performClick();
        Intent next = AppDriver.nextStarted(search, 2000);
        assertNotNull("profile opened", next);
        assertEquals("com.sysaro.person.page.UserDetailActivity", next.getComponent().getClassName());
        assertEquals(lucy.id, next.getLongExtra("user_id", 0));
    }

    @Test
    public void searchingAnIdFindsThatUser() {
        BackendServer.Account me = AppDriver.backend.addUser("+1", "5550510", "secret1", "Me");
        BackendServer.Account target = AppDriver.backend.addUser("+1", "5550511", "secret1", "Quiet One");
        AppDriver.app();
        AppDriver.logIn(me);

        Activity search = AppDriver.open(new Intent(AppDriver.app(), SearchActivity.class));
        ((EditText) search.findViewById(INPUT)).setText(String.valueOf(target.id));
        search.findViewById(SEARCH).performClick();
        AppDriver.run(1500);
        RecyclerView list = search.findViewById(LIST);
        LeaderboardsTest.layout(list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(HomeHelper.shows(list, "Quiet One"));
    }

    @Test
    public void aSearchWithoutMatchesShowsTheEmptyState() {
        BackendServer.Account me = AppDriver.backend.addUser("+1", "5550530", "secret1", "Me");
        AppDriver.app();
        AppDriver.logIn(me);

        SearchActivity search = AppDriver.open(new Intent(AppDriver.app(), SearchActivity.class));
        ((EditText) search.findViewById(INPUT)).setText("nobody-called-this");
        search.findViewById(SEARCH).performClick();
        AppDriver.run(1500);
        assertEquals(0, ((RecyclerView) search.findViewById(LIST)).getAdapter().getItemCount());
        com.app.global.StateLayout state = search.findViewById(2131363013);
        assertTrue("empty view shown", state.getEmptyView() != null && state.getEmptyView().isShown());
        clearThenBack(search);
    }

    /** Taps the box's CLEAR (the text goes, the screen stays), then BACK: the screen closes. */
    private static void clearThenBack(Activity screen) {
        EditText input = screen.findViewById(INPUT);
        assertTrue("the text whole in its box", input.getTextSize() * 1.2f
                <= input.getHeight() - input.getExtendedPaddingTop() - input.getExtendedPaddingBottom());
        MessagesTest.touch(art(screen, R.drawable.wallet_ic_clear));
        assertEquals("", input.getText().toString());
        assertFalse("the screen stays", screen.isFinishing());
        MessagesTest.touch(art(screen, R.drawable.ft_icon_return_black));
        assertTrue("the screen closes", screen.isFinishing());
    }

    /** The control on the screen that shows this art. */
    private static android.view.View art(Activity screen, int drawable) {
        for (android.view.View v : screen.getWindow().getDecorView().getTouchables()) {
            if (v instanceof android.widget.ImageView && ((android.widget.ImageView) v).getDrawable() != null && drawable
                    == org.robolectric.Shadows.shadowOf(((android.widget.ImageView) v).getDrawable()).getCreatedFromResId()) {
                return v;
            }
        }
        throw new AssertionError("no control shows the art " + drawable);
    }

    @Test
    public void agentInvitesAllFollowedUsersNotInAGuild() {
        BackendServer.Account agent = AppDriver.backend.addUser("+1", "5550520", "secret1", "Agent");
        BackendServer.Account amy = AppDriver.backend.addUser("+1", "5550521", "secret1", "Amy Anchor");
        BackendServer.Account ben = AppDriver.backend.addUser("+1", "5550522", "secret1", "Ben Anchor");
        BackendServer.Account taken = AppDriver.backend.addUser("+1", "5550523", "secret1", "Guild Member");
        AppDriver.backend.relations.follow(agent.id, amy.id);
        AppDriver.backend.relations.follow(agent.id, ben.id);
        AppDriver.backend.relations.follow(agent.id, taken.id);
        AppDriver.backend.search.joinGuild(taken);
        AppDriver.app();
        AppDriver.logIn(agent);
        Intent open = new Intent(AppDriver.app(), com.sysaro.search.activity.InviteAgentBySearchActivity.class);
        Activity invite = AppDriver.open(open);
        ((EditText) invite.findViewById(INPUT)).setText("Amy");
        clearThenBack(invite);
        assertTrue("nothing sent", AppDriver.backend.search.invitedBy(agent).isEmpty());

        invite = AppDriver.open(open);
        invite.findViewById(2131362273).performClick();
        AppDriver.run(1000);
        RecyclerView list = invite.findViewById(LIST);
        LeaderboardsTest.layout(list);
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(HomeHelper.shows(list, "Amy Anchor"));

        search.databinding.InviteActivityBinding screen = (search.databinding.InviteActivityBinding)
                ((com.sysaro.search.activity.InviteAgentBySearchActivity) invite).getViewBinding();
        screen.selectAllIcon.performClick();
        screen.positiveButton.performClick();
        AppDriver.run(1500);
        assertEquals(java.util.List.of(amy.id, ben.id), AppDriver.backend.search.invitedBy(agent));
        assertTrue("screen closed", invite.isFinishing());
    }
}
