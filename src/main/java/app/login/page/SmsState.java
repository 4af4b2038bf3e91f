/*
 * Send-code button states in the ordinal order setSmsState switches on.
 */
package app.login.page;

public enum SmsState {
    CAN_SEND,
    SENDING,
    COUNT_DOWN
}
