package com.sysaro.main;

import static com.sysaro.main.LoginAreaHelper.chooseMethod;
import static com.sysaro.main.LoginAreaHelper.click;
import static com.sysaro.main.LoginAreaHelper.enterPassword;
import static com.sysaro.main.LoginAreaHelper.enterPhone;
import static com.sysaro.main.LoginAreaHelper.enterSentCode;
import static com.sysaro.main.LoginAreaHelper.openLogin;
import static com.sysaro.main.LoginAreaHelper.type;
import static com.sysaro.main.LoginAreaHelper.waitShown;
import static com.sysaro.main.LoginAreaHelper.waitStarted;
import static com.sysaro.main.LoginAreaHelper.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import backend.BackendServer;

import com.sysaro.login.ChangePasswordActivity;
import com.sysaro.login.LoginActivity;
import com.sysaro.login.LoginProcessActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Area 2: login, registration and password, through the app's own login screens. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class LoginTest {
    private static final String AREA = "1";

    /** Each test starts as a fresh install: this test's Application, no stored login or session. */
    @Before
    public void freshInstall() {
        AppDriver.appWithRouter();
        LoginAreaHelper.clearStores();
    }

    /** The session and last-login values stay in memory between tests; later tests start clean. */
    @After
    public void forget() {
        LoginAreaHelper.clearStores();
    }

    /** Job: phone login with a password; the app goes on to the main screen. */
    @Test
    public void phonePasswordLoginOpensMain() {
        AppDriver.backend.addUser(AREA, "5550101", "secret12", "Ann");
        LoginProcessActivity page = chooseMethod(openLogin(), R.id.one_click);

        enterPhone(page, "5550101");
        enterPassword(page, "secret12");

        assertNotNull(waitStarted(page, MainActivity.class, 5000));
        assertTrue(page.isFinishing());

        // Job (choose a method): the login screen now marks phone as the method used last.
        LoginActivity again = openLogin();
        android.view.View badge = again.findViewById(R.id.secondary_text);
        assertEquals(R.id.one_click, ((androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) badge.getLayoutParams()).bottomToTop);
    }

    /** Job (phone): pick another area code from the picker, then log in with that number. */
    @Test
    public void pickedAreaCodeIsUsedForLogin() {
        AppDriver.backend.addUser("44", "7700900", "secret44", "Jim");
        LoginProcessActivity page = chooseMethod(openLogin(), R.id.one_click);

        click(page, R.id.tv_area_code);
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(picker);
        assertTrue(LoginAreaHelper.tapText(picker.getWindow().getDecorView(), "+44"));
        assertEquals("+44", ((android.widget.TextView) page.findViewById(R.id.tv_area_code)).getText().toString());

        enterPhone(page, "7700900");
        enterPassword(page, "secret44");
        assertNotNull(waitStarted(page, MainActivity.class, 5000));
    }

    /** Rule: a wrong password is refused by the backend, the refusal is shown, the page stays. */
    @Test
    public void wrongPasswordIsRefusedAndShown() {
        AppDriver.backend.addUser(AREA, "5550102", "secret12", "Bob");
        LoginProcessActivity page = chooseMethod(openLogin(), R.id.one_click);

        enterPhone(page, "5550102");
        enterPassword(page, "wrong999");

        assertEquals("Wrong password", waitToast(5000));
        assertNull(waitStarted(page, MainActivity.class, 1000));
        assertFalse(page.isFinishing());
    }

    /** Rule: a wrong SMS code is refused by the backend and shown; no account is made. */
    @Test
    public void wrongSmsCodeIsRefusedAndShown() {
        LoginProcessActivity page = chooseMethod(openLogin(), R.id.one_click);

        enterPhone(page, "5550106");
        assertTrue(waitShown(page, R.id.et_sms_code, 5000));
        click(page, R.id.fl_send_code);
        AppDriver.run(500);
        String sent = AppDriver.backend.lastCode(AREA + " 5550106");
        assertNotNull(sent);
        // Rule: while the code's countdown shows, another tap on "send code" sends no new code.
        assertTrue(page.findViewById(R.id.tv_count_down).isShown());
        click(page, R.id.fl_send_code);
        AppDriver.run(500);
        assertEquals(sent, AppDriver.backend.lastCode(AREA + " 5550106"));
        type(page, R.id.et_sms_code, sent.equals("000000") ? "111111" : "000000");
        click(page, R.id.btn_next);
        enterPassword(page, "mypass16");

        assertEquals("Wrong verification code", waitToast(5000));
        assertNull(AppDriver.backend.findUser(AREA + " 5550106"));
        assertFalse(page.isFinishing());
    }

    /** Job: phone login with an SMS code (an account with no password sets one on the way). */
    @Test
    public void smsCodeLoginOpensMain() {
        BackendServer.Account carol = AppDriver.backend.addUser(AREA, "5550103", "", "Carol");
        LoginProcessActivity page = chooseMethod(openLogin(), R.id.one_click);

        enterPhone(page, "5550103");
        enterSentCode(page, R.id.et_sms_code, AREA + " 5550103");
        enterPassword(page, "newpass1");

        assertNotNull(waitStarted(page, MainActivity.class, 5000));
        assertEquals("newpass1", carol.password);
    }

    /**
     * Jobs: register a new phone number (SMS code, password), then complete the profile on the
     * setup step (nickname, gender); the app goes on to the main screen.
     */
    @Test
    public void phoneRegistrationThenProfileSetupOpensMain() {
        LoginProcessActivity page = chooseMethod(openLogin(), R.id.one_click);

        enterPhone(page, "5550104");
        enterSentCode(page, R.id.et_sms_code, AREA + " 5550104");
        enterPassword(page, "mypass12");

        assertTrue(waitShown(page, R.id.et_nickname, 5000));
        BackendServer.Account dan = AppDriver.backend.findUser(AREA + " 5550104");
        assertNotNull(dan);
        assertEquals("mypass12", dan.password);

        type(page, R.id.et_nickname, "Dan");
        click(page, R.id.ll_male);
        click(page, R.id.btn_next);
        assertNotNull(waitStarted(page, MainActivity.class, 5000));
        assertEquals("Dan", dan.name);
        assertEquals(1, dan.gender);
    }

    /** Job: reset a forgotten password by phone, from the password step's "forgot" link. */
    @Test
    public void forgottenPasswordIsResetByPhone() {
        BackendServer.Account eve = AppDriver.backend.addUser(AREA, "5550105", "oldpass1", "Eve");
        LoginProcessActivity page = chooseMethod(openLogin(), R.id.one_click);
        enterPhone(page, "5550105");
        assertTrue(waitShown(page, R.id.tv_forgot_password, 5000));
        click(page, R.id.tv_forgot_password);
        Intent resetIntent = waitStarted(page, LoginProcessActivity.class, 3000);
        assertNotNull(resetIntent);
        LoginProcessActivity reset = AppDriver.open(resetIntent);
        AppDriver.run(1000);

        enterPhone(reset, "5550105");
        enterSentCode(reset, R.id.et_sms_code, AREA + " 5550105");
        enterPassword(reset, "newpass2");

        assertNotNull(waitStarted(reset, MainActivity.class, 5000));
        assertEquals("newpass2", eve.password);
    }

    /** Job: email login with a password; the app goes on to the main screen. */
    @Test
    public void emailPasswordLoginOpensMain() {
        AppDriver.backend.addEmailUser("fay@example.com", "secret34", "Fay");
        LoginProcessActivity page = chooseMethod(openLogin(), R.id.two_click);

        // Rule: next stays off until the field holds an email address.
        type(page, R.id.et_email, "fay@example");
        assertFalse(page.findViewById(R.id.btn_next).isEnabled());
        type(page, R.id.et_email, "fay@example.com");
        click(page, R.id.btn_next);
        enterPassword(page, "secret34");

        assertNotNull(waitStarted(page, MainActivity.class, 5000));
        assertTrue(page.isFinishing());
    }

    /** Job: email login for an account with no password: the emailed code logs in (a password is set on the way). */
    @Test
    public void emailCodeLoginWithoutPasswordOpensMain() {
        BackendServer.Account jo = AppDriver.backend.addEmailUser("jo@example.com", "", "Jo");
        LoginProcessActivity page = chooseMethod(openLogin(), R.id.two_click);

        type(page, R.id.et_email, "jo@example.com");
        click(page, R.id.btn_next);
        enterSentCode(page, R.id.et_email_code, "jo@example.com");
        enterPassword(page, "jopass12");

        assertNotNull(waitStarted(page, MainActivity.class, 5000));
        assertEquals("jopass12", jo.password);
    }

    /** Job: change the password (old -> new) on ChangePasswordActivity; the backend takes it. */
    @Test
    public void changePasswordSavesTheNewOne() {
        BackendServer.Account gus = AppDriver.backend.addUser(AREA, "5550107", "oldpass7", "Gus");
        LoginAreaHelper.session(gus);
        ChangePasswordActivity screen = AppDriver.open(new Intent(AppDriver.app(), ChangePasswordActivity.class));

        type(screen.findViewById(R.id.footer_binding), R.id.password_card_input, "oldpass7");
        type(screen.findViewById(R.id.header_binding), R.id.password_card_input, "newpass7");
        click(screen, R.id.confirm_button);

        assertNotNull(waitToast(5000));
        assertTrue(screen.isFinishing());
        assertEquals("newpass7", gus.password);
    }

    /** Rule: a wrong old password is refused and shown; the password stays and the screen stays. */
    @Test
    public void changePasswordWithWrongOldIsRefused() {
        BackendServer.Account hal = AppDriver.backend.addUser(AREA, "5550108", "oldpass8", "Hal");
        LoginAreaHelper.session(hal);
        ChangePasswordActivity screen = AppDriver.open(new Intent(AppDriver.app(), ChangePasswordActivity.class));

        type(screen.findViewById(R.id.footer_binding), R.id.password_card_input, "notmine8");
        type(screen.findViewById(R.id.header_binding), R.id.password_card_input, "newpass8");
        click(screen, R.id.confirm_button);

        assertNotNull(waitToast(5000));
        assertFalse(screen.isFinishing());
        assertEquals("oldpass8", hal.password);
    }

    /** Job: the "kicked out by another device" notice is shown on the login screen. */
    @Test
    public void kickOutNoticeIsShown() {
        Intent intent = new Intent(AppDriver.app(), LoginActivity.class).putExtra("kickOut", true);
        AppDriver.open(intent);

        android.app.Dialog notice = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(notice);
        android.widget.TextView content = notice.findViewById(R.id.block_content);
        assertEquals("Your account was logged in on another device", content.getText().toString());
    }

    /**
     * Job: the terms link on the login screen opens the terms page in the app's web view; each link covers its words.
     * Job: at Robolectric's default screen (320x470dp), as the start draws it, the logo and each text lie whole and apart.
     */
    @Test
    public void termsLinkOpensWebView() {
        LoginActivity login = openLogin();
        android.view.View screen = login.getWindow().getDecorView();
        java.util.List<android.graphics.Rect> placed = new java.util.ArrayList<>();
        for (int id : new int[] {R.id.top_app_bar, R.id.top_bar, R.id.left_text, R.id.one_click, R.id.two_click, R.id.port_desc3, R.id.container, R.id.right_text}) {
            android.view.View view = login.findViewById(id);
            android.graphics.Rect box = LiveRoomTest.onScreen(view);
            assertTrue(view + " " + box, view.isShown() && new android.graphics.Rect(0, 0, screen.getWidth(), screen.getHeight()).contains(box));
            for (android.graphics.Rect other : placed) {
                assertFalse(view + " " + box + " over " + other, android.graphics.Rect.intersects(box, other));
            }
            placed.add(box);
        }
        android.widget.TextView line = login.findViewById(R.id.right_text);
        android.text.style.ClickableSpan[] links = ((android.text.Spanned) line.getText())
                .getSpans(0, line.getText().length(), android.text.style.ClickableSpan.class);
        android.text.Spanned text = (android.text.Spanned) line.getText();
        assertEquals(login.getString(R.string.legal_terms), text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals(login.getString(R.string.privacy_policy), text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());
        links[0].onClick(line);

        Intent web = waitStarted(login, com.sysaro.web.WebViewActivity.class, 3000);
        assertNotNull(web);
        assertEquals(login.getString(R.string.user_policy_url), web.getStringExtra("url"));
    }

    /** Job: Google sign-in; it is not available here, and the refusal is shown. */
    @Test
    public void googleSignInRefusalIsShown() {
        LoginActivity login = openLogin();
        click(login, R.id.container);

        assertEquals("Google sign-in is not available", waitToast(3000));
        assertNull(waitStarted(login, LoginProcessActivity.class, 500));
        assertFalse(login.isFinishing());
    }

    /** Job: register a new email address with an emailed code; the app goes on to setup. */
    @Test
    public void emailRegistrationCreatesAccountAndOpensSetup() {
        LoginProcessActivity page = chooseMethod(openLogin(), R.id.two_click);

        type(page, R.id.et_email, "gil@example.com");
        click(page, R.id.btn_next);
        // Job: a field the finger focuses keeps its box and shows its stroke; unfocused, its box stays.
        assertTrue(waitShown(page, R.id.et_email_code, 5000));
        MessagesTest.touch(page.findViewById(R.id.et_email_code));
        assertBox(page, R.id.rl_code, page.getColor(R.color.main_accent));
        enterSentCode(page, R.id.et_email_code, "gil@example.com");
        enterPassword(page, "gilpass1");

        assertTrue(waitShown(page, R.id.et_nickname, 5000));
        BackendServer.Account gil = AppDriver.backend.findUser("gil@example.com");
        assertNotNull(gil);
        assertEquals("gilpass1", gil.password);
        MessagesTest.touch(page.findViewById(R.id.et_nickname));
        assertBox(page, R.id.rl_nickname, page.getColor(R.color.main_accent));
        MessagesTest.touch(page.findViewById(R.id.ll_male)); // the gender moves the focus on to Age
        assertBox(page, R.id.rl_nickname, 0);
        assertBox(page, R.id.age_layout, page.getColor(R.color.main_accent));
    }

    /** The field's box as drawn: the light rounded fill, and a stroke of that colour (0: none). */
    private static void assertBox(android.app.Activity page, int id, int stroke) {
        android.graphics.drawable.GradientDrawable box = (android.graphics.drawable.GradientDrawable) page.findViewById(id).getBackground();
        org.robolectric.shadows.ShadowGradientDrawable drawn = org.robolectric.shadow.api.Shadow.extract(box);
        assertEquals(page.getColor(R.color.login_field_background), box.getColor().getDefaultColor());
        assertTrue(box.getCornerRadius() > 0);
        assertEquals(stroke, drawn.getStrokeWidth() > 0 ? drawn.getStrokeColor() : 0);
    }

    /** Job: reset a forgotten password by email, from the password step's "forgot" link. */
    @Test
    public void forgottenPasswordIsResetByEmail() {
        BackendServer.Account ivy = AppDriver.backend.addEmailUser("ivy@example.com", "oldpass9", "Ivy");
        LoginProcessActivity page = chooseMethod(openLogin(), R.id.two_click);
        type(page, R.id.et_email, "ivy@example.com");
        click(page, R.id.btn_next);
        assertTrue(waitShown(page, R.id.tv_forgot_password, 5000));
        click(page, R.id.tv_forgot_password);
        Intent resetIntent = waitStarted(page, LoginProcessActivity.class, 3000);
        assertNotNull(resetIntent);
        LoginProcessActivity reset = AppDriver.open(resetIntent);
        AppDriver.run(500);

        type(reset, R.id.et_email, "ivy@example.com");
        click(reset, R.id.btn_next);
        enterSentCode(reset, R.id.et_email_code, "ivy@example.com");
        enterPassword(reset, "newpass9");

        assertNotNull(waitStarted(reset, MainActivity.class, 5000));
        assertEquals("newpass9", ivy.password);
    }
}
