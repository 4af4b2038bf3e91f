package com.sysaro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.beauty.LiveRoomTabsFragment;

import com.sysaro.live.LiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowToast;

import role.LiveRole;

/** Area 9: room moderation and member lists. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class RoomModerationTest {
    /** The live screens a test opened are left as the user leaves them, before the next test. */
    @org.junit.After
    public void leaveScreens() {
        LiveRoomArea.leaveScreens();
    }

    @Test
    public void kickedViewerIsTurnedAway() {
        LiveRoomArea area = new LiveRoomArea("0901");
        area.room.kicked.add(area.viewer.id);
        LiveActivity activity = area.enter();
        assertFalse(area.room.members.contains(area.viewer.id));
        android.widget.Toast toast = ShadowToast.getLatestToast();
        assertNotNull(toast);
        String shown = ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
        assertEquals(activity.getString(R.string.live_room_kicked), shown);
    }

    @Test
    public void anchorUnmutesAMemberFromTheMutedList() {
        LiveRoomArea area = new LiveRoomArea("0902");
        area.room.muted.add(area.viewer.id);
        AppDriver.signIn(area.anchor);
        LiveRoomTabsFragment tabs = openMemberList(area, LiveRole.Anchor);
        View mutedTab = findText(tabs.getView(), "Muted");
        assertNotNull(mutedTab);
        ((View) clickable(mutedTab)).performClick();
        AppDriver.run(1500);
        View row = findText(tabs.getView(), "Viewer 0902");
        assertNotNull(row);
        View unmute = findText(tabs.getView(), "UnMute");
        assertNotNull(unmute);
        unmute.performClick();
        AppDriver.run(1500);
        assertFalse(area.room.muted.contains(area.viewer.id));
    }

    @Test
    public void anchorKicksOutAMemberFromTheActionSheet() {
        LiveRoomArea area = new LiveRoomArea("0903");
        area.room.members.add(area.viewer.id);
        AppDriver.signIn(area.anchor);
        AppCompatActivity host = host();
        app.beauty.LiveActionsFragment actions = new app.beauty.LiveActionsFragment();
        Bundle args = new Bundle();
        args.putString("live_id", area.room.liveId);
        args.putLong("uid", area.viewer.id);
        actions.show(host, args);
        AppDriver.run(1000);
        View kick = findText(actions.getView(), host.getString(R.string.golive_kick_out));
        assertNotNull(kick);
        kick.performClick();
        AppDriver.run(1500);
        assertTrue(area.room.kicked.contains(area.viewer.id));
        assertFalse(area.room.members.contains(area.viewer.id));
    }

    @Test
    public void mutedViewerIsToldAndCannotChat() {
        LiveRoomArea area = new LiveRoomArea("0904");
        LiveActivity activity = area.enter();
        // The anchor mutes the viewer from the anchor's own phone; the server tells the room.
        GoLiveHelper.callAs(area.anchor, "room/live/banSpeakUser", "live_id=" + area.room.liveId + "&user_id=" + area.viewer.id);
        AppDriver.run(1000);
        assertEquals(activity.getString(R.string.live_mute_hint), toastText());
        app.live.databinding.LiveRoomBinding2 binding = (app.live.databinding.LiveRoomBinding2) activity.getLiveRoomFragment().getBinding();
        assertTrue(LiveRoomArea.texts(binding.chatView).contains("You have been muted"));
        LiveRoomTest.say(activity, "Can anyone hear me");
        assertEquals(activity.getString(R.string.live_message_unavailable), toastText());
        // Refused: the text stays in the input and nothing reaches the room's message list.
        assertEquals("Can anyone hear me", ((android.widget.EditText) binding.bottomAtoms.inputField).getText().toString());
        assertFalse(LiveRoomArea.texts(binding.chatView).toString().contains("Can anyone hear me"));
    }

    @Test
    public void anchorSeesTheOwnRoomsOnlineMutedAndKickedLists() {
        LiveActivity screen = GoLiveHelper.onAir("Anchor Mia");
        backend.RoomTable.Room room = AppDriver.backend.roomTable.liveOf(me().id);
        backend.BackendServer.Account vic = viewer("5559101", "Viewer Vic", room);
        backend.BackendServer.Account mo = viewer("5559102", "Viewer Mo", room);
        backend.BackendServer.Account kai = AppDriver.backend.addUser("+1", "5559103", "pw1234", "Viewer Kai");
        room.muted.add(mo.id);
        room.kicked.add(kai.id);
        LiveRoomTabsFragment tabs = members(screen);
        assertEquals(java.util.Arrays.asList("Viewer Vic", "Viewer Mo"), names(page(tabs, "Online")));
        assertEquals(java.util.Arrays.asList("Viewer Mo"), names(page(tabs, "Muted")));
        assertTrue(AppDriver.texts(page(tabs, "Muted")).contains("UnMute"));
        assertEquals(java.util.Arrays.asList("Viewer Kai"), names(page(tabs, "Kicked")));
        assertTrue(AppDriver.texts(page(tabs, "Kicked")).contains("Restore"));
    }

    @Test
    public void anchorActsOnAMemberFromTheUserCardAndUndoesIt() {
        LiveActivity screen = GoLiveHelper.onAir("Anchor Noa");
        backend.RoomTable.Room room = AppDriver.backend.roomTable.liveOf(me().id);
        backend.BackendServer.Account vic = viewer("5559111", "Viewer Val", room);
        app.live.databinding.LiveRoomBinding2 binding = (app.live.databinding.LiveRoomBinding2) screen.getLiveRoomFragment().getBinding();
        manage(screen, "Viewer Val", "Mute");
        assertTrue(room.muted.contains(vic.id));
        manage(screen, "Viewer Val", "Set as admin");
        assertTrue(room.admins.contains(vic.id));
        // The room hears both: the mute and the new admin.
        assertTrue(LiveRoomArea.texts(binding.chatView).contains("You made Viewer Val a room admin"));
        assertTrue(LiveRoomArea.texts(binding.chatView).contains("Viewer Val has been muted"));
        manage(screen, "Viewer Val", "Kick out");
        assertTrue(room.kicked.contains(vic.id));
        assertFalse(room.members.contains(vic.id));

        LiveRoomTabsFragment tabs = members(screen);
        AppDriver.clickText(page(tabs, "Muted"), "UnMute");
        AppDriver.run(1500);
        assertFalse(room.muted.contains(vic.id));
        assertNull(AppDriver.findText(page(tabs, "Muted"), "Viewer Val"));
        AppDriver.clickText(page(tabs, "Kicked"), "Restore");
        AppDriver.run(1500);
        assertFalse(room.kicked.contains(vic.id));
        assertNull(AppDriver.findText(page(tabs, "Kicked"), "Viewer Val"));
    }

    @Test
    public void unmutingTheSecondOfTwoMutedMembersTakesOffItsOwnRow() {
        LiveActivity screen = GoLiveHelper.onAir("Anchor Pia");
        backend.RoomTable.Room room = AppDriver.backend.roomTable.liveOf(me().id);
        backend.BackendServer.Account uma = viewer("5559131", "Viewer Uma", room);
        backend.BackendServer.Account ugo = viewer("5559132", "Viewer Ugo", room);
        room.muted.add(uma.id);
        room.muted.add(ugo.id);
        LiveRoomTabsFragment tabs = members(screen);
        View muted = page(tabs, "Muted");
        assertEquals(java.util.Arrays.asList("Viewer Uma", "Viewer Ugo"), names(muted));
        AppDriver.clickText(SeatsTest.row(muted, "Viewer Ugo"), "UnMute");
        AppDriver.run(1500);
        assertEquals(java.util.Arrays.asList(uma.id), new java.util.ArrayList<>(room.muted));
        assertEquals(java.util.Arrays.asList("Viewer Uma"), names(page(tabs, "Muted")));
    }

    @Test
    public void anAdminIsToldWhenNoLongerAdmin() {
        LiveRoomArea area = new LiveRoomArea("0905");
        area.room.admins.add(area.viewer.id);
        LiveActivity activity = area.enter();
        GoLiveHelper.callAs(area.anchor, "room/live/cancelAdmin", "live_id=" + area.room.liveId + "&user_id=" + area.viewer.id);
        AppDriver.run(1500);
        assertFalse(area.room.admins.contains(area.viewer.id));
        app.live.databinding.LiveRoomBinding2 binding = (app.live.databinding.LiveRoomBinding2) activity.getLiveRoomFragment().getBinding();
        assertTrue(LiveRoomArea.texts(binding.chatView).toString(), LiveRoomArea.texts(binding.chatView).contains("Your room admin role has changed"));
    }

    @Test
    public void anchorFollowsEveryoneShownAtTheLivesEnd() {
        LiveActivity screen = GoLiveHelper.onAir("Anchor Ola");
        backend.BackendServer.Account me = me();
        backend.RoomTable.Room room = AppDriver.backend.roomTable.liveOf(me.id);
        backend.BackendServer.Account vic = viewer("5559121", "Viewer Vin", room);
        backend.BackendServer.Account mo = viewer("5559122", "Viewer Moe", room);
        ((View) ((app.live.databinding.LiveRoomBinding2) screen.getLiveRoomFragment().getBinding()).badgeImage).performClick();
        AppDriver.run(800);
        AppDriver.clickText(GoLiveHelper.shown(screen, app.beauty.ConfirmDialogFragment.class).getView(), "End live");
        AppDriver.run(3000);
        app.live.room2.LiveRoomFragment3 summary = GoLiveHelper.shown(screen, app.live.room2.LiveRoomFragment3.class);
        assertTrue(AppDriver.texts(summary.getView()).contains("2 active viewers"));
        summary.contentBinding.llFollowAll.performClick();
        AppDriver.run(1500);
        assertTrue(AppDriver.texts(summary.getView()).contains("Following"));
        assertTrue(AppDriver.backend.relations.follows(me.id, vic.id));
        assertTrue(AppDriver.backend.relations.follows(me.id, mo.id));
    }

    private static backend.BackendServer.Account me() {
        return AppDriver.backend.account(Long.parseLong(session.UserSession.getInstance().getUserIdString()));
    }

    /** A user who enters the room from their own phone. */
    private static backend.BackendServer.Account viewer(String phone, String name, backend.RoomTable.Room room) {
        backend.BackendServer.Account a = AppDriver.backend.addUser("+1", phone, "pw1234", name);
        GoLiveHelper.callAs(a, "room/live/userEnters", "live_id=" + room.liveId);
        return a;
    }

    /** The member lists, opened from the room's online count. */
    private static LiveRoomTabsFragment members(LiveActivity screen) {
        ((app.live.databinding.LiveRoomBinding2) screen.getLiveRoomFragment().getBinding()).shapeTextView.performClick();
        AppDriver.run(1500);
        LiveRoomTabsFragment tabs = GoLiveHelper.shown(screen, LiveRoomTabsFragment.class);
        assertNotNull(tabs);
        SeatsTest.layOut(tabs);
        return tabs;
    }

    /** Taps a tab and gives the list it shows. */
    private static View page(LiveRoomTabsFragment tabs, String tab) {
        ((View) clickable(findText(tabs.getView(), tab))).performClick();
        AppDriver.run(1500);
        SeatsTest.layOut(tabs);
        androidx.viewpager2.widget.ViewPager2 pager = HomeHelper.first(tabs.getView(), androidx.viewpager2.widget.ViewPager2.class);
        androidx.fragment.app.Fragment shown = tabs.getChildFragmentManager().findFragmentByTag("f" + pager.getCurrentItem());
        return shown.getView();
    }

    /** The user names a list shows, in order. */
    private static java.util.List<String> names(View list) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (String t : AppDriver.texts(list)) {
            if (t.startsWith("Viewer ")) {
                out.add(t);
            }
        }
        return out;
    }

    /** Online list -> the member's card -> its manage entry -> an action; the sheets are closed after. */
    private static void manage(LiveActivity screen, String member, String action) {
        LiveRoomTabsFragment tabs = members(screen);
        View row = AppDriver.findText(page(tabs, "Online"), member);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        AppDriver.run(1500);
        app.beauty.ProfileCardFragment card = GoLiveHelper.shown(screen, app.beauty.ProfileCardFragment.class);
        assertNotNull(card);
        assertEquals(View.VISIBLE, card.binding.ivsign.getVisibility());
        card.binding.ivsign.performClick();
        AppDriver.run(1500);
        app.beauty.LiveActionsFragment actions = GoLiveHelper.shown(screen, app.beauty.LiveActionsFragment.class);
        assertNotNull(actions);
        AppDriver.clickText(actions.getView(), action);
        AppDriver.run(1500);
        card.dismissAllowingStateLoss();
        tabs.dismissAllowingStateLoss();
        AppDriver.run(300);
    }

    private static String toastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static AppCompatActivity host() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(R.style.AppTheme);
        host.setup();
        return host.get();
    }

    private static LiveRoomTabsFragment openMemberList(LiveRoomArea area, LiveRole role) {
        AppCompatActivity host = host();
        LiveRoomTabsFragment tabs = new LiveRoomTabsFragment();
        Bundle args = new Bundle();
        args.putString("live_id", area.room.liveId);
        args.putSerializable("role", role);
        tabs.show(host, args);
        AppDriver.run(1500);
        return tabs;
    }

    static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Object clickable(View v) {
        View at = v;
        while (at != null && !at.hasOnClickListeners()) {
            at = at.getParent() instanceof View ? (View) at.getParent() : null;
        }
        return at != null ? at : v;
    }
}
