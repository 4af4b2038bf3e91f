package com.sysaro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import backend.BackendServer;
import backend.ReportStore;

import com.sysaro.home.dialog.ReportDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Area 21, reporting a user, room or moment: the report screen (ReportDialog). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ReportTest {
    private final BackendServer backend = AppDriver.backend;

    @Test
    public void reportingAUserReachesTheBackend() {
        BackendServer.Account me = AppDriver.loggedIn("Witness");
        BackendServer.Account rude = backend.addUser("+1", "5559876", "pw1234", "Rude");

        // As ReportLaunchCoroutine opens it for a user (source 1), before any picture is added.
        Intent intent = new Intent(AppDriver.app(), ReportDialog.class)
                .putExtra("report_id", rude.id).putExtra("report_type", 1);
        ReportDialog screen = AppDriver.open(intent);
        AppDriver.runUntil(() -> AppDriver.texts(screen.getWindow().getDecorView()).contains("Harassment"), 10000);

        android.view.View submit = screen.findViewById(R.id.report_submit);
        assertFalse(submit.isEnabled()); // no reason picked yet
        AppDriver.clickText(screen.getWindow().getDecorView(), "Harassment");
        AppDriver.run(300);
        assertTrue(submit.isEnabled());
        ((EditText) screen.findViewById(R.id.report_content)).setText("Insults in my room");
        int before = backend.reports.reports.size();
        submit.performClick();
        AppDriver.runUntil(screen::isFinishing, 10000);

        ReportStore.Report report = backend.reports.reports.get(backend.reports.reports.size() - 1);
        assertEquals(me.id, report.reporter);
        assertEquals(rude.id, report.reported);
        assertEquals(3, report.reasonId);
        assertEquals("Insults in my room", report.describe);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aReportTheBackendRefusesKeepsTheScreenOpen() {
        AppDriver.loggedIn("Witness");
        int before = backend.reports.reports.size();
        // A user the backend does not know (gone since the screen was opened).
        Intent intent = new Intent(AppDriver.app(), ReportDialog.class)
                .putExtra("report_id", 987654321L).putExtra("report_type", 1);
        ReportDialog screen = AppDriver.open(intent);
        AppDriver.runUntil(() -> AppDriver.texts(screen.getWindow().getDecorView()).contains("Fraud"), 10000);

        AppDriver.clickText(screen.getWindow().getDecorView(), "Fraud");
        AppDriver.run(300);
        screen.findViewById(R.id.report_submit).performClick();
        AppDriver.run(1500);

        assertEquals(before, backend.reports.reports.size());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theChatSheetsReportEntrySaysReportAndOpensTheReport() {
        BackendServer.Account me = AppDriver.loggedIn("5554701", "Witness");
        BackendServer.Account peer = backend.addUser("+1", "5554702", "pw1234", "Peer");
        SocialHelper.imLogin(me);
        // From the peer's profile the user opens the chat, then its sheet (the title bar's right icon).
        android.app.Activity chat = SocialHelper.chatFromProfile(peer);
        chat.findViewById(R.id.title_bar_right).performClick();
        AppDriver.run(500);

        android.widget.TextView entry = AppDriver.findText(SocialHelper.dialogRoot(), "Report");
        assertTrue("the entry reads Report", entry != null);
        entry.performClick();
        Intent report = AppDriver.nextStarted(chat, 5000);
        assertEquals(ReportDialog.class.getName(), report.getComponent().getClassName());
        assertEquals(peer.id, report.getLongExtra("report_id", 0));
    }
}
