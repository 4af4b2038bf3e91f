package api;

public interface Meter {

    /** Returns the current count. */
    int getCount();

    /** Returns whether this Meter is enabled. */
    boolean isEnabled();

    /** Returns the ratio. */
    float getRatio();

    /** Sets the ratio. */
    void setRatio(float ratio);

    /** Returns the mode for this Meter. */
    int getMode();
}
