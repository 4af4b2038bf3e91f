/*
 * Names fixed int codes in value; code passed on should read value, not the ordinal.
 */
package fu.constants;

public enum FuAdmFlag {
    FU_ADM_FLAG_COMMON_TEXTURE(0),
    FU_ADM_FLAG_EXTERNAL_OES_TEXTURE(1),
    FU_ADM_FLAG_NV21_TEXTURE(4),
    FU_ADM_FLAG_I420_TEXTURE(8);

    public final int value;

    FuAdmFlag(int value) {
        this.value = value;
    }
}
