package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.sidesheet.SideSheetSavedState;
import app.window.BottomSheetSavedState;

/**
 * Creator of the sheets' saved states; kind picks the state class: 5 a bottom sheet's, 8 a side
 * sheet's. A plain createFromParcel reads with no class loader.
 */
public final class d1_2 implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public d1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel source, ClassLoader loader) {
        switch (this.kind) {
            case 5:
                return new BottomSheetSavedState(source, loader);
            case 8:
                return new SideSheetSavedState(source, loader);
            default:
                throw new IllegalStateException("no saved state for kind " + this.kind);
        }
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 5:
                return new BottomSheetSavedState[size];
            case 8:
                return new SideSheetSavedState[size];
            default:
                throw new IllegalStateException("no saved state for kind " + this.kind);
        }
    }
}
