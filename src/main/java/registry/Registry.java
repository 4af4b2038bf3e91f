package registry;

/** Values looked up by key; KEY names the capture host. */
public interface Registry {
    String KEY = "capture.host";

    Object retrieve(String key);
}
