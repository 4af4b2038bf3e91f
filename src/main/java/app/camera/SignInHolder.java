package app.camera;

/** The screen-flash step of a still capture; requestCode tags the capture requests it sends. */
public final class SignInHolder {
    public static final int requestCode = 0;

    private SignInHolder() {
    }
}
