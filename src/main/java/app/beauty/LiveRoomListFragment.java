/*
 * Lists items from a StateViewModel in a RecyclerView with a back button. onCreateViewInner
 * inflates the layout into viewBinding. onInitView then attaches the lazily built GameAdapter and
 * observes stateLiveData, so that each emitted list reaches the adapter through LiveRoomCallback
 * kind 0. It also launches GameListLoadCoroutine in the view model's scope and makes the back
 * image close the fragment through LiveRoomCallback kind 1.
 */
package app.beauty;

import androidx.viewbinding.ViewBindings;
import live.room.ui.ViewHelper;

import app.room.StateViewModel;

import app.room.GameListLoadCoroutine;

import app.live.adapter.GameAdapter;

import app.backpack2.CreationExtrasProducer;

import app.dynamic.details.DynamicLazyProvider;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.Intrinsics;

import layouts.AvatarBinding;

import base.BaseFragment;

import androidx.fragment.app.D0_2;
import androidx.recyclerview.widget.RecyclerView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cb.components.shape.layout.ShapeRelativeLayout;
import com.cb.global.view.CBTextView;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LiveRoomListFragment extends BaseFragment<Object> {
    public static final int INITIAL_STATE = 0;
    public AvatarBinding viewBinding;
    /**
     * ViewModelLazy looks up or creates the StateViewModel from the given producers on the first
     * getValue and returns that same instance afterwards.
     */
    public final ViewModelLazy viewModel;
    /**
     * Created once by DynamicLazyProvider and shared by onInitView and LiveRoomCallback, so the
     * RecyclerView and the observer work on the same adapter.
     */
    public final Lazy adapter;

    public LiveRoomListFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(StateViewModel.class);
        D0_2 storeProducer = new D0_2(this, 8);
        CreationExtrasProducer factoryProducer = new CreationExtrasProducer(this, 2);
        D0_2 extrasProducer = new D0_2(this, 9);
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, extrasProducer, factoryProducer);
        DynamicLazyProvider provider = new DynamicLazyProvider(this, 7);
        adapter = LazyKt.lazy(provider);
    }

    @Override
    public final void onSaveState(Bundle bundle) {}

    @Override
    public final View onCreateViewInner(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(2131558518, group, false);
        // id tracks the child looked up last so the exception names the missing view; the root is
        // cast to ShapeRelativeLayout and returned as is.
        int id = 2131362396;
        ImageView backImage = (ImageView) ViewBindings.findChildViewById(view, 2131362396);
        if (backImage != null) {
            id = 2131362857;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362857);
            if (recyclerView != null) {
                id = 2131363106;
                CBTextView titleText = (CBTextView) ViewBindings.findChildViewById(view, 2131363106);
                if (titleText != null) {
                    ShapeRelativeLayout layout = (ShapeRelativeLayout) view;
                    viewBinding = new AvatarBinding(layout, backImage, recyclerView, titleText, 4);
                    return layout;
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onInitData() {}

    @Override
    public final void onInitView() {
        // viewBinding must already be set by onCreateViewInner; the helper throws otherwise, and
        // the throw null is never reached.
        AvatarBinding binding = viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        ((RecyclerView) binding.primaryView).setAdapter((GameAdapter) adapter.getValue());
        ViewModelLazy viewModel = this.viewModel;
        LiveData stateLiveData = ((StateViewModel) viewModel.getValue()).stateLiveData;
        LiveRoomCallback dataCallback = new LiveRoomCallback(this, 0);
        // With the fragment as lifecycle owner, values arrive only while it is at least started,
        // and the observer is removed when the fragment is destroyed.
        stateLiveData.observe(this, new androidx.lifecycle.i0_2(7, dataCallback));
        StateViewModel model = (StateViewModel) viewModel.getValue();
        // The load belongs to viewModelScope, so it is cancelled only when the view model is
        // cleared, not with the fragment; each onInitView call launches another load.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GameListLoadCoroutine(model, null));
        AvatarBinding currentBinding = viewBinding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        ViewHelper.setThrottledClickListener((ImageView) currentBinding.ivBack, new LiveRoomCallback(this, 1));
    }
}
