package common;

import android.app.Dialog;
import android.content.Context;

/**
 * A plain dialog whose outside area closes it by cancelling (ClickDispatcher kind 3).
 */
public class CommonDialog extends Dialog {
    public static final int DEFAULT_STYLE = 0;

    public CommonDialog(Context context) {
        super(context, DEFAULT_STYLE);
    }
}
