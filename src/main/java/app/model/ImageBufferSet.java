/*
 * Mutable grouping of an input format with up to three byte planes, with equality, hashing and
 * text form over all four fields. No constructor is declared, so every field starts as null and is
 * filled by direct assignment.
 */
package app.model;

import java.util.Arrays;

import fu.constants.FuFormat;

import kotlin.jvm.internal.Intrinsics;

public final class ImageBufferSet {
    public FuFormat inputBufferType;
    public byte[] buffer;
    public byte[] buffer1;
    public byte[] buffer2;

    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ImageBufferSet) {
                final ImageBufferSet other = (ImageBufferSet)o;
                // The arrays are matched by identity through Intrinsics.areEqual, and the format
                // is matched by its equals. A null field matches only null.
                if (Intrinsics.areEqual(this.inputBufferType, other.inputBufferType) && Intrinsics.areEqual(this.buffer, other.buffer) && Intrinsics.areEqual(this.buffer1, other.buffer1) && Intrinsics.areEqual(this.buffer2, other.buffer2)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Every field is public and mutable, so the hash changes when a field is reassigned. An
     * instance must not be altered while it is a key in a hash-based collection.
     */
    public final int hashCode() {
        final FuFormat inputBufferType = this.inputBufferType;
        int hashCode;
        if (inputBufferType != null) { hashCode = inputBufferType.hashCode();
        }
        else { hashCode = 0;
        }
        // A null field contributes 0, so with all four fields null the result is 0.
        int n = hashCode * 31;
        final byte[] buffer2 = this.buffer;
        int hashCode2;
        if (buffer2 != null) { hashCode2 = Arrays.hashCode(buffer2);
        }
        else { hashCode2 = 0;
        }
        final byte[] buffer3 = this.buffer1;
        int hashCode3;
        if (buffer3 != null) { hashCode3 = Arrays.hashCode(buffer3);
        }
        else { hashCode3 = 0;
        }
        final int n2 = (n + hashCode2) * 31 + hashCode3;
        final byte[] buffer4 = this.buffer2;
        int hashCode4;
        if (buffer4 != null) { hashCode4 = Arrays.hashCode(buffer4);
        }
        else { hashCode4 = 0;
        }
        return n2 * 31 + hashCode4;
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder("FUImageBuffer(inputBufferType=");
        sb.append(this.inputBufferType);
        sb.append(", buffer=");
        sb.append(Arrays.toString(this.buffer));
        sb.append(", buffer1=");
        sb.append(Arrays.toString(this.buffer1));
        sb.append(", buffer2=");
        sb.append(Arrays.toString(this.buffer2));
        sb.append(')');
        return sb.toString();
    }

}
