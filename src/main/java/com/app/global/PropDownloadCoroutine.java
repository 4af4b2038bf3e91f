package com.app.global;

import com.cb.httpworker.response.backpack.PropModel;

import java.util.List;

/**
 * Coroutine that downloads, one after another, every prop that has a non-null file URL.
 */
public final class PropDownloadCoroutine extends gb.i_2 implements nb.p_2 {

    public final List props;

    public PropDownloadCoroutine(List props, eb.f_2 continuation) {
        super(2, continuation);
        this.props = props;
    }

    @Override
    public final Object q(Object result) {
        T6.b_2.o(result);

        for (PropModel prop : (List<PropModel>) props) {
            if (prop.getFileUrl() != null) {
                PropHelper.downloadProp(prop.getFileUrl());
            }
        }
        return bb.o_2.a;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        PropDownloadCoroutine coroutine = (PropDownloadCoroutine) n((zb.y_2) p1, (eb.f_2) p2);
        bb.o_2 unit = bb.o_2.a;
        // Runs the body directly on a fresh copy and returns Unit.
        coroutine.q(unit);
        return unit;
    }

    @Override
    public final eb.f_2 n(Object value, eb.f_2 continuation) {
        // Each start gets a new instance that shares the same props list.
        return new PropDownloadCoroutine(this.props, continuation);
    }
}
