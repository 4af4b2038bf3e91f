/*
 * Base settings for chart components: enabled flag, x and y offsets, text color, and a text size
 * computed through q5.g_2.c at construction.
 */
package chart.axis;

public abstract class ComponentBase {
    public boolean enabled = true;
    public float xOffset = 5.0f;
    public float yOffset = 5.0f;
    public final int textColor = -16777216;
    public float textSize;

    public ComponentBase() {
        this.textSize = q5.g_2.c(10.0f);
    }
}
