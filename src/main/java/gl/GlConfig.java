package gl;

/** GL settings of the beauty kit's render thread. */
public final class GlConfig {
    /** Major OpenGL ES version the kit renders with. */
    public static int glesVersion = 2;

    private GlConfig() {
    }
}
