package app.listener;

import androidx.core.util.Consumer;

/** Subscriber of a permission request: hands the request's result on to the consumer it wraps. */
public final class ResultListener implements Consumer<Object> {
    public final Consumer consumer;

    public ResultListener(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object result) {
        this.consumer.accept(result);
    }
}
