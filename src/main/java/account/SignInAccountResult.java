package account;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import parcel.ParcelCreatorDispatcher;

/**
 * A sign-in account request: version, account, session id and the signed-in Google account
 * (fields 1 to 4); read back by ParcelCreatorDispatcher type 4.
 */
public final class SignInAccountResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInAccountResult> CREATOR = new ParcelCreatorDispatcher(4);

    public final int version;
    public final Account account;
    public final int sessionId;
    public final GoogleSignInAccount signInAccount;

    public SignInAccountResult(int version, Account account, int sessionId, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = signInAccount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, version);
        SafeParcelWriter.writeParcelable(dest, 2, account, flags, false);
        SafeParcelWriter.writeInt(dest, 3, sessionId);
        SafeParcelWriter.writeParcelable(dest, 4, signInAccount, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
