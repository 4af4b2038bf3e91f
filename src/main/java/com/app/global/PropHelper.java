/*
 * Downloads prop files by URL into filesDir/props with one shared OkHttp client. Each file is
 * named by the MD5 of its URL plus the URL's extension. A list of in-flight URLs keeps concurrent
 * calls for the same URL from downloading twice. Data goes to a "_temp" file first and is renamed
 * when complete, so the final path only appears after a full copy. Every path through downloadProp
 * removes the URL from the in-flight list.
 */
package com.app.global;

import com.cb.effectplayer.StandardEffectView;
import android.util.Log;

import app.upload.ApiClient;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import okhttp3.Request;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;

public abstract class PropHelper {

    public static final OkHttpClient httpClient;
    public static final ApiClient lock;
    /**
     * URLs currently being fetched; addIfAbsent is atomic, so only one caller per URL gets past
     * the check.
     */
    public static final CopyOnWriteArrayList downloadingUrls;
    public static final String propsDir;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // 10 s to connect and 30 s each for reads and writes, with retries on connection failure.
        builder.writeTimeout(30L, unit);
        builder.connectTimeout(10L, unit);
        builder.readTimeout(30L, unit);
        builder.retryOnConnectionFailure(true);
        httpClient = new OkHttpClient(builder);
        lock = new ApiClient();
        downloadingUrls = new CopyOnWriteArrayList();
        // Resolved once at class initialization, so the application must be available before first
        // use.
        propsDir = AppGlobal.getApplication().getFilesDir().getAbsolutePath() + "/props/";
    }

    public static void downloadProp(String url) {
        // Blank or empty URLs return without logging.
        if (StringsKt.isBlank(url)) {
            return;
        }

        CopyOnWriteArrayList urls = downloadingUrls;
        String message;
        if (!urls.addIfAbsent(url)) {
            message = "already downloading ";
        } else {
            Log.i("PropHelper", "download start ".concat(url));

            File dir = new File(propsDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            String path = propFilePath(url);
            if (!new File(path).exists()) {
                String tempPath = path + "_temp";
                File tempFile = new File(tempPath);
                // A leftover temp file from an interrupted attempt is deleted so the copy starts
                // from zero.
                if (tempFile.exists()) {
                    tempFile.delete();
                }

                // The URL was registered at the check above. The finally block removes it on every
                // outcome.
                try {
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(url);
                    requestBuilder.method("GET", null);
                    Request request = requestBuilder.build();
                    // Synchronous call that blocks the calling thread until headers arrive.
                    Response response = new RealCall(httpClient, request, false).execute();
                    Throwable responseException = null;
                    try {
                        // Non-2xx responses are only logged; no file is written.
                        if (!response.isSuccessful()) {
                            Log.i("PropHelper", "read url error " + response.code() + " " + response.message());
                        } else {
                            Log.i("PropHelper", "read start and write file ".concat(url));
                            ResponseBody body = response.body();
                            if (body != null) {
                                java.io.InputStream input = body.source().inputStream();
                                Throwable inputException = null;
                                try {
                                    // 先写入临时文件，完成后再重命名
                                    try (FileOutputStream output = new FileOutputStream(tempFile)) {
                                        kotlin.io.ByteStreamsKt.copyTo(input, output, 8192);
                                        output.flush();
                                    }
                                    File target = new File(path);
                                    if (target.exists()) {
                                        target.delete();
                                    }

                                    // The final name appears only after the full copy, which is
                                    // why the existence check above treats it as complete.
                                    tempFile.renameTo(target);
                                    Log.i("PropHelper", "download end " + target);
                                } catch (Throwable copyException) {
                                    inputException = copyException;
                                    throw copyException;
                                } finally {
                                    CloseableKt.closeFinally(input, inputException);
                                }
                            }
                        }
                    } catch (Throwable readException) {
                        responseException = readException;
                        throw readException;
                    } finally {
                        CloseableKt.closeFinally(response, responseException);
                    }
                } catch (Exception e) {
                    // Exceptions are logged and not rethrown; the finally block still releases the
                    // URL.
                    Log.e("PropHelper", "download error ", e);
                } finally {
                    urls.remove(url);
                }
                return;
            }
            // The file already exists, so the URL is released without a request.
            urls.remove(url);
            message = "already downloaded ";
        }
        Log.i("PropHelper", message.concat(url));
    }

    public static String propFilePath(String url) {
        String hash = StandardEffectView.md5Hex(url);
        String afterScheme = StringsKt.substringAfter(url, "://", url);
        String path = StringsKt.substringAfter(afterScheme, "/", afterScheme);
        int index = StringsKt.lastIndexOf(path, "/", StringsKt.getLastIndex(path), false);
        String fileName;
        // With a single path segment such as "host/gift.svga", there is no '/' after the host
        // part, so the name and suffix are empty and the path ends in ".".
        if (index == -1) {
            fileName = "";
        } else {
            fileName = path.substring(index + 1, path.length());
        }
        String noQuery = StringsKt.substringBefore(fileName, "?", fileName);
        String noFragment = StringsKt.substringBefore(noQuery, "#", noQuery);
        String suffix = StringsKt.substringAfterLast(noFragment, ".", "");
        StringBuilder builder = new StringBuilder();
        builder.append(propsDir);
        builder.append("/");
        builder.append(hash);
        builder.append(".");
        builder.append(suffix);
        return builder.toString();
    }
}
