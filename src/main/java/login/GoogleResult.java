/*
 * AuthResult holding a Google sign-in outcome: a required idToken plus an optional credential and
 * account. Equality, hash and toString cover all three fields, and a null credential or account
 * counts as its own value.
 */
package login;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import kotlin.jvm.internal.Intrinsics;

public final class GoogleResult extends AuthResult {
    public final String idToken;
    public final GoogleIdTokenCredential googleIdTokenCredential;
    public final GoogleSignInAccount googleAccount;

    /**
     * Bit 2 of i drops the credential and bit 4 the account, whatever was passed; i = 6 stores
     * only idToken, and i = 0 keeps all three.
     */
    public GoogleResult(String str, GoogleIdTokenCredential subWay, GoogleSignInAccount mount, int i) {
        // Bits of i mark arguments that fall back to null
        subWay = (i & 2) != 0 ? null : subWay;
        mount = (i & 4) != 0 ? null : mount;
        this.idToken = str;
        this.googleIdTokenCredential = subWay;
        this.googleAccount = mount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof GoogleResult)) {
            return false;
        } else if (!Intrinsics.areEqual(this.idToken, ((GoogleResult) obj).idToken)) {
            return false;
        } else if (!Intrinsics.areEqual(this.googleIdTokenCredential, ((GoogleResult) obj).googleIdTokenCredential)) {
            return false;
        } else if (!Intrinsics.areEqual(this.googleAccount, ((GoogleResult) obj).googleAccount)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Equals h(idToken)*961 + h(credential)*31 + h(account) in wrapping int arithmetic, with 0 for
     * a null part; with both optional parts null the result is idToken.hashCode()*961. idToken
     * must be non-null.
     */
    @Override
    public int hashCode() {
        int result = this.idToken.hashCode();
        result = result * 31;
        int credentialHash;
        if (this.googleIdTokenCredential == null) {
            credentialHash = 0;
        } else {
            credentialHash = this.googleIdTokenCredential.hashCode();
        }
        result = (result + credentialHash) * 31;
        int accountHash;
        if (this.googleAccount == null) {
            accountHash = 0;
        } else {
            accountHash = this.googleAccount.hashCode();
        }
        return result += accountHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GoogleResult(idToken=");
        sb.append(this.idToken);
        sb.append(", googleIdTokenCredential=");
        sb.append(this.googleIdTokenCredential);
        sb.append(", googleAccount=");
        sb.append(this.googleAccount);
        sb.append(")");
        return sb.toString();
    }
}
