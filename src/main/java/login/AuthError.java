/*
 * AuthResult that carries an error message, with equality and hash based only on that message.
 */
package login;

import com.google.android.gms.internal.measurement.Q_2;
import kotlin.jvm.internal.Intrinsics;

public final class AuthError extends AuthResult {
    public final String message;

    public AuthError(String str) {
        this.message = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AuthError)) {
            return false;
        } else if (!Intrinsics.areEqual(message, ((AuthError) obj).message)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * message.hashCode is called directly, so hashing needs a non-null message, while equals
     * accepts null through Intrinsics.areEqual.
     */
    @Override
    public int hashCode() {
        int result = message.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return Q_2.j(new StringBuilder("Error(err="), message, ")");
    }
}
