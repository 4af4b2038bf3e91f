package beautydata;

import beauty.FaceBeautyHolder;
import api.Meter;
import beauty.BeautyParam;

/**
 * One item of the beauty sheet's skin or face shape tab: its parameter key, picture and name, the
 * parameter of the face beauty settings it adjusts and that parameter's largest value. Only
 * selected items are shown.
 */
public final class FilterItem implements Meter {
    public final String key;
    public final int iconRes;
    public final int nameRes;
    public final BeautyParam param;
    public final double max;
    public boolean selected = true;

    public FilterItem(String key, int iconRes, int nameRes, BeautyParam param, double max) {
        this.key = key;
        this.iconRes = iconRes;
        this.nameRes = nameRes;
        this.param = param;
        this.max = max;
    }

    @Override
    public int getCount() {
        return this.nameRes;
    }

    /** Every item has a strength to adjust. */
    @Override
    public boolean isEnabled() {
        return false;
    }

    /** The parameter's value as a share of its largest value (0 to 1). */
    @Override
    public float getRatio() {
        return (float) (this.param.get() / this.max);
    }

    /** Takes the seek bar's progress (0 to 100) and sets the parameter to that share of its range. */
    @Override
    public void setRatio(float progress) {
        this.param.set(progress / 100.0 * this.max);
        FaceBeautyHolder.faceBeauty.update(this.key, this.param.get());
    }

    @Override
    public int getMode() {
        return this.iconRes;
    }
}
