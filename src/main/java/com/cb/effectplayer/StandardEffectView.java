/*
 * Shows PAG animations in a PAGImageView that fills this layout, loading effects by URL through a
 * disk cache under filesDir/pag_standard. Files there are named by the MD5 of the URL. A cached
 * .pag file is loaded straight away. A matching .tmp file means a download is in progress, so the
 * load is retried 5 s later. Otherwise the download is handed to a thread pool. The static helpers
 * provide a resumable HTTP download and the MD5 hex naming used elsewhere for file names and
 * partitions.
 */
package com.cb.effectplayer;

import app.action.TaskDispatcher;
import app.camera.DispatchTask;
import app.home.ActionHandler;

import effect.DownloadTask;
import effect.MainThreadTask;
import effect.PagListener;
import effect.ThreadPool;

import callback.EffectCallback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.libpag.PAGFile;
import org.libpag.PAGImageView;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

public final class StandardEffectView extends FrameLayout {

    public static final int NO_REPEAT = 0;

    public EffectCallback callback;

    /**
     * Cache folder directly under filesDir; loadEffect creates it when it is missing.
     */
    public final File cacheDir;

    public final PAGImageView pagView;

    public StandardEffectView(Context context) {
        super(context, (AttributeSet) null, 0);

        this.cacheDir = new File(context.getFilesDir(), "pag_standard");
        PAGImageView imageView = new PAGImageView(context);
        PagListener listener = new PagListener();

        // -1 is MATCH_PARENT for both dimensions, so the animation fills this layout.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        imageView.setRepeatCount(0);
        imageView.addListener(listener);

        this.pagView = imageView;
        this.addView((View) this.pagView);
    }

    /**
     * Resumes a partial file: if the file already exists, only bytes from its current length
     * onward are requested, and appended when the server answers 206; a 200 answer rewrites the
     * file. Any status outside 200..299 throws before the file is opened.
     */
    public static final void download(StandardEffectView view, String url, File file) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(30000);
        connection.setRequestMethod("GET");
        // 已有部分文件时从断点处继续下载
        if (file.exists()) {
            connection.setRequestProperty("Range", "bytes=" + file.length() + "-");
        }
        connection.connect();
        int responseCode = connection.getResponseCode();
        // Any status outside 2xx, including 3xx, throws; HttpURLConnection follows same-protocol
        // redirects on its own by default.
        if (responseCode < 200 || responseCode >= 300) {
            throw new IOException("Failed to connect, response code: " + connection.getResponseCode());
        }
        InputStream inputStream = connection.getInputStream();
        FileOutputStream outputStream = null;
        byte[] buffer = new byte[4096];
        try {
            // On a 206 response, append mode keeps the bytes from an earlier attempt in front of the resumed ones.
            outputStream = new FileOutputStream(file, responseCode == 206);
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
        } finally {
            inputStream.close();
            if (outputStream != null) {
                outputStream.close();
            }
            // Runs only after both streams are closed.
            connection.disconnect();
        }
    }

    /**
     * Returns 32 lowercase hex characters; "%02x" on a negative byte such as -1 prints "ff"
     * because Formatter adds 2^8.
     */
    public static String md5Hex(String text) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        StringBuilder builder = new StringBuilder();
        for (byte value : digest) {
            builder.append(String.format("%02x", value));
        }
        return builder.toString();
    }

    public final void loadEffect(String url, Function1 onLoaded) {
        // 确保缓存目录存在
        if (!this.cacheDir.exists() || !this.cacheDir.isDirectory()) {
            // mkdir creates only this last level, which works because filesDir already exists.
            this.cacheDir.mkdir();
        }

        // 检查是否存在缓存文件
        String cacheFileName = md5Hex(url);
        File cacheFile = new File(this.cacheDir, cacheFileName + ".pag");

        // 如果文件已存在，则直接从文件加载
        if (cacheFile.exists() && cacheFile.isFile()) {
            // 从缓存文件加载PAG文件
            PAGFile tempPagFile = PAGFile.Load(cacheFile.getPath());
            // A cached file that fails to load falls through to the in-progress check and the
            // download path.
            if (tempPagFile != null) {
                onLoaded.invoke(tempPagFile);
                return;
            }
        }

        // 检查是否已存在下载文件，如果正在下载中，则等待下载完成
        File downloadFile = new File(this.cacheDir, md5Hex(url) + ".tmp");
        if (downloadFile.exists() && downloadFile.isFile()) {
            // 等待一段时间后重试
            postDelayed(new DispatchTask(this, url, onLoaded, 22), 5000L);
            return;
        }

        // 在线程池中下载
        TaskDispatcher dispatcher = new TaskDispatcher(14, this, url);
        // The download is submitted to the shared executor, so it does not run on the calling
        // thread.
        ThreadPool.EXECUTOR.submit(new DownloadTask(1, dispatcher));
    }

    public final void setPagEffect(File localFile) {
        // The file is parsed first, and the view's path is set only if parsing succeeds.
        PAGFile tempPagFile = PAGFile.Load(localFile.getPath());
        if (tempPagFile != null) {
            this.pagView.setPath(tempPagFile.path());
            ThreadPool.runOnMainThread(new MainThreadTask(this, 1));
        }
    }

    public final void setPagEffect(String url) {
        // Goes through the same cache, in-progress and download steps as loadEffect.
        this.loadEffect(url, new ActionHandler(this, 8));
    }
}
