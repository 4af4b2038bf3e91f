/*
 * Handles taps on an avatar-frame row in the backpack list, and one class covers two roles chosen
 * by the mode given to the constructor. In mode 0 the tap acts on the frame. An expired frame
 * whose position is selected launches ExpiredFrameLoader. An unexpired frame launches
 * ActivateFrameLoader when its status is 1, or RenewFrameLoader when its status is 2. Each loader
 * runs on the profile view model's coroutine scope with an AvatarFrameResponseHandler. In any
 * other mode the tap adds or removes an expired frame's position in the adapter's shared
 * selectedPositions list and redraws that row. So the selection toggle must have run before mode 0
 * can act on an expired frame.
 */
package app.backpack;

import android.view.View;

import backpack.BackPackAvatarFragment;
import app.backpack2.AvatarFrameListener;
import backpackui.AvatarFrameResponseHandler;

import com.cb.httpworker.response.backpack.BackPackAvatarFrame;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import viewmodel.ActivateFrameLoader;
import app.viewmodel.ProfileViewModel;
import viewmodel.ExpiredFrameLoader;
import viewmodel.RenewFrameLoader;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * A Kotlin lambda of arity one (super(1)); invoke hands the clicked View to onClick.
 */
public final class AvatarFrameClickListener extends Lambda implements Function1 {
    /**
     * 0 runs the frame request; every other value toggles selection.
     */
    public final int mode;
    public final BackPackAvatarFrame frame;
    public final BackPackAvatarFrameAdapter adapter;
    /**
     * The row's adapter position, used both as the value stored in selectedPositions and as the
     * row to refresh.
     */
    public final int position;

    public AvatarFrameClickListener(BackPackAvatarFrame backPackAvatarFrame, BackPackAvatarFrameAdapter backPackAvatarFrameAdapter, int i, int i2) {
        super(1);
        this.mode = i2;
        this.frame = backPackAvatarFrame;
        this.adapter = backPackAvatarFrameAdapter;
        this.position = i;
    }

    public final void onClick(View view) {
        int mode = this.mode;
        int position = this.position;
        BackPackAvatarFrameAdapter adapter = this.adapter;
        BackPackAvatarFrame frame = this.frame;
        switch (mode) {
            case 0:
                // contains(position) autoboxes to Integer, so it matches by value. An expired
                // frame that is not selected does nothing in this mode.
                if (frame.getAvatarIsExpire() && adapter.selectedPositions.contains(position)) {
                    AvatarFrameListener listener = adapter.listener;
                    // With no listener set on the adapter, the tap is dropped silently.
                    if (listener != null) {
                        BackPackAvatarFragment fragment = listener.fragment;
                        ProfileViewModel viewModel = fragment.getViewModel();
                        // The third handler argument is 1 here, 0 on the activate path and 2 on
                        // the renew path.
                        AvatarFrameResponseHandler handler = new AvatarFrameResponseHandler(fragment, frame, 1);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExpiredFrameLoader(viewModel, frame, handler, null));
                    }
                } else if (!frame.getAvatarIsExpire()) {
                    // Statuses 1 and 2 use separate ifs, but a status cannot equal both, so at
                    // most one request starts; any other status starts none.
                    if (frame.getFrameStatus() == 1) {
                        AvatarFrameListener listener = adapter.listener;
                        if (listener != null) {
                            BackPackAvatarFragment fragment = listener.fragment;
                            ProfileViewModel viewModel = fragment.getViewModel();
                            AvatarFrameResponseHandler handler = new AvatarFrameResponseHandler(fragment, frame, 0);
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivateFrameLoader(viewModel, frame, handler, null));
                        }
                    }
                    if (frame.getFrameStatus() == 2) {
                        AvatarFrameListener listener = adapter.listener;
                        if (listener != null) {
                            BackPackAvatarFragment fragment = listener.fragment;
                            ProfileViewModel viewModel = fragment.getViewModel();
                            AvatarFrameResponseHandler handler = new AvatarFrameResponseHandler(fragment, frame, 2);
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RenewFrameLoader(viewModel, frame, handler, null));
                        }
                    }
                }
                return;
            default:
                if (frame.getAvatarIsExpire()) {
                    boolean contains = adapter.selectedPositions.contains(position);
                    ArrayList selectedPositions = adapter.selectedPositions;
                    if (contains) {
                        // Integer.valueOf selects remove(Object), which removes the entry by
                        // value; passing the bare int would remove by index instead.
                        selectedPositions.remove(Integer.valueOf(position));
                    } else {
                        selectedPositions.add(Integer.valueOf(position));
                    }
                    // Rebinds only this row so the adapter can redraw its selected state.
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
