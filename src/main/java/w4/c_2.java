package w4;

/**
 * The identifiers an analytics request is attributed with (see h4.l_2.f): the attribution id
 * that the Facebook app shares, the advertising id, and whether the user limits ad tracking.
 */
public final class c_2 {
    public String attributionId;
    public String androidAdvertiserId;
    public String androidInstallerPackage;
    public boolean limitTracking;
}
