/*
 * States of the send-code control, matched by ordinal in setState.
 */
package app.login.page;

public enum SendState {
    CAN_SEND,
    SENDING,
    COUNT_DOWN,
}
