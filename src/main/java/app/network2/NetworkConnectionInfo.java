/*
 * Wraps a network type and a mobile subtype as an immutable value that subclasses the
 * datatransport NetworkConnectionInfo and returns them from the overridden getters. equals and
 * hashCode take both fields into account and allow either one to be null.
 */
package app.network2;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo.MobileSubtype;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo.NetworkType;

public final class NetworkConnectionInfo extends com.google.android.datatransport.cct.internal.NetworkConnectionInfo {
    public final NetworkType networkType;
    public final MobileSubtype mobileSubtype;

    public NetworkConnectionInfo(NetworkType ect, MobileSubtype mst) {
        this.networkType = ect;
        this.mobileSubtype = mst;
    }

    @Override
    public final NetworkType getNetworkType() {
        return this.networkType;
    }

    @Override
    public final MobileSubtype getMobileSubtype() {
        return this.mobileSubtype;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any instance of the base type can compare equal, because the other object's values are
        // read through its getters rather than its fields.
        if (o instanceof com.google.android.datatransport.cct.internal.NetworkConnectionInfo) {
            com.google.android.datatransport.cct.internal.NetworkConnectionInfo that = (com.google.android.datatransport.cct.internal.NetworkConnectionInfo) o;
            if (this.networkType == null ? that.getNetworkType() != null : !this.networkType.equals(that.getNetworkType())) {
                return false;
            }
            if (this.mobileSubtype == null) {
                if (that.getMobileSubtype() == null) {
                    return true;
                }
            } else if (this.mobileSubtype.equals(that.getMobileSubtype())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the two field hashes with the constant 1000003, treating null as 0. With both
        // fields null the result is 1000003 * 1000003 wrapped to an int, which is -721379959.
        return ((((this.networkType == null ? 0 : this.networkType.hashCode()) ^ 1000003) * 1000003) ^ (this.mobileSubtype == null ? 0 : this.mobileSubtype.hashCode()));
    }

    @Override
    public final String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }
}
