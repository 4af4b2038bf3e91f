// Stand-in for Google Play's in-app update options (Play Core app-update, which is not served):
// the kind of update flow asked for and whether asset packs may be deleted for it.
package app.update;

public final class UpdateOptions {
    /** 0 flexible, 1 immediate. */
    public final int appUpdateType;
    public final boolean allowAssetPackDeletion;

    public UpdateOptions(int appUpdateType, boolean allowAssetPackDeletion) {
        this.appUpdateType = appUpdateType;
        this.allowAssetPackDeletion = allowAssetPackDeletion;
    }
}
