/*
 * A zero-argument Kotlin function whose invoke builds a fresh NetworkExecutor. Its shared INSTANCE
 * is the initializer handed to NetworkExecutor's lazy holder.
 */
package app.executor2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class ThreadPoolFactory extends Lambda implements Function0 {
    public static final ThreadPoolFactory INSTANCE = new ThreadPoolFactory(0);

    public ThreadPoolFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new NetworkExecutor();
    }
}
