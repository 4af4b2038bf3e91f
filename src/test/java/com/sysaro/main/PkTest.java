package com.sysaro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import backend.BackendServer;
import backend.RoomTable;

import com.sysaro.live.LiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Area 7, PK battles: inviting another anchor who is on air. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PkTest {
    private final BackendServer backend = AppDriver.backend;

    @Test
    public void anchorInvitesAnotherAnchorToPk() {
        BackendServer.Account rival = backend.addUser("+1", "5553301", "pw1234", "Rival Rae");
        RoomTable.Room rivalRoom = backend.roomTable.open(rival, "Rae live");
        BackendServer.Account me = AppDriver.loggedIn("Anchor Cid");
        backend.goLive.setLastSettings(me, "", System.getProperty("sysaro.backend.url") + "web/cover.png");
        GoLiveHelper.grantAv();
        LiveActivity screen = GoLiveHelper.openCreateLive();
        AppDriver.run(1500);
        RoomTable.Room room = GoLiveHelper.start(screen, me, "PK night");
        assertNotNull(room);
        app.live.databinding.LiveRoomBinding2 binding = (app.live.databinding.LiveRoomBinding2) screen.getLiveRoomFragment().getBinding();
        android.view.View pk = (android.view.View) binding.bottomBar.pkFrame;
        assertEquals("pk button shown", android.view.View.VISIBLE, pk.getVisibility());
        app.live.room2.LiveRoomFragment f = screen.getLiveRoomFragment();
        assertEquals("the PK button is wired once the room info arrives: liveId=" + f.liveId + " hostId=" + f.hostId + " status=" + app.events2.AppHolder.getLiveRoomHelper().roomStatus
                + " modules=" + f.modules.size() + " role=" + f.role, true, pk.hasOnClickListeners());
        pk.performClick();
        AppDriver.run(2000);

        app.live.pk.InvitePkFragment invite = GoLiveHelper.shown(screen, app.live.pk.InvitePkFragment.class);
        assertNotNull("invite dialog", invite);
        app.live.pk.PkListFragment list = GoLiveHelper.shown(screen, app.live.pk.PkListFragment.class);
        assertNotNull("pk list", list);
        // The host lays the dialog's window out once, before its pages are filled: lay it out again
        // at the size of the screen, as a device's next frame would.
        android.view.View decor = invite.getDialog().getWindow().getDecorView();
        android.util.DisplayMetrics screenSize = screen.getResources().getDisplayMetrics();
        decor.measure(android.view.View.MeasureSpec.makeMeasureSpec(screenSize.widthPixels, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(screenSize.heightPixels, android.view.View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
        AppDriver.run(300);
        android.view.View row = AppDriver.findText(list.getView(), "Rival Rae");
        androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter = (androidx.recyclerview.widget.RecyclerView.Adapter<?>) list.adapter.getValue();
        assertNotNull("rival listed: " + AppDriver.texts(list.getView()) + " items=" + adapter.getItemCount()
                + " rvChildren=" + ((android.view.ViewGroup) ((app.live.databinding.PkFragmentState) list.getBinding()).recyclerView).getChildCount()
                + " chain=" + chain(list.getView()), row);
        android.view.View item = row;
        while (!(item.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            item = (android.view.View) item.getParent();
        }
        item.findViewById(2131362748).performClick();
        AppDriver.run(2000);

        assertEquals(1, backend.goLive.pkInvites.size());
        assertEquals(room.liveId, backend.goLive.pkInvites.get(0).fromLive);
        assertEquals(rivalRoom.liveId, backend.goLive.pkInvites.get(0).toLive);
    }

    private static String chain(android.view.View v) {
        StringBuilder b = new StringBuilder();
        for (; v != null; v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null) {
            b.append(v.getClass().getSimpleName()).append(':').append(v.getWidth()).append('x').append(v.getHeight()).append(' ');
        }
        return b.toString();
    }
}
