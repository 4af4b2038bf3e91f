/*
 * A shared zero-argument function whose invoke creates and returns a new StreamHolder on every
 * call.
 */
package app.dialog;

import app.upload.StreamHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class WorkerFactory extends Lambda implements Function0 {
    public static final WorkerFactory instance = new WorkerFactory(0);

    @Override
    public final Object invoke() {
        return new StreamHolder();
    }

    public WorkerFactory(int i) {
        super(i);
    }
}
