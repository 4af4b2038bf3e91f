/*
 * Immutable description of an image held in up to three byte planes, each with its own stride,
 * plus the frame width and height. The three-argument constructor covers the single-plane case by
 * leaving the other two planes null and every stride 0. Equality, hashing and the text form each
 * use every field in the same order.
 */
package app.model;

import java.util.Arrays;

import app.camera.StringFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class ImageBufferDetails {
    public final int width;
    public final int height;
    public final byte[] buffer;
    public final byte[] buffer1;
    public final byte[] buffer2;
    public final int stride;
    public final int stride1;
    public final int stride2;

    public ImageBufferDetails(final int n, final int n2, final byte[] array) {
        this(n, n2, array, null, null, 0, 0, 0);
    }

    /**
     * The parameter names run one step ahead of the fields: buffer2 fills buffer1, buffer3 fills
     * buffer2, stride2 fills stride1 and stride3 fills stride2. The arrays are stored as given,
     * without copying.
     */
    public ImageBufferDetails(final int width, final int height, final byte[] buffer, final byte[] buffer2, final byte[] buffer3, final int stride, final int stride2, final int stride3) {
        this.width = width;
        this.height = height;
        this.buffer = buffer;
        this.buffer1 = buffer2;
        this.buffer2 = buffer3;
        this.stride = stride;
        this.stride1 = stride2;
        this.stride2 = stride3;
    }

    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ImageBufferDetails) {
                final ImageBufferDetails other = (ImageBufferDetails)o;
                // Intrinsics.areEqual calls equals, which for arrays means identity. Two instances
                // whose distinct arrays hold the same bytes therefore compare unequal, even though
                // their hash codes match.
                if (this.width == other.width && this.height == other.height && Intrinsics.areEqual(this.buffer, other.buffer) && Intrinsics.areEqual(this.buffer1, other.buffer1) && Intrinsics.areEqual(this.buffer2, other.buffer2) && this.stride == other.stride && this.stride1 == other.stride1 && this.stride2 == other.stride2) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        final byte[] buffer = this.buffer;
        int hashCode;
        if (buffer != null) { hashCode = Arrays.hashCode(buffer);
        }
        else { hashCode = 0;
        }
        final byte[] buffer2 = this.buffer1;
        int hashCode2;
        if (buffer2 != null) { hashCode2 = Arrays.hashCode(buffer2);
        }
        else { hashCode2 = 0;
        }
        final byte[] buffer3 = this.buffer2;
        int hashCode3;
        if (buffer3 != null) { hashCode3 = Arrays.hashCode(buffer3);
        }
        else { hashCode3 = 0;
        }
        // Folded with the usual multiply-by-31 scheme, starting with width. Int arithmetic wraps
        // silently on overflow, which does not matter for a hash.
        final int n = ((this.width * 31 + this.height) * 31 + hashCode) * 31 + hashCode2;

        return ((((n * 31 + hashCode3) * 31 + this.stride) * 31 + this.stride1) * 31 + this.stride2);
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder("FUImageBuffer(width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", buffer=");
        // Arrays.toString lists every byte, so the text grows with the size of each plane.
        sb.append(Arrays.toString(this.buffer));
        sb.append(", buffer1=");
        sb.append(Arrays.toString(this.buffer1));
        sb.append(", buffer2=");
        sb.append(Arrays.toString(this.buffer2));
        sb.append(", stride=");
        sb.append(this.stride);
        sb.append(", stride1=");
        sb.append(this.stride1);
        sb.append(", stride2=");
        return StringFormatter.appendAndClose(sb, this.stride2, ")");
    }
}
