package touch;

import android.view.View;

/**
 * The zoomable image's gesture host: a long press on view goes to onLongClickListener when one
 * is set.
 */
public final class GestureHandlerDelegate {
    public final View view;
    public View.OnLongClickListener onLongClickListener;

    public GestureHandlerDelegate(View view) {
        this.view = view;
    }
}
