package app.layout;

import android.view.ViewGroup;

/** ViewGroup calls that are public only from API 29 on. */
public final class ViewGroupHelper {
    private ViewGroupHelper() {
    }

    /** Stops (true) or resumes (false) layout passes of the group; below API 29 this may throw NoSuchMethodError. */
    public static void setLayoutSuppressed(ViewGroup group, boolean suppress) {
        group.suppressLayout(suppress);
    }
}
