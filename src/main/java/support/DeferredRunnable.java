package support;

import com.sysaro.main.MainActivity;

/** Runnables posted for later; kind 23: the web prompt after a female user's registration. */
public final class DeferredRunnable implements Runnable {
    public final int kind;

    public DeferredRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 23:
            default:
                MainActivity.showWebPrompt();
        }
    }
}
