package preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cb.global.view.PicturePreviewActivity;

/**
 * Companion of PicturePreviewActivity: opens the full-screen preview of a list of image URLs at a
 * given one. The activity reads the list from {@link #EXTRA_URLS} and the start index from
 * {@link #EXTRA_POSITION}.
 */
public final class PicturePreviewCompanion {
    public static final String EXTRA_URLS = "urls";
    public static final String EXTRA_POSITION = "position";

    public static void start(Context context, String[] urls, int position) {
        Intent intent = new Intent(context, PicturePreviewActivity.class);
        intent.putExtra(EXTRA_URLS, urls);
        intent.putExtra(EXTRA_POSITION, position);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
