/*
 * Maps animation progress onto a piecewise-linear curve through evenly spaced values, clamping
 * progress outside 0 to 1 to the end values.
 */
package interpolator;

import util.HashUtils;

import android.view.animation.Interpolator;

/**
 * 任意数组变化动画
 */
public abstract class ArrayInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    /**
     * 构造一个Interpolator, 它每帧输出的值使用values中相邻两个数线性计算得到;
     * 例如values=new float[]{0, 0.5, 1, 0.5, 1}
     * 在值从0到0.25的过程中使用0和0.5两个数之间的值;
     * 从0.25到0.5的过程中使用0.5和1之间的值;
     *
     * @param values 用来做线性计算的值;
     */
    public ArrayInterpolator(float[] values) {
        this.values = values;
        // Width of each segment along 0 to 1, so values needs at least two entries. Five values
        // give a step of 0.25.
        this.step = 1.0f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        //当取到0或1时, 取两端的值;
        if (input >= 1.0f) {
            return values[values.length - 1];
        } else if (input <= 0.0f) {
            return values[0];
        }
        // The segment index is capped at length - 2 so that startIndex + 1 stays in range. With
        // five values and input 0.3, it is (int) 1.2 = 1.
        int startIndex = Math.min((int) ((values.length - 1) * input), values.length - 2);
        // Offset into the segment: 0.3 - 0.25 = 0.05, so remainder / step is 0.2. That fraction
        // goes to HashUtils.interpolate along with the segment's end and start values.
        float remainder = input - step * startIndex;
        float start = values[startIndex];
        return HashUtils.interpolate(values[startIndex + 1], start, remainder / step, start);
    }
}
