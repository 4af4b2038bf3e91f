package app.executor2;

import ob.j_2;

import nb.a_2;

public final class ThreadPoolFactory extends j_2 implements a_2 {
    public static final ThreadPoolFactory INSTANCE = new ThreadPoolFactory(0);

    public ThreadPoolFactory(int i) {
        super(i);
    }

    @Override
    public final Object b() {
        return new NetworkExecutor();
    }
}
