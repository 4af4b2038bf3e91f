package beauty;

import facebeauty.FaceBeautyParams;

/** The skin segmentation switch of the bound settings, as the SDK takes it: 1.0 on, 0.0 off. */
public final class SkinSegParam implements BeautyParam {
    public final FaceBeautyParams params;

    public SkinSegParam(FaceBeautyParams params) {
        this.params = params;
    }

    @Override
    public double get() {
        return this.params.beautyEnabled ? 1.0 : 0.0;
    }

    @Override
    public void set(double value) {
        this.params.beautyEnabled = value != 0.0;
    }
}
