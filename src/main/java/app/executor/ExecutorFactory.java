/*
 * Firebase component factory that turns one of the container's qualified executors into a Kotlin
 * coroutine dispatcher. The kind fixed at construction picks the qualifier. create passes every
 * kind to createExecutor, which fetches the Executor registered under that qualifier and wraps it
 * with ExecutorsKt.from.
 */
package app.executor;

import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.UiThread;
import com.google.firebase.annotations.concurrent.Blocking;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import java.util.concurrent.Executor;

import com.google.firebase.components.ComponentContainer;

/**
 * One shared instance per kind. Every create call still returns a new dispatcher.
 */
public final class ExecutorFactory implements ComponentFactory {
    /**
     * Ready-made factories for kinds 0 to 3; kind 3 matches no explicit case, so it resolves the
     * blocking executor.
     */
    public static final ExecutorFactory primaryInstance = new ExecutorFactory(0);
    public static final ExecutorFactory secondaryInstance = new ExecutorFactory(1);
    public static final ExecutorFactory tertiaryInstance = new ExecutorFactory(2);
    public static final ExecutorFactory quaternaryInstance = new ExecutorFactory(3);
    /**
     * Chooses the executor qualifier: 0 background, 1 lightweight, 2 main. Any other value falls
     * through to blocking.
     */
    public final int kind;

    public ExecutorFactory(int i) {
        this.kind = i;
    }

    /**
     * The key pairs the qualifier annotation with Executor.class, so only an executor registered
     * under that exact qualifier is found; each call does a fresh lookup and wrap.
     */
    public final CoroutineDispatcher createExecutor(ComponentContainer container) {
        switch (this.kind) {
            case 0: {
                Object s1 = container.get(new Qualified(Background.class, Executor.class));
                return ExecutorsKt.from((Executor) s1);
            }
            case 1: {
                Object s1 = container.get(new Qualified(Lightweight.class, Executor.class));
                return ExecutorsKt.from((Executor) s1);
            }
            case 2: {
                Object s1 = container.get(new Qualified(UiThread.class, Executor.class));
                return ExecutorsKt.from((Executor) s1);
            }
            default: {
                Object s1 = container.get(new Qualified(Blocking.class, Executor.class));
                return ExecutorsKt.from((Executor) s1);
            }
        }
    }

    /**
     * All four branches delegate the same way, so the result is always createExecutor's dispatcher
     * for this kind.
     */
    @Override
    public final Object create(ComponentContainer container) {
        switch (this.kind) {
            case 0:
                return createExecutor(container);
            case 1:
                return createExecutor(container);
            case 2:
                return createExecutor(container);
            default:
                return createExecutor(container);
        }

    }
}
