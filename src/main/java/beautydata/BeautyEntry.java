package beautydata;

import api.Meter;
import beauty.FaceBeautyHolder;
import facebeauty.FaceBeautyParams;

/**
 * One filter of the beauty sheet's filter tab: the filter's key, its picture and name, and the
 * intensity it is applied with. "origin" is no filter, so it has no intensity to adjust.
 */
public final class BeautyEntry implements Meter {
    public final String key;
    public final int iconRes;
    public final int nameRes;
    public double intensity;

    public BeautyEntry(String key, int iconRes, int nameRes, double intensity) {
        this.key = key;
        this.iconRes = iconRes;
        this.nameRes = nameRes;
        this.intensity = intensity;
    }

    @Override
    public int getCount() {
        return this.nameRes;
    }

    @Override
    public boolean isEnabled() {
        return "origin".equals(this.key);
    }

    @Override
    public float getRatio() {
        return (float) this.intensity;
    }

    /**
     * Takes the seek bar's progress (0 to 100, while getRatio gives 0 to 1), keeps it as the
     * intensity and makes this the filter of the face beauty settings.
     */
    @Override
    public void setRatio(float progress) {
        this.intensity = progress / 100.0;
        FaceBeautyParams params = FaceBeautyHolder.faceBeauty;
        params.styleName = this.key;
        params.lightIntensity = this.intensity;
        params.update("filter_name", this.key);
        params.update("filter_level", this.intensity);
    }

    @Override
    public int getMode() {
        return this.iconRes;
    }
}
