package app.dialog;

import app.upload.StreamHolder;

import nb.a_2;

import ob.j_2;

public final class WorkerFactory extends j_2 implements a_2 {
    /**
     * Shared supplier. Each b call returns a new StreamHolder.
     */
    public static final WorkerFactory instance = new WorkerFactory(0);

    @Override
    public final Object b() {
        return new StreamHolder();
    }

    public WorkerFactory(int i) {
        super(i);
    }
}
