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

import com.sysaro.login.LoginActivity;
import com.sysaro.login.LoginProcessActivity;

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

    /** Job: phone login with a password; the app goes on to the main screen. */
    @Test
    public void phonePasswordLoginOpensMain() {
        AppDriver.appWithRouter();
        AppDriver.backend.addUser(AREA, "5550101", "secret12", "Ann");
        LoginProcessActivity page = chooseMethod(openLogin(), R.id.one_click);

        enterPhone(page, "5550101");
        enterPassword(page, "secret12");

        assertNotNull(waitStarted(page, MainActivity.class, 5000));
        assertTrue(page.isFinishing());
    }

    /** Rule: a wrong password is refused by the backend, the refusal is shown, the page stays. */
    @Test
    public void wrongPasswordIsRefusedAndShown() {
        AppDriver.appWithRouter();
        AppDriver.backend.addUser(AREA, "5550102", "secret12", "Bob");
        LoginProcessActivity page = chooseMethod(openLogin(), R.id.one_click);

        enterPhone(page, "5550102");
        enterPassword(page, "wrong999");

        assertEquals("Wrong password", waitToast(5000));
        assertNull(waitStarted(page, MainActivity.class, 1000));
        assertFalse(page.isFinishing());
    }

    /** Job: phone login with an SMS code (an account with no password sets one on the way). */
    @Test
    public void smsCodeLoginOpensMain() {
        AppDriver.appWithRouter();
        BackendServer.Account carol = AppDriver.backend.addUser(AREA, "5550103", "", "Carol");
        LoginProcessActivity page = chooseMethod(openLogin(), R.id.one_click);

        enterPhone(page, "5550103");
        enterSentCode(page, R.id.et_sms_code, AREA + " 5550103");
        enterPassword(page, "newpass1");

        assertNotNull(waitStarted(page, MainActivity.class, 5000));
        assertEquals("newpass1", carol.password);
    }

    /** Job: register a new phone number; the app goes on to the profile setup step. */
    @Test
    public void phoneRegistrationCreatesAccountAndOpensSetup() {
        AppDriver.appWithRouter();
        LoginProcessActivity page = chooseMethod(openLogin(), R.id.one_click);

        enterPhone(page, "5550104");
        enterSentCode(page, R.id.et_sms_code, AREA + " 5550104");
        enterPassword(page, "mypass12");

        assertTrue(waitShown(page, R.id.et_nickname, 5000));
        BackendServer.Account dan = AppDriver.backend.findUser(AREA + " 5550104");
        assertNotNull(dan);
        assertEquals("mypass12", dan.password);
    }

    /** Job: reset a forgotten password by phone, from the password step's "forgot" link. */
    @Test
    public void forgottenPasswordIsResetByPhone() {
        AppDriver.appWithRouter();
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
        AppDriver.appWithRouter();
        AppDriver.backend.addEmailUser("fay@example.com", "secret34", "Fay");
        LoginProcessActivity page = chooseMethod(openLogin(), R.id.two_click);

        type(page, R.id.et_email, "fay@example.com");
        click(page, R.id.btn_next);
        enterPassword(page, "secret34");

        assertNotNull(waitStarted(page, MainActivity.class, 5000));
        assertTrue(page.isFinishing());
    }
}
