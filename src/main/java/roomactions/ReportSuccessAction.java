package roomactions;

import actions.ViewAction;

/** Follows everyone shown at the end of the live roomId (the live id). */
public final class ReportSuccessAction implements ViewAction {
    public final String roomId;

    public ReportSuccessAction(String roomId) {
        this.roomId = roomId;
    }
}
