package app.report3;

import android.graphics.Bitmap;

import androidx.fragment.app.N_2;

import app.helper.AppHelper;
import app.util.ResultUtils;

import bb.o_2;

import nb.p_2;

import app.queue.y_2;

// Saves the bitmap as a timestamped JPEG report image
public final class SaveReportImage extends gb.i_2 implements p_2 {
    public final N_2 owner;
    public final Bitmap bitmap;

    /**
     * n copies owner and bitmap into each new instance, so every run saves the same bitmap.
     */
    public SaveReportImage(N_2 owner, Bitmap bitmap, eb.f_2 completion) {
        super(2, completion);
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public final Object i(Object scope, Object completion) {
        return ((SaveReportImage) n((y_2) scope, (eb.f_2) completion)).q(o_2.a);
    }

    @Override
    public final eb.f_2 n(Object value, eb.f_2 completion) {
        return new SaveReportImage(owner, bitmap, completion);
    }

    @Override
    public final Object q(Object result) {
        fb.a_2 suspended = fb.a_2.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before any file is written.
        ResultUtils.throwOnFailure(result);
        // Name is report_ plus epoch milliseconds; two saves in the same millisecond get the same
        // name.
        String path = "report_" + System.currentTimeMillis() + ".jpg";
        return AppHelper.saveImage(owner, bitmap, path);
    }
}
