package app.encode;

import android.net.Uri;

/** One finished recording: where its output was written. */
public final class CaptureRecord {
    public Uri outputUri = Uri.EMPTY;
}
