package holders;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import account.SignInAccountResult;
import app.events2.MultiParcelCreator;

/** A sign-in request: version and the account request it carries (fields 1, 2); MultiParcelCreator type 4. */
public final class TaskResultHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TaskResultHolder> CREATOR = new MultiParcelCreator(4);

    public final int version;
    public final SignInAccountResult request;

    public TaskResultHolder(int version, SignInAccountResult request) {
        this.version = version;
        this.request = request;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, this.version);
        SafeParcelWriter.writeParcelable(dest, 2, this.request, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
