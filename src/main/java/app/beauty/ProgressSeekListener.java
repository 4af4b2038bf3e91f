/*
 * Forwards seek bar moves in a BeautyGroupDialog to the dialog's Meter callback as a float. Only
 * changes made by the user are sent, nothing is sent while the callback is null, and the touch
 * start and stop events do nothing.
 */
package app.beauty;

import android.widget.SeekBar;

import api.Meter;
import app.beauty.controller.BeautyInitializer;
import app.beauty.BeautyViewModel;

public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final BeautyGroupDialog fragment;

    public ProgressSeekListener(BeautyGroupDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags are forwarded to the callback.
        if (fromUser) {
            BeautyGroupDialog fragment = this.fragment;
            Meter callback = fragment.callback;
            if (callback != null) {
                BeautyViewModel viewModel = fragment.getViewModel();
                // The value is read back from the binding's seek bar, not taken from the progress
                // argument, and is widened to float without scaling, so progress 35 is sent as
                // 35.0.
                float ratio = ((SeekBar) fragment.getBinding().seekBar).getProgress();
                ((BeautyInitializer) viewModel).getClass();
                callback.setRatio(ratio);
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
