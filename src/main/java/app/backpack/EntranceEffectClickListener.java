/*
 * Handles taps on an entrance-effect row in the backpack list, with the constructor's mode
 * choosing the role. Mode 0 sends a request for the effect. An expired, selected effect goes to
 * ExpiredEntranceLoader. An unexpired effect goes to ActivateEntranceLoader for status 1 or
 * RenewEntranceLoader for status 2. Each request runs on the AvatarViewModel's coroutine scope
 * with an EffectResponseHandler tied to the fragment. Every other mode toggles the effect's
 * position in the adapter's selectedPositions for expired effects and refreshes that row. An
 * expired effect is therefore acted on only after the toggle has selected it.
 */
package app.backpack;

import android.view.View;

import app.backpack2.EffectResponseHandler;
import app.backpack2.EntranceEffectFragment;
import app.backpack2.EntranceEffectListener;

import com.cb.httpworker.response.backpack.BackPackEntranceEffect;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import viewmodel.ActivateEntranceLoader;
import app.viewmodel.AvatarViewModel;
import viewmodel.ExpiredEntranceLoader;
import viewmodel.RenewEntranceLoader;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * A Kotlin one-argument lambda; invoke casts its argument to View and calls onClick.
 */
public final class EntranceEffectClickListener extends Lambda implements Function1 {
    /**
     * 0 sends a request; any other value toggles selection.
     */
    public final int mode;
    public final BackPackEntranceEffect effect;
    public final BackPackEntranceAdapter adapter;
    /**
     * The row's adapter position, used as the selection entry and as the row to refresh.
     */
    public final int position;

    public EntranceEffectClickListener(BackPackEntranceEffect backPackEntranceEffect, BackPackEntranceAdapter backPackEntranceAdapter, int i, int i2) {
        super(1);
        this.mode = i2;
        this.effect = backPackEntranceEffect;
        this.adapter = backPackEntranceAdapter;
        this.position = i;
    }

    public final void onClick(View view) {
        int mode = this.mode;
        int position = this.position;
        BackPackEntranceAdapter adapter = this.adapter;
        BackPackEntranceEffect effect = this.effect;
        switch (mode) {
            case 0:
                // Expired effects reach a request only when already selected; unselected expired
                // ones are ignored in this mode.
                if (effect.getAvatarIsExpire() && adapter.selectedPositions.contains(position)) {
                    EntranceEffectListener listener = adapter.listener;
                    // No listener on the adapter means no fragment to act on, so nothing is
                    // launched.
                    if (listener != null) {
                        EntranceEffectFragment fragment = listener.fragment;
                        AvatarViewModel viewModel = fragment.getViewModel();
                        // The last argument is 1 here, 0 for activation and 2 for renewal.
                        EffectResponseHandler handler = new EffectResponseHandler(fragment, effect, 1);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExpiredEntranceLoader(viewModel, effect, handler, null));
                    }
                } else if (!effect.getAvatarIsExpire()) {
                    // Two independent checks, but one status value matches at most one, so at most
                    // one request starts; other statuses start nothing.
                    if (effect.getFrameStatus() == 1) {
                        EntranceEffectListener listener = adapter.listener;
                        if (listener != null) {
                            EntranceEffectFragment fragment = listener.fragment;
                            AvatarViewModel viewModel = fragment.getViewModel();
                            EffectResponseHandler handler = new EffectResponseHandler(fragment, effect, 0);
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivateEntranceLoader(viewModel, effect, handler, null));
                        }
                    }
                    if (effect.getFrameStatus() == 2) {
                        EntranceEffectListener listener = adapter.listener;
                        if (listener != null) {
                            EntranceEffectFragment fragment = listener.fragment;
                            AvatarViewModel viewModel = fragment.getViewModel();
                            EffectResponseHandler handler = new EffectResponseHandler(fragment, effect, 2);
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RenewEntranceLoader(viewModel, effect, handler, null));
                        }
                    }
                }
                return;
            default:
                if (effect.getAvatarIsExpire()) {
                    boolean contains = adapter.selectedPositions.contains(position);
                    ArrayList selectedPositions = adapter.selectedPositions;
                    if (contains) {
                        // Integer.valueOf makes this remove(Object), deleting by value rather than
                        // treating the position as an index.
                        selectedPositions.remove(Integer.valueOf(position));
                    } else {
                        selectedPositions.add(Integer.valueOf(position));
                    }
                    // Only this row is rebound, so its selection look updates without redrawing
                    // the list.
                    adapter.notifyItemChanged(position);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                onClick((View) obj);
                return unit;
            default:
                onClick((View) obj);
                return unit;
        }
    }
}
