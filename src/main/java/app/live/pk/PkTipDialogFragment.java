/*
 * Tip dialog that shows text from SettingsViewModel with a got-it button and a withdraw button.
 * onCreateView inflates a DatePickerBinding and returns its root. bindViews resolves
 * SettingsViewModel at once through a ViewModelProvider built from FragmentStoreLambda and
 * CreationExtrasProducer producers. It also creates a StatusViewModel lazy and hands it, still
 * unresolved, to the withdraw button's ActionHandler.
 */
package app.live.pk;

import live.room.ui.ViewHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.home.feed.ViewActionHandler;
import app.backpack2.CreationExtrasProducer;
import app.room.SettingsViewModel;
import app.room.StatusViewModel;

import bindings.DatePickerBinding;
import base.BaseFragment;

import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.global.view.CBTextView;
import com.cb.global.view.NegativeButton;
import com.cb.global.view.PositiveGradientButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class PkTipDialogFragment extends BaseFragment<DatePickerBinding> {
    public static final int DEFAULT_FLAG;
    public DatePickerBinding binding;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override 
    public final void onViewCreated(Bundle bundle) {
    }

    /**
     * Throws until onCreateView has stored the binding, so bindViews depends on onCreateView
     * having run first.
     */
    public final DatePickerBinding getBinding() {
        DatePickerBinding binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }

        return binding;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        this.binding = DatePickerBinding.inflate(inflater, container);

        DatePickerBinding binding = getBinding();
        int layoutType = binding.layoutType;
        ViewGroup root = binding.root;
        ShapeConstraintLayout layout;
        // Both layoutType branches return the same root cast to ShapeConstraintLayout.
        switch (layoutType) {
            case 0:
                layout = (ShapeConstraintLayout) root;
                break;
            default:
                layout = (ShapeConstraintLayout) root;
                break;
        }
        return layout;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void bindViews() {
        KClass settingsClass = Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
        Function0 storeProducer = new FragmentStoreLambda(this, 9);
        Function0 extrasProducer = new CreationExtrasProducer(this, 17);
        Function0 factoryProducer = new FragmentStoreLambda(this, 10);

        // Created here but not read by this method. The StatusViewModel is only resolved if
        // ActionHandler calls getValue on it.
        ViewModelLazy viewModelLazy2 = new ViewModelLazy(Reflection.getOrCreateKotlinClass(StatusViewModel.class), (Function0) new FragmentStoreLambda(this, 11), (Function0) new FragmentStoreLambda(this, 12), new CreationExtrasProducer(this, 18));

        TextView tipText = (CBTextView) getBinding().tipText;
        // The three producers are invoked directly to build the provider, so SettingsViewModel is
        // resolved here, unlike the StatusViewModel lazy above.
        ViewModelStore store = (ViewModelStore) storeProducer.invoke();
        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) factoryProducer.invoke();
        CreationExtras extras = (CreationExtras) extrasProducer.invoke();
        SettingsViewModel settingsViewModel = (SettingsViewModel) new ViewModelProvider(store, factory, extras).get(kotlin.jvm.JvmClassMappingKt.getJavaClass(settingsClass));

        // The tip text is the imagePath field of the settings view model.
        tipText.setText(settingsViewModel.imagePath);

        ((PositiveGradientButton) getBinding().gotItButton).setText(ViewHelper.resolveI18nString("got_it", "got_it"));

        // ViewActionHandler index 15 handles the got-it button. The withdraw button gets
        // ActionHandler 3 with the StatusViewModel lazy.
        ViewHelper.setThrottledClickListener((PositiveGradientButton) getBinding().gotItButton, new ViewActionHandler(this, 15));

        ((NegativeButton) getBinding().withdrawButton).setText(ViewHelper.resolveI18nString("withdraw", "withdraw"));

        ViewHelper.setThrottledClickListener((NegativeButton) getBinding().withdrawButton, new ActionHandler(3, this, viewModelLazy2));
    }
}
