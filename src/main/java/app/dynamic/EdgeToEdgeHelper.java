package app.dynamic;

/**
 * Ties a dynamic-details screen to its view binding for the window-insets listener, which lifts
 * the header above the keyboard and scrolls to the clicked item once the keyboard shows.
 */
public final class EdgeToEdgeHelper {
    /** The screen; its clickPosition is read and reset by the insets listener. */
    public final Object activity;
    /** The screen's DynamicBinding. */
    public final Object binding;

    public EdgeToEdgeHelper(Object activity, Object binding) {
        this.activity = activity;
        this.binding = binding;
    }
}
