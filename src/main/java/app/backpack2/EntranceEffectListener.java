package app.backpack2;

import androidx.lifecycle.UiActionHandler;

import com.cb.httpworker.response.backpack.BackPackEntranceEffect;

/**
 * Ties the entrance-effect adapter's rows to their page: EntranceEffectClickListener reaches the
 * page's view model and adapter through fragment, and a tap on a row's icon previews the effect.
 */
public final class EntranceEffectListener {
    public final EntranceEffectFragment fragment;

    public EntranceEffectListener(EntranceEffectFragment fragment) {
        this.fragment = fragment;
    }

    /** Plays the effect once over the screen, from its pre-downloaded prop file. */
    public final void onPreviewClick(BackPackEntranceEffect effect) {
        new UiActionHandler(6, this.fragment.getAdapter(), effect).onViewClick(null);
    }
}
