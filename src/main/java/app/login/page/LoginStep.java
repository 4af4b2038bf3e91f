/*
 * Login page steps, which the controller and click handler match by ordinal position.
 */
package app.login.page;

public enum LoginStep {
    FILL_EMAIL,
    SEND_SMS_CODE,
    SET_PASS_WORD,
    FILL_PASS_WORD,
}
