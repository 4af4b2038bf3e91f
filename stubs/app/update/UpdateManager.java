// Stand-in for Google Play's in-app update manager (Play Core app-update, which is not served):
// there is no Play Store to ask, so it reports that no update is available.
package app.update;

public final class UpdateManager {
    public UpdateInfo getUpdateInfo() {
        return new UpdateInfo(1, null, null);
    }
}
