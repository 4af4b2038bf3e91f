package app.login.page;

/**
 * The steps of the phone login page, in the order PhoneLoginPresenter and PhoneLoginHandler branch
 * on: enter the phone, enter the SMS code, set a password, log in with a password.
 */
public enum EventParams {
    FILL_PHONE,
    SEND_SMS_CODE,
    SET_PASS_WORD,
    FILL_PASS_WORD
}
