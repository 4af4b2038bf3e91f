package com.sysaro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.SettingsStore;

import com.sysaro.login.ChangePasswordActivity;
import com.sysaro.login.DeleteAccountActivity;
import com.sysaro.login.DeleteAccountSuccessActivity;
import com.sysaro.login.LoginActivity;
import com.sysaro.person.page.AccountSecurityActivity;
import com.sysaro.person.page.SettingActivity;
import com.sysaro.web.WebViewActivity;

import app.store.UserInfoStore;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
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

    /** A chosen language is kept for the process (the session store is in memory): back to the device's. */
    @After
    public void deviceLanguageAgain() {
        session.UserSession.getInstance().language.putString("app_language", "");
    }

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
    public void afterChoosingSpanishTheMeTabAndSettingsReadInSpanish() {
        AppDriver.loggedIn("Lingua");
        SettingActivity settings = AppDriver.open(SettingActivity.class);
        settings.findViewById(R.id.setting_language).performClick();
        com.sysaro.person.page.LanguageActivity languages = AppDriver.open(AppDriver.nextStarted(settings, 3000));
        AppDriver.clickText(languages.getWindow().getDecorView(), "Español");
        languages.findViewById(2131361974).performClick(); // apply
        Intent restart = AppDriver.nextStarted(languages, 5000);

        List<String> shown = meTab(AppDriver.open(restart));

        assertTrue(shown.toString(), Collections.indexOfSubList(shown,
                Arrays.asList("Recompensas", "Mochila", "Billetera", "Nivel de usuario")) >= 0);
        assertTrue(shown.containsAll(Arrays.asList("Mis logros", "Mis publicaciones", "Ayuda y comentarios", "Califícanos")));
        assertFalse(shown.contains("My posts") || shown.contains("Help & feedback"));
        // The app's own resource texts too: the Me tab's counts, then the settings screen.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Siguiendo", "Visitantes")));
        List<String> settingsShown = AppDriver.texts(AppDriver.open(SettingActivity.class).getWindow().getDecorView());
        assertTrue(settingsShown.toString(), settingsShown.containsAll(Arrays.asList("Ajustes", "Idioma", "Seguridad de la cuenta", "Cerrar sesión")));
    }

    @Test
    public void aTextChangedOnTheServerReplacesTheBundledOne() {
        backend.launch.translate("en", "wallet", "Coins and wallet");
        try {
            AppDriver.loggedIn("Reader");
            List<String> shown = meTab(org.robolectric.Robolectric.buildActivity(AppLauncherActivity.class).setup().get());

            // The menu's wallet entry reads the server's text; its neighbours keep the bundled ones.
            assertTrue(shown.toString(), Collections.indexOfSubList(shown,
                    Arrays.asList("Rewards", "Backpack", "Coins and wallet", "User level")) >= 0);
        } finally {
            backend.launch.translate("en", "wallet", "Wallet"); // a newer version for later tests
        }
    }

    @Test
    public void aServerTextWithAnEqualsSignIsShownWhole() {
        backend.launch.translate("en", "wallet", "Wallet (1 USD = 100 coins)");
        try {
            AppDriver.loggedIn("Counter");
            List<String> shown = meTab(org.robolectric.Robolectric.buildActivity(AppLauncherActivity.class).setup().get());

            assertTrue(shown.toString(), shown.contains("Wallet (1 USD = 100 coins)"));
        } finally {
            backend.launch.translate("en", "wallet", "Wallet"); // a newer version for later tests
        }
    }

    /** From the launcher to the main screen's Me tab, once the app's language load has ended; its texts. */
    private static List<String> meTab(android.app.Activity launcher) {
        shadowOf(AppDriver.app()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = AppDriver.open(AppDriver.nextStarted(launcher, 6000));
        main.findViewById(R.id.tab_mine).performClick();
        AppDriver.run(1500);
        return AppDriver.texts(main.getWindow().getDecorView());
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

    @Test
    public void anEmptyProblemIsRefusedAndTheRefusalShown() {
        AppDriver.loggedIn("Blank");
        com.sysaro.person.page.HelpFeedbackActivity help = AppDriver.open(com.sysaro.person.page.HelpFeedbackActivity.class);
        int before = backend.settings.feedback.size();

        ((EditText) help.findViewById(R.id.help_feedback_input)).setText("   ");
        help.findViewById(R.id.help_feedback_submit).performClick();
        AppDriver.runUntil(() -> LoginAreaHelper.lastToast() != null, 10000);

        assertEquals("Please describe the problem", LoginAreaHelper.lastToast());
        assertFalse(help.isFinishing());
        assertEquals(before, backend.settings.feedback.size());
    }

    @Test
    public void theFeedbackGridsAddCellPicksPhotosThatAreSent() {
        AppDriver.loggedIn("Snapper");
        UploadHelper.allowMedia();
        UploadHelper.freshPicker();
        com.sysaro.person.page.HelpFeedbackActivity help = AppDriver.open(com.sysaro.person.page.HelpFeedbackActivity.class);
        RecyclerView grid = HomeHelper.list((RecyclerView) help.findViewById(R.id.help_feedback_photos));

        tap(grid, grid.getChildAt(0)); // the add cell, where a finger lands: its middle
        UploadHelper.pickPhotos(help, false, UploadHelper.picture("bug.jpg", "bug-shot"));
        HomeHelper.list(grid);
        assertEquals(2, grid.getAdapter().getItemCount()); // the photo and the add cell
        assertEquals("1/9", ((TextView) help.findViewById(R.id.help_feedback_photo_count)).getText().toString());

        ((EditText) help.findViewById(R.id.help_feedback_input)).setText("See the screenshot");
        help.findViewById(R.id.help_feedback_submit).performClick();
        AppDriver.runUntil(help::isFinishing, 10000);
        SettingsStore.Feedback sent = backend.settings.feedback.get(backend.settings.feedback.size() - 1);
        assertEquals("See the screenshot", sent.problem);
        assertEquals("bug-shot", new String(backend.uploads.files.get(sent.photos).bytes));
    }

    /** A finger's tap in the middle of a list's cell. */
    private static void tap(RecyclerView list, View cell) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = cell.getX() + cell.getWidth() / 2f, y = cell.getY() + cell.getHeight() / 2f;
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.run(300);
    }

    @Test
    public void checkingForUpdatesWithNoneOutSaysSo() {
        AppDriver.loggedIn("Updater");
        SettingActivity settings = AppDriver.open(SettingActivity.class);

        settings.findViewById(R.id.setting_upgrade).performClick();
        AppDriver.run(500);

        assertEquals("You have the latest version", LoginAreaHelper.lastToast());
    }

    @Test
    public void aNewerVersionIsPromptedOnTheMainScreenAndItsButtonOpensTheStore() {
        backend.settings.latestVersion = "1.1";
        backend.settings.versionNotes.add("Faster gift effects");
        try {
            app.launch.DialogQueue.showing = false;
            app.launch.DialogQueue.pending = null;
            AppDriver.loggedIn("Waiter");
            shadowOf(AppDriver.app()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
            AppLauncherActivity launcher = org.robolectric.Robolectric.buildActivity(AppLauncherActivity.class).setup().get();
            MainActivity main = AppDriver.open(AppDriver.nextStarted(launcher, 6000));
            AppDriver.runUntil(() -> updatePrompt(main) != null, 5000);
            app.popup.AppUpdateFragment prompt = updatePrompt(main);
            assertNotNull("update prompt shown", prompt);
            View sheet = prompt.getDialog().getWindow().getDecorView();
            sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            sheet.layout(0, 0, 1080, sheet.getMeasuredHeight());
            assertNotNull(AppDriver.findText(sheet, "1.1"));
            assertNotNull(AppDriver.findText(sheet, "Faster gift effects"));

            sheet.findViewById(2131361982).performClick(); // update now
            Intent store = AppDriver.nextStarted(main, 2000);
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=com.sysaro.main", store.getDataString());
        } finally {
            backend.settings.latestVersion = backend.settings.installedVersion;
            backend.settings.versionNotes.clear();
        }
    }

    private static app.popup.AppUpdateFragment updatePrompt(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.popup.AppUpdateFragment && ((app.popup.AppUpdateFragment) f).getDialog() != null) {
                return (app.popup.AppUpdateFragment) f;
            }
        }
        return null;
    }

    @Test
    public void clearingTheCacheRemovesWhatTheSizeCounted() throws IOException {
        AppDriver.loggedIn("Hoarder");
        File cached = new File(AppDriver.app().getCacheDir(), "images/big.bin");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[4 * 1024 * 1024]);
        SettingActivity settings = AppDriver.open(SettingActivity.class);
        TextView size = settings.findViewById(R.id.setting_cache_size);
        AppDriver.runUntil(() -> size.getText().length() > 0, 5000);
        assertEquals("4MB", size.getText().toString());

        settings.findViewById(R.id.setting_clear_cache).performClick();
        AppDriver.runUntil(() -> LoginAreaHelper.lastToast() != null, 5000);

        assertEquals("Clear Success", LoginAreaHelper.lastToast());
        assertFalse(cached.exists());
        TextView again = AppDriver.open(SettingActivity.class).findViewById(R.id.setting_cache_size);
        AppDriver.runUntil(() -> again.getText().length() > 0, 5000);
        assertEquals("0KB", again.getText().toString());
    }

    @Test
    public void rating5StarsFromTheMeTabOpensTheStoreAndTheServerHearsOfItOnReturn() {
        BackendServer.Account me = AppDriver.loggedIn("Rater");
        org.robolectric.android.controller.ActivityController<MainActivity> shown =
                org.robolectric.Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = shown.get();
        main.findViewById(R.id.tab_mine).performClick();
        AppDriver.run(1500);
        AppDriver.clickText(main.getWindow().getDecorView(), "Rate us");
        AppDriver.run(500);
        View sheet = SocialHelper.dialogRoot();
        sheet.findViewById(R.id.iv_star_5).performClick();
        SocialHelper.pauseBetweenTaps();
        AppDriver.clickText(sheet, main.getString(R.string.profile_rate_submit));
        Intent store = AppDriver.nextStarted(main, 1000);
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());

        shown.pause().resume(); // the store's page covers the app; the user comes back
        AppDriver.run(1500);

        assertTrue("users/rateApp served", backend.profiles.ratedApp.contains(me.id));
    }
}
