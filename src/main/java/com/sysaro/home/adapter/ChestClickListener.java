package com.sysaro.home.adapter;

import android.view.View;

/**
 * A tap on a picture of the full-screen viewer closes the viewer.
 */
public final class ChestClickListener implements View.OnClickListener {
    public final MomentImageAdapter adapter;

    public ChestClickListener(MomentImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.holder.dismiss();
    }
}
