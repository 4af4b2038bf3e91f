/*
 * Holds a reference to the post-composing activity for code that needs it.
 */
package app.dynamic.details;

import com.sysaro.home.dynamic.DynamicPostActivity;

public final class DynamicPostHolder {
    public final DynamicPostActivity activity;

    public DynamicPostHolder(DynamicPostActivity dynamicPostActivity) {
        this.activity = dynamicPostActivity;
    }
}
