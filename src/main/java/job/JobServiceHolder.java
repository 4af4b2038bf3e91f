package job;

/** The job service whose upload job is being run; told when the job is finished. */
public final class JobServiceHolder {
    public final Object service;

    public JobServiceHolder(Object service) {
        this.service = service;
    }
}
