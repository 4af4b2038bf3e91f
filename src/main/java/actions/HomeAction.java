package actions;

/** What the live room's event banner hands to its HomeViewModel (dispatch). */
public enum HomeAction {
    /** The banner is shown again: its data is loaded anew. */
    LOAD
}
