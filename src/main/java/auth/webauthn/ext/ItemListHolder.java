package auth.webauthn.ext;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/** The caBLE extension: a list of LongBytes entries (field 1, may be null); read back by TypedParcelCreator kind 21. */
public final class ItemListHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ItemListHolder> CREATOR = new TypedParcelCreator(21);

    public final List items;

    public ItemListHolder(List items) {
        this.items = items;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeTypedList(dest, 1, items, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
