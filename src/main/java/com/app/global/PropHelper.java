package com.app.global;

import android.util.Log;

import app.upload.ApiClient;

import common.ViewFinder;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Downloads prop files into files/props/. Each file is named by a hash of its URL and written only
 * once.
 */
public abstract class PropHelper {

    public static final Mb.B_2 httpClient;
    public static final ApiClient lock;
    public static final CopyOnWriteArrayList downloadingUrls;
    public static final String propsDir;

    static {
        Mb.A_2 builder = new Mb.A_2();
        TimeUnit unit = TimeUnit.SECONDS;
        // Timeouts of 30, 10 and 30 seconds.
        builder.t = Nb.b_2.b(30L, unit);
        builder.r = Nb.b_2.b(10L, unit);
        builder.s = Nb.b_2.b(30L, unit);
        builder.f = true;
        httpClient = new Mb.B_2(builder);
        lock = new ApiClient();
        downloadingUrls = new CopyOnWriteArrayList();
        propsDir = AppGlobal.getApplication().getFilesDir().getAbsolutePath() + "/props/";
    }

    public static void downloadProp(String url) {
        if (U1.b_2.v(url)) {
            return;
        }

        CopyOnWriteArrayList urls = downloadingUrls;
        String message;
        // A URL already in the list is being fetched by another call, so this call only logs.
        if (urls.contains(url)) {
            message = "already downloading ";
        } else {
            Log.i("PropHelper", "download start ".concat(url));

            File dir = new File(propsDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            String path = propFilePath(url);
            // An existing final file counts as complete and is never fetched again.
            if (!new File(path).exists()) {
                String tempPath = path + "_temp";
                File tempFile = new File(tempPath);
                if (tempFile.exists()) {
                    // A leftover temp file from an interrupted run is discarded; downloads do not
                    // resume.
                    tempFile.delete();
                }

                // The URL is registered before the request. The finally block removes it on every
                // outcome.
                urls.add(url);
                try {
                    Mb.D_2 requestBuilder = new Mb.D_2();
                    requestBuilder.g(url);
                    requestBuilder.d("GET", null);
                    androidx.appcompat.widget.s_2 request = requestBuilder.b();
                    Mb.I_2 response = new Qb.h_2(httpClient, request, false).g();
                    Throwable responseException = null;
                    try {
                        if (!response.d()) {
                            // A non-success response is logged and no file is written.
                            Log.i("PropHelper", "read url error " + response.d + " " + response.c);
                        } else {
                            Log.i("PropHelper", "read start and write file ".concat(url));
                            Mb.L_2 body = response.g;
                            if (body != null) {
                                Zb.e_2 input = body.f().J();
                                Throwable inputException = null;
                                try {
                                    // 先写入临时文件，完成后再重命名
                                    FileOutputStream output = new FileOutputStream(tempFile);
                                    T6.b_2.c(input, output);
                                    output.flush();
                                    output.close();
                                    File target = new File(path);
                                    if (target.exists()) {
                                        target.delete();
                                    }

                                    tempFile.renameTo(target);
                                    Log.i("PropHelper", "download end " + target);
                                } catch (Throwable copyException) {
                                    inputException = copyException;
                                    throw copyException;
                                } finally {
                                    U1.b_2.e(input, inputException);
                                }
                            }
                        }
                    } catch (Throwable readException) {
                        responseException = readException;
                        throw readException;
                    } finally {
                        U1.b_2.e(response, responseException);
                    }
                } catch (Exception e) {
                    // Failures are logged only; the caller gets no error.
                    Log.e("PropHelper", "download error ", e);
                } finally {
                    urls.remove(url);
                }
                return;
            }
            message = "already downloaded ";
        }
        Log.i("PropHelper", message.concat(url));
    }

    /**
     * The URL hash makes the name unique per URL. propsDir already ends in "/", so the path
     * contains "//", which resolves like a single separator.
     */
    public static String propFilePath(String url) {
        String hash = ViewFinder.hashKey(url);
        String path = xb.j_2.r0(xb.j_2.r0(url, "://"), "/");
        int index = xb.j_2.g0(path, "/", 6);
        String fileName;
        if (index == -1) {
            // A path with no "/" gives an empty file name.
            fileName = "";
        } else {
            fileName = path.substring(index + 1, path.length());
        }
        String suffix = xb.j_2.s0(xb.j_2.t0(xb.j_2.t0(fileName, "?"), "#"), "");
        StringBuilder builder = new StringBuilder();
        builder.append(propsDir);
        builder.append("/");
        builder.append(hash);
        builder.append(".");
        builder.append(suffix);
        return builder.toString();
    }
}
