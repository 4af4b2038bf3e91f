package executor;

import java.util.concurrent.Executor;

/**
 * The executors handed to the platform measurement calls (kinds 3, 6, 7: register source, API
 * status, register trigger): each runs the result callback at once on the thread that delivers
 * it, where the continuation it resumes takes over.
 */
public final class ApiExecutor implements Executor {
    public final int kind;

    public ApiExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
