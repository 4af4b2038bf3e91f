/*
 * Shows an avatar prompt with an image and two buttons. onCreateView inflates the layout and
 * builds viewBinding from its three required children, throwing if any is missing. bindViews must
 * run after that: it loads the lazily resolved avatarUrl into the image and gives each button a
 * throttled FriendsClickHandler. The enable button runs emptyAction and then closes the fragment,
 * while the disable button only closes it.
 */
package app.chat3;

import app.events.SdkUtils;

import layouts.AvatarBinding;
import app.startup.StartupTask;
import base.BaseFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import live.room.ui.ViewHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cb.components.shape.layout.ShapeLinearLayout;
import com.cb.global.view.NegativeButton;
import com.cb.global.view.PositiveGradientButton;
import com.cb.global.view.RoundImageView;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class AvatarDialogFragment extends BaseFragment<Object> {
    /**
     * Run by the enable button's handler just before close. The default EMPTY returns Unit and
     * does nothing, so assign another Function0 here to run work when the enable button is
     * clicked.
     */
    public Function0 emptyAction = ServiceFactory.EMPTY;
    /**
     * Built from StartupTask with kind 26 and first resolved in bindViews. The value is cast to
     * String there.
     */
    public final Lazy avatarUrl;
    public AvatarBinding viewBinding;

    public AvatarDialogFragment() {
        StartupTask task = new StartupTask(this, 26);
        avatarUrl = LazyKt.lazy(task);
    }

    @Override
    public final void initArguments(Bundle bundle) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131558549, container, false);
        // Holds the ID being looked up, so the exception below names the first child that was
        // missing.
        int id = 2131361951;
        NegativeButton btDisable = (NegativeButton) ViewBindings.findChildViewById(view, 2131361951);
        if (btDisable != null) {
            id = 2131361981;
            PositiveGradientButton btEnable = (PositiveGradientButton) ViewBindings.findChildViewById(view, 2131361981);
            if (btEnable != null) {
                id = 2131362381;
                RoundImageView ivAvatar = (RoundImageView) ViewBindings.findChildViewById(view, 2131362381);
                if (ivAvatar != null) {
                    // Only reached when all three children were found. The inflated root is cast
                    // to ShapeLinearLayout, so the layout's root must be of that type.
                    viewBinding = new AvatarBinding((ShapeLinearLayout) view, btDisable, btEnable, ivAvatar, 1);
                    return viewBinding.getRoot();
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void bindViews() {
        AvatarBinding binding = viewBinding;
        // viewBinding is set only in onCreateView. Calling bindViews earlier throws here instead
        // of failing with a bare null dereference.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }

        RoundImageView ivAvatar = (RoundImageView) binding.ivAvatar;
        // The first getValue call runs the lazy initializer, and later calls reuse its result.
        SdkUtils.loadInto(ivAvatar, (String) avatarUrl.getValue(), 2131231470, true, null, 0.0f, null, null, null, 1012);
        // The field is read again, and rechecked, before each later use.
        binding = viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }

        PositiveGradientButton btEnable = (PositiveGradientButton) binding.btEnable;
        // Kind 0 runs emptyAction and then closes the fragment.
        Function1 clickHandler = new FriendsClickHandler(this, 0);
        ViewHelper.setThrottledClickListener(btEnable, clickHandler);
        binding = viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }

        NegativeButton btDisable = (NegativeButton) binding.btDisable;
        // Kind 1 closes the fragment without running emptyAction.
        clickHandler = new FriendsClickHandler(this, 1);
        ViewHelper.setThrottledClickListener(btDisable, clickHandler);
    }
}
