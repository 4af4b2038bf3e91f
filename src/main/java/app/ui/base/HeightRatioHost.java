package app.ui.base;

/** A sheet that sets its height as a ratio of the screen's; -1 lets its content decide. */
public interface HeightRatioHost {
    float getHeightRatio();
}
