package com.sysaro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import backend.BackendServer;

import com.sysaro.login.ChangePasswordActivity;
import com.sysaro.login.DeleteAccountActivity;
import com.sysaro.login.DeleteAccountSuccessActivity;
import com.sysaro.login.LoginActivity;
import com.sysaro.person.page.AccountSecurityActivity;
import com.sysaro.person.page.SettingActivity;
import com.sysaro.web.WebViewActivity;

import app.store.UserInfoStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Area 19, settings and account: SettingActivity, account security, password and deletion. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SettingsTest {
    private final BackendServer backend = AppDriver.backend;

    @Test
    public void logOutClearsTheSessionAndReturnsToLogin() {
        AppDriver.loggedIn("Leaver");
        SettingActivity settings = AppDriver.open(SettingActivity.class);

        settings.findViewById(2131361960).performClick(); // the log-out button
        Intent next = AppDriver.nextStarted(settings, 3000);

        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        UserInfoStore store = session.UserSession.getInstance();
        assertEquals("", store.getToken());
        assertEquals(0L, store.getUserId());
    }

    @Test
    public void changingThePasswordWithAWrongOldOneIsRefusedAndShown() {
        BackendServer.Account me = AppDriver.loggedIn("Changer");
        AccountSecurityActivity security = AppDriver.open(AccountSecurityActivity.class);
        security.findViewById(2131362015).performClick(); // change password
        Intent next = AppDriver.nextStarted(security, 3000);
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
        ChangePasswordActivity change = AppDriver.open(next);

        EditText oldPassword = change.findViewById(R.id.footer_binding).findViewById(R.id.password_card_input);
        EditText newPassword = change.findViewById(R.id.header_binding).findViewById(R.id.password_card_input);
        oldPassword.setText("not-mine");
        newPassword.setText("newer99");
        change.findViewById(R.id.confirm_button).performClick();
        AppDriver.runUntil(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null, 10000);

        // users/password/reset_by_old refused it: the password stays, the page stays and says why.
        assertEquals("secret1", me.password);
        assertTrue(!change.isFinishing());
        android.widget.TextView toast = org.robolectric.shadows.ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(live.room.ui.ViewHelper.resolveI18nString("password_error", "password_error"), toast.getText().toString());
    }

    @Test
    public void deleteAccountOpensTheDeletionPageThatTheBackendServes() throws Exception {
        AppDriver.loggedIn("Goner");
        AccountSecurityActivity security = AppDriver.open(AccountSecurityActivity.class);
        security.findViewById(2131362101).performClick(); // delete account
        Intent next = AppDriver.nextStarted(security, 3000);
        assertEquals(DeleteAccountActivity.class.getName(), next.getComponent().getClassName());
        DeleteAccountActivity delete = AppDriver.open(next);

        delete.findViewById(2131362066).performClick();
        Intent web = AppDriver.nextStarted(delete, 3000);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        WebViewActivity page = AppDriver.open(web);
        String url = shadowOf((android.webkit.WebView) page.findViewById(2131363415)).getLastLoadedUrl();
        assertEquals(web.getStringExtra("url"), url);
        assertEquals("Delete account", AppDriver.fetchTitle(url));
    }

    @Test
    public void afterDeletionTheSuccessScreenLogsOutToLogin() {
        AppDriver.loggedIn("Gone");
        DeleteAccountSuccessActivity done = AppDriver.open(DeleteAccountSuccessActivity.class);

        done.findViewById(2131362066).performClick();
        Intent next = AppDriver.nextStarted(done, 3000);

        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", session.UserSession.getInstance().getToken());
    }

    @Test
    public void choosingALanguageStoresItAndRestartsTheApp() {
        AppDriver.loggedIn("Polyglot");
        com.sysaro.person.page.LanguageActivity languages = AppDriver.open(com.sysaro.person.page.LanguageActivity.class);

        AppDriver.clickText(languages.getWindow().getDecorView(), "Español");
        languages.findViewById(2131361974).performClick(); // apply
        Intent next = AppDriver.nextStarted(languages, 3000);

        assertEquals("es", session.UserSession.getInstance().getAppLanguage());
        assertNotNull(next);
        assertEquals(AppLauncherActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void helpAndFeedbackSendsTheProblemToTheBackend() {
        BackendServer.Account me = AppDriver.loggedIn("Helper");
        com.sysaro.person.page.HelpFeedbackActivity help = AppDriver.open(com.sysaro.person.page.HelpFeedbackActivity.class);

        ((EditText) help.findViewById(R.id.help_feedback_input)).setText("The gift panel freezes");
        int before = backend.settings.feedback.size();
        help.findViewById(R.id.help_feedback_submit).performClick();
        AppDriver.runUntil(help::isFinishing, 10000);

        assertEquals(before + 1, backend.settings.feedback.size());
        assertEquals(me.id, backend.settings.feedback.get(before).userId);
        assertEquals("The gift panel freezes", backend.settings.feedback.get(before).problem);
        assertTrue(help.isFinishing());
    }
}
