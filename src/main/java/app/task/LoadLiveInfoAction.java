package app.task;

import actions.ViewAction;

/** Loads the summary of the finished live liveId. */
public final class LoadLiveInfoAction implements ViewAction {
    public final String liveId;

    public LoadLiveInfoAction(String liveId) {
        this.liveId = liveId;
    }
}
