package overlay;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog laid over the screen; a click on its scrim dismisses it (ClickDispatcher kind 4).
 */
public class OverlayDialog extends Dialog {
    public static final int DEFAULT_MODE = 0;

    public OverlayDialog(Context context) {
        super(context, DEFAULT_MODE);
    }

    public void dismissOverlay() {
        dismiss();
    }
}
