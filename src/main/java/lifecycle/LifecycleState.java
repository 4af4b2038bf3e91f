package lifecycle;

import android.os.Bundle;

/**
 * The lifecycle a activity has reached, for the callbacks that join it late: state counts the steps
 * passed (1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed), and savedState is the saved
 * state it was created with, one bundle per callback key.
 */
public final class LifecycleState {
    public int state;
    public Bundle savedState;
}
