/*
 * Extracts the frame at time zero of a recorded video, saves it as a JPEG file through
 * BitmapSaver, and returns that File or null. invoke makes a new instance through create with the
 * same activity and video file, then runs invokeSuspend at once without suspending. Release of the
 * retriever is attempted whether or not extraction succeeds. Any failure is printed rather than
 * thrown.
 */
package app.person.ui;

import kotlin.ResultKt;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.sysaro.person.page.StreamerRecordVideoActivity;

import image.BitmapSaver;

import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * 视频封面提取器
 * 从录制的视频文件中提取第一帧作为封面
 */
public final class VideoCoverExtractor extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File videoFile;
    public final StreamerRecordVideoActivity activity;

    public VideoCoverExtractor(StreamerRecordVideoActivity activity, File videoFile, Continuation completion) {
        super(2, completion);
        this.videoFile = videoFile;
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        File file = videoFile;
        StreamerRecordVideoActivity activity = this.activity;

        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        File savedFile = null;
        try {
            try {
                mediaMetadataRetriever.setDataSource(file.getAbsolutePath());

                // The time 0L is in microseconds, so this asks for the frame at the start of the
                // video. A null frame leaves savedFile null.
                Bitmap frameAtTime = mediaMetadataRetriever.getFrameAtTime(0L);

                if (frameAtTime != null) {
                    // Builds the name from "cover_", the current time in milliseconds and ".jpg",
                    // so covers saved in different milliseconds get different names.
                    StringBuilder sb = new StringBuilder("cover_");
                    sb.append(System.currentTimeMillis());
                    sb.append(".jpg");
                    savedFile = BitmapSaver.saveBitmap(activity, frameAtTime, sb.toString());
                }
            } finally {
                // Release has its own try block, so an error there is printed and does not replace
                // an earlier exception or the result.
                try {
                    mediaMetadataRetriever.release();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        return savedFile;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VideoCoverExtractor) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new VideoCoverExtractor(activity, videoFile, completion);
    }
}
