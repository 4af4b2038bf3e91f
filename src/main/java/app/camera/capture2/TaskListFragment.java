package app.camera.capture2;

/** Listens for the rotation, in degrees, relative to its key's offset. */
public interface TaskListFragment {
    void onRotationChanged(int rotation);
}
