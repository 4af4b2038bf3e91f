package C;

import app.report2.ReportSender;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.ForcedSender;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The end of one report send: a failure fails the task; a success, for a report sent right after
 * start-up, first pushes the scheduled reports out (waiting up to 2 s), then completes the task
 * with the report.
 */
public final class V_2 implements TransportScheduleCallback {
    public final ReportSender sender;
    public final TaskCompletionSource task;
    public final CrashlyticsReportWithSessionId report;
    public final boolean recent;

    public V_2(ReportSender sender, TaskCompletionSource task, CrashlyticsReportWithSessionId report, boolean recent) {
        this.sender = sender;
        this.task = task;
        this.report = report;
        this.recent = recent;
    }

    @Override
    public final void onSchedule(Exception error) {
        if (error != null) {
            this.task.trySetException(error);
            return;
        }
        if (this.recent) {
            CountDownLatch latch = new CountDownLatch(1);
            new Thread(() -> {
                try {
                    ForcedSender.sendBlocking(this.sender.transport, Priority.HIGHEST);
                } catch (Exception ignored) {
                    // A failed push leaves the reports scheduled.
                }
                latch.countDown();
            }).start();
            try {
                latch.await(2, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        this.task.trySetResult(this.report);
    }
}
