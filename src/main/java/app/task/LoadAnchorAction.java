package app.task;

import actions.ViewAction;

/** Loads the anchor anchorId of the finished live (for the avatar of the summary screen). */
public final class LoadAnchorAction implements ViewAction {
    public final String anchorId;

    public LoadAnchorAction(String anchorId) {
        this.anchorId = anchorId;
    }
}
