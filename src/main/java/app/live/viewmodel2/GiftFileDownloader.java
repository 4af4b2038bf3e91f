/*
 * Downloads one gift file into a directory as a coroutine body. It stops early if the resolved
 * path leaves the directory, if the file already exists, if the item has no URL, or if the same
 * URL is already downloading. Otherwise it streams an OkHttp response into a temp file beside the
 * target, then renames or deletes that temp file according to the outcome.
 * DownloadViewModel.downloadingUrls is the state shared across downloads, and it is released for
 * the URL in finally.
 */
package app.live.viewmodel2;

import kotlin.ResultKt;

import android.util.Log;

import app.download.DownloadStatus;
import app.executor2.NetworkExecutor;

import com.cb.httpworker.response.product.GiftItem;
import com.google.android.gms.internal.measurement.Q_2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;

public final class GiftFileDownloader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final File directory;
    public final GiftItem item;

    public GiftFileDownloader(File file, GiftItem giftItem, Continuation continuation) {
        super(2, continuation);
        this.directory = file;
        this.item = giftItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy through create and runs it at once with Unit.
        return ((GiftFileDownloader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GiftFileDownloader(this.directory, this.item, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        String path = Q_2.g(this.directory.getAbsolutePath(), "/", this.item.getFileName());
        File file = new File(path);
        // Canonical paths catch file names that climb out of the directory. For example, a name
        // such as "../x" resolves outside and is skipped.
        if (!isInsideDirectory(this.directory, file)) {
            return Unit.INSTANCE;
        }
        // An existing final file counts as done and is not fetched again.
        if (file.exists()) {
            return Unit.INSTANCE;
        }
        String tempPath = U7.b_2.v(path, "_temp");
        File tempFile = new File(tempPath);
        String fileUrl = this.item.getFileUrl();
        if (fileUrl == null) {
            return Unit.INSTANCE;
        }
        CopyOnWriteArrayList<String> copyOnWriteArrayList = DownloadViewModel.downloadingUrls;
        // Two concurrent calls for the same URL cannot both get past this check, and the losing
        // call returns at once.
        if (!copyOnWriteArrayList.addIfAbsent(fileUrl)) {
            return Unit.INSTANCE;
        }
        // A temp file left by an earlier attempt is removed before writing.
        if (tempFile.exists()) {
            tempFile.delete();
        }
        DownloadStatus status = DownloadStatus.DOWNLOAD_SUCCESS;
        FileOutputStream fileOutputStream = null;
        Response response = null;
        try {
            NetworkExecutor networkExecutor = (NetworkExecutor) NetworkExecutor.lazyInstance.getValue();
            String url = fileUrl;
            Request.Builder request = new Request.Builder();
            request.url(url);
            request.method("GET", null);
            OkHttpClient client = networkExecutor.networkClient;
            // execute runs synchronously, so this body blocks its thread until the response and
            // the whole body have been read.
            RealCall okHttpCall = new RealCall(client, request.build(), false);
            response = okHttpCall.execute();
            if (!response.isSuccessful()) {
                status = DownloadStatus.DOWNLOAD_FAIL;
            } else {
                ResponseBody body = response.body();
                if (body == null) {
                    status = DownloadStatus.DOWNLOAD_FAIL;
                } else {
                    FileOutputStream fos = new FileOutputStream(tempFile);
                    fileOutputStream = fos;
                    byte[] buffer = new byte[4096];
                    // The logged progress is 100 * soFar / total. For example, 2048 of 8192 bytes
                    // logs 25.
                    long total = body.contentLength();
                    long soFar = 0;
                    while (true) {
                        int read = body.source().read(buffer);
                        if (read == -1) {
                            break;
                        }
                        fos.write(buffer, 0, read);
                        soFar += read;
                        Log.i("DownloadManager", "progress " + ((int) ((100 * soFar) / total)) + "url " + url);
                    }
                    status = DownloadStatus.DOWNLOAD_SUCCESS;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            status = DownloadStatus.DOWNLOAD_FAIL;
        } finally {
            // Releasing the URL in finally lets a later call retry it after a failure or an
            // exception.
            DownloadViewModel.downloadingUrls.remove(fileUrl);
            if (response != null) {
                response.close();
            }
            // A failure while closing the output stream is rethrown unchecked.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
            }
        }
        // The ordinal picks the step: 2 moves the temp file onto the final path and 3 deletes the
        // partial temp file. Because of this, the final path never holds a half-written stream.
        switch (status.ordinal()) {
            case 2:
                new File(tempPath).renameTo(new File(path));
                break;
            case 3:
                File partial = new File(tempPath);
                if (partial.exists()) {
                    partial.delete();
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Appending the separator stops a sibling such as base plus "2" from matching as a prefix. An
     * IOException while resolving either path counts as outside.
     */
    private static boolean isInsideDirectory(File directory, File file) {
        try {
            String base = directory.getCanonicalPath();
            String target = file.getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    // Lets a checked exception leave a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
