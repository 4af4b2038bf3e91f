/*
 * Shows an invitation dialog that cannot be dismissed by the back button or by touching outside
 * it. setupViews gets a SettingsViewModel through the fragment's store, factory and extras
 * producers, loads its label into the icon with a fixed drawable resource, and puts its imagePath
 * value in the title. It then starts RejectCountdownTask on the lifecycle scope and wires the
 * negative and positive buttons to SingleClickHandler with codes 0 and 1. The mode comes lazily
 * from DynamicLazyProvider.
 */
package app.live.pk;

import app.events.SdkUtils;

import base.BaseFragment;
import bindings.DatePickerBinding;
import app.dynamic.details.DynamicLazyProvider;
import app.backpack2.CreationExtrasProducer;
import app.room.SettingsViewModel;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.D0_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.global.view.CBTextView;
import com.cb.global.view.NegativeButton;
import com.cb.global.view.PositiveGradientButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import live.room.ui.PresenterHolder;
import live.room.ui.ViewHelper;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.JvmClassMappingKt;

public final class VideoChatInviteDialog extends BaseFragment<Object> {
    public static final int DEFAULT_TYPE = 0;
    public final Lazy mode$delegate;
    public PresenterHolder helper;
    public boolean isShown;
    public DatePickerBinding viewBinding;

    public VideoChatInviteDialog() {
        DynamicLazyProvider provider = new DynamicLazyProvider(this, 14);
        this.mode$delegate = LazyKt.lazy(provider);
    }

    public final int getMode() {
        // The mode is computed by the provider on first access and cached for later calls.
        return ((Number) mode$delegate.getValue()).intValue();
    }

    public final DatePickerBinding getViewBinding() {
        // Throws Kotlin's uninitialized-property exception when read before onCreateView has
        // assigned the binding.
        DatePickerBinding binding = viewBinding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }

    @Override
    public final void initData(Bundle bundle) {
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Skipped when getDialog returns null, in which case nothing is made non-cancelable.
        Dialog dlg = getDialog();
        if (dlg != null) {
            dlg.setCancelable(false);
            dlg.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The binding is inflated first so getViewBinding here and in setupViews does not throw.
        // Both switch arms return the same root.
        viewBinding = DatePickerBinding.inflate(inflater, container);
        DatePickerBinding binding = getViewBinding();
        switch (binding.kind) {
            case 0:
                return (ShapeConstraintLayout) binding.root;
            default:
                return (ShapeConstraintLayout) binding.root;
        }
    }

    @Override
    public final void initObservers() {
    }

    @Override
    public final void setupViews() {
        KClass vmClass = Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
        Function0 storeProducer = new D0_2(this, 20);
        Function0 extrasProducer = new CreationExtrasProducer(this, 8);
        Function0 factoryProducer = new D0_2(this, 21);
        // Only mode 2 swaps in the invitation title and body texts. The title is set again below
        // to the anchor name, so in every mode it ends up showing that name.
        if (getMode() == 2) {
            ((CBTextView) getViewBinding().title).setText(ViewHelper.resolveI18nString("video_chat_invitation_titile", "video_chat_invitation_titile"));
            ((CBTextView) getViewBinding().body).setText(ViewHelper.resolveI18nString("video_chat_invitation_text", "video_chat_invitation_text"));
        }
        ImageView imageView = (ImageView) getViewBinding().icon;
        // The producers are invoked directly, so the view model is fetched right away through a
        // ViewModelProvider and not through a lazy wrapper.
        ViewModelStore store = (ViewModelStore) storeProducer.invoke();
        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) factoryProducer.invoke();
        CreationExtras extras = (CreationExtras) extrasProducer.invoke();
        ViewModel viewModel = new ViewModelProvider(store, factory, extras).get(JvmClassMappingKt.getJavaClass(vmClass));
        SdkUtils.loadInto(imageView, ((SettingsViewModel) viewModel).label, 2131231470, true, null, 0.0f, null, null, null, 1012);
        ((CBTextView) getViewBinding().title).setText(((SettingsViewModel) viewModel).imagePath);
        // RejectCountdownTask runs on the fragment's lifecycle scope and is cancelled when that
        // lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RejectCountdownTask(this, null));
        // Throttled listeners limit rapid repeated taps. SingleClickHandler receives 0 for the
        // negative button and 1 for the positive one.
        ViewHelper.setThrottledClickListener((NegativeButton) getViewBinding().negativeButton, new SingleClickHandler(this, 0));
        ViewHelper.setThrottledClickListener((PositiveGradientButton) getViewBinding().positiveButton, new SingleClickHandler(this, 1));
    }
}
