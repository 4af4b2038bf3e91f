package auth.webauthn.ext;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** An extension whose presence is all it says: it writes no fields; read back by TypedParcelCreator kind 22. */
public final class EmptyHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EmptyHolder> CREATOR = new TypedParcelCreator(22);

    public EmptyHolder() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SafeParcelWriter.finishObjectHeader(dest, SafeParcelWriter.beginObjectHeader(dest));
    }
}
