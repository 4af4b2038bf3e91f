package app.indexing;

import android.util.Log;

import app.handler.Request;

import java.util.Timer;

/**
 * Polls the screen's view tree for the indexing tool on a timer and sends each new tree once:
 * previousDigest holds the digest of the last one sent.
 */
public final class IndexingScheduler {
    public static final String TAG = "ViewIndexer";

    public Timer timer;
    public String previousDigest;
    public Request lastRequest;

    /** Records the request as sent and remembers the tree's digest. */
    public final void sendToServer(Request request, String digest) {
        if (request == null) {
            return;
        }
        this.lastRequest = request;
        this.previousDigest = digest;
        Log.d(TAG, "view tree sent for indexing, digest " + digest);
    }
}
