/*
 * Shows a live-event ranking list as a sheet fragment that can be opened through the ARouter path
 * on the class. The constructor only prepares a lazy RankViewModel. onCreateView inflates the
 * layout and builds the binding. setupView, which needs that binding, puts the rank view in dialog
 * mode, hands it the view model and wires the close button. The calls must come in that order:
 * setupView before onCreateView throws UninitializedPropertyAccessException naming "viewBinding".
 */
package app.rank.poll;

import live.room.ui.ViewHelper;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseFragment;

import binding.CardTabBinding;

import app.backpack2.CreationExtrasProducer;
import app.backpack2.ViewModelFactoryProducer;
import app.backpack2.ViewModelStoreProducer;
import app.dispatch2.DrawableUtils;
import app.login.page.CallbackDispatcher;
import app.rank.api.RankViewModel;
import app.state.flow.FunctionWrapper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sysaro.person.page.fragment.ViewModelOwnerProvider;
import com.sysaro.rank.view.LiveEventRankView;

import androidx.lifecycle.ViewModelLazy;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

@Route(path = "/rank/rank_list_live_dialog")
public final class LiveEventRankDialogFragment extends BaseFragment<Object> {
    /**
     * Set only by onCreateView and null until then, which the checks in setupView guard against.
     */
    public CardTabBinding binding;
    /**
     * Resolved on first getValue, so no RankViewModel is created when the fragment is constructed.
     */
    public final ViewModelLazy viewModel;

    public LiveEventRankDialogFragment() {
        ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider(this, 11);
        LazyThreadSafetyMode[] lazyModes = LazyThreadSafetyMode.values();
        // The store, creation-extras and factory producers all take this same lazy factory, so
        // they resolve from one shared owner source.
        Lazy factory = DrawableUtils.createFactory(new FunctionWrapper(7, ownerProvider));
        KClass clazz = Reflection.getOrCreateKotlinClass(RankViewModel.class);
        ViewModelStoreProducer storeProducer = new ViewModelStoreProducer(factory, 6);
        CreationExtrasProducer extrasProducer = new CreationExtrasProducer(factory, 6);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, factory, 6);
        this.viewModel = new ViewModelLazy(clazz, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void initArguments(Bundle savedInstanceState) {}

    @Override
    public final void setupWindow() {
        setSheetHeight(-1.0f);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        String resourceName;
        CardTabBinding cardTabBinding;
        // Inflated without attaching to the container; the returned root is what the fragment
        // shows.
        View rootView = inflater.inflate(2131558590, container, false);
        // idx always holds the id of the last lookup, so when a view is missing the exception
        // names that exact view; for example, if rank_view is absent, the message ends with its
        // resource name.
        int idx = R.id.iv_close;
        ImageView closeView = (ImageView) ViewBindings.findChildViewById(rootView, idx);
        if (closeView != null) {
            idx = R.id.rank_view;
            LiveEventRankView rankView = (LiveEventRankView) ViewBindings.findChildViewById(rootView, idx);
            if (rankView != null) {
                // The root is cast to ConstraintLayout, so the layout's root must be of that type.
                this.binding = cardTabBinding = new CardTabBinding((ConstraintLayout) rootView, closeView, rankView, 16);
                return cardTabBinding.getRoot();
            }
        }
        resourceName = rootView.getResources().getResourceName(idx);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {}

    @Override
    public final void setupView() {
        CardTabBinding binding2 = this.binding;
        // Each step re-reads the field and checks it again, and all three checks fail the same way
        // if onCreateView has not run.
        if (binding2 != null) {
            ((LiveEventRankView) binding2.rankView).setDialogMode(true);
            // bindListeners gets the view model through getValue, which creates it here on first
            // use if nothing earlier did.
            CardTabBinding binding3 = this.binding;
            if (binding3 != null) {
                ((LiveEventRankView) binding3.rankView).bindListeners((RankViewModel) this.viewModel.getValue());
                CardTabBinding binding4 = this.binding;
                if (binding4 != null) {
                    // The close button gets a throttled click listener whose handler holds this
                    // fragment.
                    ViewHelper.setThrottledClickListener((ImageView) binding4.closeButton, new CallbackDispatcher(this, 21));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
    }
}
