package q2;

import h4.g_2;

/** Hands out the one access-token manager. */
public final class b_2 {
    private volatile g_2 instance;

    public synchronized g_2 s() {
        if (instance == null) {
            instance = new g_2();
        }
        return instance;
    }
}
