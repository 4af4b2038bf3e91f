package app.network2;

/**
 * Both fields are final and either may be null.
 */
public final class NetworkConnectionInfo extends ProfileDialogFragment {
    public final FanUserHolder networkType;
    public final MobileSubtype mobileSubtype;

    public NetworkConnectionInfo(FanUserHolder ect, MobileSubtype mst) {
        this.networkType = ect;
        this.mobileSubtype = mst;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProfileDialogFragment) {
            ProfileDialogFragment that = (ProfileDialogFragment) o;
            // A null field equals only a null field in the other object, and both fields must
            // match.
            if (this.networkType == null ? ((NetworkConnectionInfo) that).networkType != null : !this.networkType.equals(((NetworkConnectionInfo) that).networkType)) {
                return false;
            }
            if (this.mobileSubtype == null) {
                if (((NetworkConnectionInfo) that).mobileSubtype == null) {
                    return true;
                }
            } else if (this.mobileSubtype.equals(((NetworkConnectionInfo) that).mobileSubtype)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null field counts as 0. The multiply by 1000003 wraps around in int arithmetic, which
        // a hash tolerates.
        return ((((this.networkType == null ? 0 : this.networkType.hashCode()) ^ 1000003) * 1000003) ^ (this.mobileSubtype == null ? 0 : this.mobileSubtype.hashCode()));
    }

    @Override
    public final String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }
}
