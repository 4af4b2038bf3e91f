package app.task;

import actions.ViewAction;

/** Loads the lives recommended on the summary screen of a finished live. */
public final class ShowLoadingAction implements ViewAction {
    public static final ShowLoadingAction INSTANCE = new ShowLoadingAction();

    private ShowLoadingAction() {
    }
}
