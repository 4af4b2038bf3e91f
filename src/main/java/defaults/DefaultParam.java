package defaults;

import beauty.BeautyParam;

/** A parameter bound to no settings: it keeps its own value. */
public final class DefaultParam implements BeautyParam {
    public double value;

    public DefaultParam() {
    }

    @Override
    public double get() {
        return this.value;
    }

    @Override
    public void set(double value) {
        this.value = value;
    }
}
