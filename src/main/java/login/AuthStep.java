/*
 * Eight sign-in stages: phone and email login, password reset and data setup, plus data setup for
 * FB and GP.
 */
package login;

public enum AuthStep {
    PHONE_LOGIN,
    PHONE_RESET_PASSWORD,
    PHONE_SETUP_DATA,
    EMAIL_LOGIN,
    EMAIL_RESET_PASSWORD,
    EMAIL_SETUP_DATA,
    FB_SETUP_DATA,
    GP_SETUP_DATA,
}
