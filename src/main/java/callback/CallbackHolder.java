package callback;

/** The handler a RunnableHolder was posted to, and that RunnableHolder (DispatchRunnable kind 1). */
public final class CallbackHolder {
    public final Object handler;
    public final Object runnable;

    public CallbackHolder(Object handler, Object runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }
}
