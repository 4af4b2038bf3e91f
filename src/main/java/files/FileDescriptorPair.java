package files;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import app.events2.MultiParcelCreator;

/**
 * Two raw file descriptors handed across a parcel with a text before and after them; read back
 * by MultiParcelCreator's default type, which detaches the descriptors into this holder.
 */
public final class FileDescriptorPair implements Parcelable {
    public static final Parcelable.Creator<FileDescriptorPair> CREATOR = new MultiParcelCreator(21);

    public final String name;
    public final int firstFd;
    public final int secondFd;
    public final String extra;

    public FileDescriptorPair(String name, int firstFd, int secondFd, String extra) {
        this.name = name;
        this.firstFd = firstFd;
        this.secondFd = secondFd;
        this.extra = extra;
    }

    @Override
    public int describeContents() {
        return Parcelable.CONTENTS_FILE_DESCRIPTOR;
    }

    /** Hands the descriptors on; this holder no longer owns them afterwards. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        ParcelFileDescriptor.adoptFd(this.firstFd).writeToParcel(dest, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        ParcelFileDescriptor.adoptFd(this.secondFd).writeToParcel(dest, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        dest.writeString(this.extra);
    }
}
