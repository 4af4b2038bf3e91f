package app.model;

/**
 * The user list pages of a live room: the users online, the room admins, the muted users and the
 * users kicked out. Declaration order matters: list rows and clicks branch on the ordinal.
 */
public enum UiPage {
    Online,
    Admin,
    Mute,
    KickOut
}
