/*
 * Hosts a web-based game in a fragment shown as a dialog, registered under a route path. The
 * constructor sets up a lazily resolved GameViewModel and lazy reads of gameData and liveId from
 * the arguments. onCreateView binds the GameWebView, and initViews sizes that view from the game
 * model, starts two coroutines and observes the view model's uiEvent through
 * PermissionResultHandler. onDestroyView destroys and then releases the web view. Each of these
 * steps goes through getBinding, which throws until onCreateView has set the binding.
 */
package app.game;

import androidx.viewbinding.ViewBindings;
import app.backpack2.CreationExtrasProducer;
import app.backpack2.ViewModelFactoryProducer;
import app.backpack2.ViewModelStoreProducer;
import app.dispatch2.DrawableUtils;
import app.state.flow.FunctionWrapper;
import app.ui.base.HeightRatioHost;
import app.view.ViewProvider;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Z_2;
import androidx.lifecycle.i0_2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cb.httpworker.response.game.GameModel;
import com.sysaro.person.page.fragment.ViewModelOwnerProvider;
import com.live.cb.game.baishun.view.GameWebView;

import base.BaseFragment;

import app.live.viewmodel.GameViewModel;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


@Route(
        path = "/gamebaishun/game"
)
public final class GameFragment extends BaseFragment<Object> implements HeightRatioHost {
    public static final int defaultValue = 0;
    public final ViewModelLazy viewModel;
    public final Lazy liveId;
    public final Lazy gameData;
    public ViewProvider binding;

    public GameFragment() {
        // One lazy built from this owner provider is shared by the store, extras and factory
        // producers below, so all three resolve against the same owner.
        final ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider(this, 13);
        final LazyThreadSafetyMode[] lazyModes = LazyThreadSafetyMode.values();
        final Lazy lazy = DrawableUtils.createFactory(new FunctionWrapper(9, ownerProvider));
        final KClass kClass = Reflection.getOrCreateKotlinClass(GameViewModel.class);
        final ViewModelStoreProducer storeProducer = new ViewModelStoreProducer(lazy, 8);
        final CreationExtrasProducer extrasProducer = new CreationExtrasProducer(lazy, 8);
        final ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, lazy, 8);
        // The view model is not created here; ViewModelLazy builds it on the first getValue, using
        // the store, factory and extras these producers return.
        this.viewModel = new ViewModelLazy(kClass, storeProducer, factoryProducer, extrasProducer);
        final GameArgumentProvider gameDataProvider = new GameArgumentProvider(this, 0);
        // LazyKt.lazy uses synchronized initialization, so the bundle is read at most once, on the
        // first getValue.
        this.gameData = LazyKt.lazy(gameDataProvider);
        final GameArgumentProvider liveIdProvider = new GameArgumentProvider(this, 1);
        this.liveId = LazyKt.lazy(liveIdProvider);
    }

    @Override
    public final void initArguments(@Nullable Bundle bundle) {

    }

    @Override
    public final float getHeightRatio() {
        return -1.0F;
    }

    /**
     * Throws UninitializedPropertyAccessException mentioning "viewBinding" while binding is null;
     * the throw null after it is never reached because that call always throws.
     */
    public final ViewProvider getBinding() {
        ViewProvider current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        } else {
            return current;
        }
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle bundle) {
        // The back-press callback is registered with the dialog as its lifecycle owner, so it is
        // removed when the dialog's lifecycle is destroyed.
        final Dialog dialog = super.onCreateDialog(bundle);
        ((AppCompatDialog) dialog).getOnBackPressedDispatcher().addCallback((LifecycleOwner) dialog, new Z_2(this, 10, 0));
        return dialog;
    }

    @Override
    public final void onDestroyView() {
        // The binding is never cleared, so getBinding still returns the web view after
        // super.onDestroyView.
        super.onDestroyView();
        GameWebView webView = (GameWebView) this.getBinding().view;
        // destroy runs before release on the same web view instance.
        webView.destroy();
        webView = (GameWebView) this.getBinding().view;
        webView.release();
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        final View view = layoutInflater.inflate(R.layout.fragment_game, viewGroup, false);
        int id = R.id.main_webview;
        final GameWebView webView = (GameWebView) ViewBindings.findChildViewById(view, id);
        if (webView == null) {
            final Resources resources = view.getResources();
            final String resourceName = resources.getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        } else {
            // From here getBinding returns this provider, and its root is the inflated
            // ConstraintLayout.
            this.binding = new ViewProvider(3, webView, (ConstraintLayout) view);
            final ConstraintLayout root = (ConstraintLayout) this.getBinding().root;
            return (View) root;
        }
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initViews() {
        // This first getValue reads the bundle; with no arguments or no "gameData" entry it is
        // null and the web view keeps its layout height.
        final GameModel gameModel = (GameModel) this.gameData.getValue();
        if (gameModel != null) {
            // Height follows the game's 750-unit design width scaled to the screen width
            float ratio = 750.0F / gameModel.getSafeHeight();
            final GameWebView webView = (GameWebView) this.getBinding().view;
            final int widthPixels = this.getResources().getDisplayMetrics().widthPixels;
            // Adding 0.5 before the int cast rounds to the nearest pixel: a safe height of 1000
            // gives ratio 0.75, and a 1080-pixel width gives 1440.5, stored as 1440. A safe height
            // of 0 makes ratio infinite and the height 0.
            webView.getLayoutParams().height = (int) ((float) (widthPixels / ratio) + 0.5F);
            webView.requestLayout();
        }
        // Both coroutines run in the fragment's lifecycle scope and are cancelled when the
        // fragment's lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GameEntranceLoader(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GameEntranceLauncher(this, null));
        // The first access to viewModel here creates the GameViewModel through the producers set
        // up in the constructor.
        LiveData uiEvent = ((GameViewModel) this.viewModel.getValue()).uiEvent;
        PermissionResultHandler handler = new PermissionResultHandler(this, 0);
        // Observed with the fragment itself as lifecycle owner, so events are delivered only while
        // it is at least started.
        uiEvent.observe(this, new i0_2(20, handler));
    }
}
