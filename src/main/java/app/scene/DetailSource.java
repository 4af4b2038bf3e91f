/*
 * Plain enum of three sources with no attached values; only the constant names tell them apart.
 */
package app.scene;

public enum DetailSource {
    USER_DETAIL,
    DYNAMIC,
    CHAT
}
