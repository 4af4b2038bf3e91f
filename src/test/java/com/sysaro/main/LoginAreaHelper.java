package com.sysaro.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.sysaro.login.LoginActivity;
import com.sysaro.login.LoginProcessActivity;

import backend.BackendServer;

import org.robolectric.Robolectric;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.shadows.ShadowToast;

/**
 * Area 2 (login, registration, password): what a user does on the login screens, by view id.
 * Clicks wait out the app's own 500 ms click throttle (ViewHelper.setThrottledClickListener).
 */
final class LoginAreaHelper {
    private LoginAreaHelper() {
    }

    static void type(Activity activity, int id, String text) {
        type(activity.getWindow().getDecorView(), id, text);
    }

    static void type(View root, int id, String text) {
        TextView field = root.findViewById(id);
        assertNotNull("no view " + id, field);
        field.setText(text);
        AppDriver.run(100);
    }

    static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + id, view);
        try {
            Thread.sleep(520);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        view.performClick();
        AppDriver.run(200);
    }

    /** Runs until the view is shown (the app's code has moved on to the step that shows it). */
    static boolean waitShown(Activity activity, int id, long millis) {
        for (long t = 0; t < millis; t += 100) {
            View view = activity.findViewById(id);
            if (view != null && view.isShown()) {
                return true;
            }
            AppDriver.run(100);
        }
        return false;
    }

    /** The text of the last toast the app showed (ToastUtils puts it in a custom view). */
    static String lastToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            TextView message = toast.getView().findViewById(android.R.id.message);
            if (message != null) {
                return message.getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs until a toast has been shown and returns its text. */
    static String waitToast(long millis) {
        for (long t = 0; t < millis; t += 100) {
            String text = lastToast();
            if (text != null) {
                return text;
            }
            AppDriver.run(100);
        }
        return null;
    }

    /** Runs until the app starts an activity of the given class; other starts are skipped. */
    static Intent waitStarted(Activity from, Class<?> type, long millis) {
        for (long t = 0; t < millis; t += 100) {
            Intent next = shadowOf(AppDriver.app()).getNextStartedActivity();
            if (next == null && from != null) {
                next = shadowOf(from).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null
                    && type.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
            if (next == null) {
                AppDriver.run(100);
            }
        }
        return null;
    }

    /** The login screen, as the launcher leaves a user with no session on it. */
    static LoginActivity openLogin() {
        AppDriver.textsLoaded();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppDriver.run(300);
        return login;
    }

    /** Taps a login option (one_click: phone, two_click: email) and opens the page it starts. */
    static LoginProcessActivity chooseMethod(LoginActivity login, int option) {
        click(login, option);
        Intent process = waitStarted(login, LoginProcessActivity.class, 3000);
        assertNotNull("no login page started", process);
        LoginProcessActivity page = AppDriver.open(process);
        AppDriver.run(1000);
        return page;
    }

    /** Enters a number on the phone page and taps next: the app checks it with the backend. */
    static void enterPhone(LoginProcessActivity page, String phone) {
        type(page, R.id.et_phone, phone);
        click(page, R.id.btn_next);
    }

    /** Taps "send code" and types the code the backend recorded for that phone or address. */
    static void enterSentCode(LoginProcessActivity page, int codeField, String target) {
        assertTrue("no code step", waitShown(page, codeField, 5000));
        click(page, R.id.fl_send_code);
        String code = null;
        for (int t = 0; t < 50 && code == null; t++) {
            AppDriver.run(100);
            code = AppDriver.backend.lastCode(target);
        }
        assertNotNull("no code sent to " + target, code);
        type(page, codeField, code);
        click(page, R.id.btn_next);
    }

    /** Types into the password card once the app shows it, and taps next. */
    static void enterPassword(LoginProcessActivity page, String password) {
        assertTrue("no password step", waitShown(page, R.id.password_card_input, 5000));
        type(page, R.id.password_card_input, password);
        click(page, R.id.btn_next);
    }

    /** Empties the app's login and session stores (in memory, they outlive a test). */
    static void clearStores() {
        session.UserSession.getInstance().loginInfo.clearAll();
        session.UserSession.getInstance().personalInfo.clearAll();
    }

    /** A logged-in session as the app's login stores it (UserInfoStore personal_info "token"). */
    static void session(BackendServer.Account account) {
        AppDriver.app();
        session.UserSession.getInstance().personalInfo.putString("token", AppDriver.backend.issueToken(account));
        session.UserSession.getInstance().personalInfo.putLong(account.id, "user_id");
    }

    /** Taps the shown text as a user would: the nearest clickable view holding it. */
    static boolean tapText(View root, String text) {
        View found = findText(root, text);
        while (found != null && !found.isClickable() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        if (found == null) {
            return false;
        }
        found.performClick();
        AppDriver.run(300);
        return true;
    }

    private static View findText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
