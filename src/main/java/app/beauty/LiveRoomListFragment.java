package app.beauty;

import live.room.ui.ViewHelper;

import app.room.StateViewModel;

import app.room.GameListLoadCoroutine;

import app.live.adapter.GameAdapter;

import app.live.event.StoreLambda;

import app.dynamic.details.DynamicLazyProvider;

import core.Lazy2;

import functions.ClassRef;

import functions.ReflectUtils;

import launcher.CoroutineLauncher;

import runtime.RuntimeChecks;

import layouts.AvatarBinding;

import base.BaseFragment;

import views.ViewFinder;

import androidx.fragment.app.D0_2;
import androidx.recyclerview.widget.RecyclerView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cb.components.shape.layout.ShapeRelativeLayout;
import com.cb.global.view.CBTextView;

/**
 * Game list screen backed by StateViewModel; the adapter is created lazily.
 */
public final class LiveRoomListFragment extends BaseFragment<Object> {
    public static final int INITIAL_STATE = 0;
    public AvatarBinding viewBinding;
    public final androidx.lifecycle.k0_2 viewModel;
    public final Lazy2 adapter;

    public LiveRoomListFragment() {
        ClassRef viewModelClass = ReflectUtils.classOf(StateViewModel.class);
        D0_2 storeProducer = new D0_2(this, 8);
        StoreLambda factoryProducer = new StoreLambda(this, 2);
        D0_2 extrasProducer = new D0_2(this, 9);
        // The view model is resolved from its class and the three producers, not created here.
        viewModel = new androidx.lifecycle.k0_2(viewModelClass, storeProducer, extrasProducer, factoryProducer);
        DynamicLazyProvider provider = new DynamicLazyProvider(this, 7);
        adapter = new Lazy2(provider);
    }

    @Override
    public final void onSaveState(Bundle bundle) {}

    @Override
    public final View onCreateViewInner(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(2131558518, group, false);
        // As in the other layouts, id tracks the lookup in progress so a failure names the missing
        // view.
        int id = 2131362396;
        ImageView backImage = (ImageView) ViewFinder.findChildViewById(2131362396, view);
        if (backImage != null) {
            id = 2131362857;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(2131362857, view);
            if (recyclerView != null) {
                id = 2131363106;
                CBTextView titleText = (CBTextView) ViewFinder.findChildViewById(2131363106, view);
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
        AvatarBinding binding = viewBinding;
        if (binding == null) {
            // onInitView must run after onCreateViewInner, or this throws.
            RuntimeChecks.throwUninitialized("viewBinding");
            throw null;
        }
        ((RecyclerView) binding.primaryView).setAdapter((GameAdapter) adapter.getValue());
        androidx.lifecycle.k0_2 viewModel = this.viewModel;
        androidx.lifecycle.D_2 stateLiveData = ((StateViewModel) viewModel.getValue()).stateLiveData;
        // Kind 0 pushes each list it receives into the adapter set on the list just above.
        LiveRoomCallback dataCallback = new LiveRoomCallback(this, 0);
        stateLiveData.e(this, new androidx.lifecycle.i0_2(7, dataCallback));
        StateViewModel model = (StateViewModel) viewModel.getValue();
        // Loading runs in a scope taken from the view model, not from this fragment.
        CoroutineLauncher.launch(androidx.lifecycle.c0_2.e(model), null, new GameListLoadCoroutine(model, null), 3);
        AvatarBinding currentBinding = viewBinding;
        if (currentBinding == null) {
            RuntimeChecks.throwUninitialized("viewBinding");
            throw null;
        }
        // Kind 1 closes this fragment on the back button.
        ViewHelper.setSingleClickListener((ImageView) currentBinding.ivBack, new LiveRoomCallback(this, 1));
    }
}
