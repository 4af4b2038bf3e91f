/*
 * One Lambda class whose kind field picks what invoke supplies: the BundleWriter holder's
 * instance, a new thread pool, or the result of TaskFactory.KIND_13. The three constants can be
 * passed wherever a Function0 is expected, as PathCache does with lazy.
 */
package app.cache;

import J4.BundleWriter;

import app.task.factory.TaskFactory;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class ThreadSuppliers extends Lambda implements Function0 {
    public static final ThreadSuppliers BUNDLE_WRITER = new ThreadSuppliers(0);
    public static final ThreadSuppliers THREAD_POOL = new ThreadSuppliers(1);
    public static final ThreadSuppliers TASK_FACTORY = new ThreadSuppliers(2);

    public final int kind;

    public ThreadSuppliers(int kind) {
        // An arity of 0 matches Function0.
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BundleWriter.holder.getInstance();
            case 1:
                // Each call builds a new pool with no core threads, an unbounded maximum and a
                // SynchronousQueue. So any task that finds no idle thread starts a new one, and
                // idle threads end after 30 seconds.
                return new ThreadPoolExecutor(0, Integer.MAX_VALUE, 30L, TimeUnit.SECONDS, new SynchronousQueue());


            // Every kind other than 0 and 1 lands here, not only 2.
            default:
                return TaskFactory.KIND_13.invoke();
        }
    }
}
