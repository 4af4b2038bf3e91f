package app.reporting;

import app.executors.WorkerPool;

import java.util.concurrent.atomic.AtomicMarkableReference;

/** The crash reporter's core: its session and the user metadata kept with it. */
public final class ReportingCore {
    public final Session session;

    public ReportingCore(java.io.File directory) {
        this.session = new Session(new Metadata(directory, new WorkerPool()));
    }

    public static final class Session {
        public final Metadata metadata;

        public Session(Metadata metadata) {
            this.metadata = metadata;
        }
    }

    /** The user id (marked while not yet written to disk) and the workers that write it. */
    public static final class Metadata {
        public final java.io.File directory;
        public final Object executors;
        public final AtomicMarkableReference<String> userIdRef = new AtomicMarkableReference<>(null, false);

        public Metadata(java.io.File directory, WorkerPool executors) {
            this.directory = directory;
            this.executors = executors;
        }
    }
}
