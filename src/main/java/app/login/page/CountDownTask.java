package app.login.page;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/**
 * The send-code countdown running on a login page. A new countdown replaces (and stops) the one
 * before it; remove() stops it once the login has gone through.
 */
public final class CountDownTask {
    private Job job;

    public final void set(Job job) {
        Job previous = this.job;
        this.job = job;
        if (previous != null && previous != job) {
            previous.cancel((CancellationException) null);
        }
    }

    public final void remove() {
        Job current = this.job;
        this.job = null;
        if (current != null) {
            current.cancel((CancellationException) null);
        }
    }
}
