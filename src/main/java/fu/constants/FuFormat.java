/*
 * Names fixed int codes in value; the declaration order does not match the values, so ordinal()
 * must not stand in for value.
 */
package fu.constants;

public enum FuFormat {
    FU_FORMAT_NV21_BUFFER(2),
    FU_FORMAT_RGBA_BUFFER(4),
    FU_FORMAT_I420_BUFFER(13),
    FU_FORMAT_YUV_BUFFER(0);

    public final int value;

    FuFormat(int value) {
        this.value = value;
    }
}
