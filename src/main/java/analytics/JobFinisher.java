package analytics;

import android.app.job.JobParameters;

/** A job service that is told when the work of one of its jobs is done. */
public interface JobFinisher {
    void jobFinished(JobParameters params);
}
