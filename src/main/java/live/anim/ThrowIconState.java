/*
 * Holds per-icon throw animation state: one Matrix allocated per instance, plus mutable start
 * time, x range, rotation and speed fields.
 */
package live.anim;

import android.graphics.Matrix;

import com.sysaro.live.view.ThrowIconView;

public final class ThrowIconState
{
    public ThrowIconState(final ThrowIconView icon)
    {
        this.icon = icon;
        this.matrix = new Matrix();
    }

    public final ThrowIconView icon;
    public final Matrix matrix;
    public long startTime;
    public float startX;
    public float endX;
    public float rotation;
    public float speed;
}
