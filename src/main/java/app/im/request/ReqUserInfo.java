/*
 * Value holder for a single user id; two instances are equal exactly when their ids match.
 */
package app.im.request;

import com.google.android.gms.internal.measurement.Q_2;

import app.dispatch3.DimensionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ReqUserInfo extends DimensionUtils {
    public final String userId;

    public ReqUserInfo(String userId) {
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object obj) {
        // Same-object shortcut, taken before the type check and the null-safe id comparison.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReqUserInfo)) {
            return false;
        }
        return Intrinsics.areEqual(this.userId, ((ReqUserInfo) obj).userId);
    }

    @Override
    public final int hashCode() {
        // The hash is just the id's string hash, so a null id throws here.
        return this.userId.hashCode();
    }

    @Override
    public final String toString() {
        return Q_2.j(new StringBuilder("ReqUserInfo(userId="), this.userId, ")");
    }
}
