/*
 * Builds the invite-sharing screen. createView inflates the layout and binds its six required
 * child views, loadData starts InviteDataLoader in the fragment's lifecycle scope, and
 * bindClickListeners attaches one InviteShareClickListener to each button. inviteCode and shareUrl
 * are read by the listeners when tapped, and while they are null or empty a tap does nothing.
 * bindClickListeners needs createView to have run first, because it reaches every button through
 * binding.
 */
package app.invite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.components.shape.layout.ShapeLinearLayout;
import com.cb.components.shape.view.ShapeTextView;
import com.cb.global.view.CBTextView;

import app.upload.StateHolder;

import base.BaseFragment;
import binding.ComboViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class InviteShareFragment extends BaseFragment<Object> {
    /**
     * Assigned only in createView and null until then.
     */
    public ComboViewBinding binding;
    public final StateHolder helper = new StateHolder();
    /**
     * Read at tap time, inviteCode by listener index 0 and shareUrl by the other indices.
     */
    public String inviteCode;
    public String shareUrl;

    @Override
    public final void onInit(Bundle bundle) {
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        View inflated = inflater.inflate(2131558540, container, false);
        // id starts as the first required child's id and is overwritten at each failed lookup, so
        // it ends up naming the first missing view. For example, if the copy-code button and the
        // icon are found but copyUrlButton is not, id ends as 2131362963 and the exception names
        // that resource.
        int id = 2131361956;
        ShapeTextView copyCodeButton = (ShapeTextView) ViewBindings.findChildViewById(inflated, 2131361956);
        if (copyCodeButton != null) {
            ImageView inviteIcon = (ImageView) ViewBindings.findChildViewById(inflated, 2131362384);
            if (inviteIcon != null) {
                ShapeLinearLayout copyUrlButton = (ShapeLinearLayout) ViewBindings.findChildViewById(inflated, 2131362963);
                if (copyUrlButton != null) {
                    ShapeLinearLayout facebookButton = (ShapeLinearLayout) ViewBindings.findChildViewById(inflated, 2131362964);
                    if (facebookButton != null) {
                        ShapeLinearLayout whatsappButton = (ShapeLinearLayout) ViewBindings.findChildViewById(inflated, 2131362971);
                        if (whatsappButton != null) {
                            CBTextView inviteTitle = (CBTextView) ViewBindings.findChildViewById(inflated, 2131363244);
                            if (inviteTitle != null) {
                                // The inflated root must itself be a ShapeConstraintLayout; any
                                // other root type fails here with a ClassCastException.
                                ShapeConstraintLayout shapeConstraintLayout = (ShapeConstraintLayout) inflated;
                                binding = new ComboViewBinding(shapeConstraintLayout, copyCodeButton, inviteIcon, copyUrlButton, facebookButton, whatsappButton, inviteTitle);
                                return shapeConstraintLayout;
                            }
                            id = 2131363244;
                        } else {
                            id = 2131362971;
                        }
                    } else {
                        id = 2131362964;
                    }
                } else {
                    id = 2131362963;
                }
            } else {
                id = 2131362384;
            }
        }
        String resourceName = inflated.getResources().getResourceName(id);
        // A missing required view aborts view creation instead of returning a partly bound layout.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void loadData() {
        // lifecycleScope ties the loader's coroutine to this fragment, so the coroutine is
        // cancelled when the fragment's lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InviteDataLoader(this, null));
    }

    @Override
    public final void bindClickListeners() {
        // If this runs before createView, the first check throws
        // UninitializedPropertyAccessException naming binding, and no listener is attached.
        ComboViewBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ShapeTextView) binding.copyCodeButton).setOnClickListener(new InviteShareClickListener(this, 0));
        ComboViewBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ShapeLinearLayout) binding2.facebookButton).setOnClickListener(new InviteShareClickListener(this, 1));
        ComboViewBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ShapeLinearLayout) binding3.whatsappButton).setOnClickListener(new InviteShareClickListener(this, 2));
        ComboViewBinding binding4 = this.binding;
        // Index 3 sends the listener to its default branch, which copies the url.
        if (binding4 != null) {
            ((ShapeLinearLayout) binding4.copyUrlButton).setOnClickListener(new InviteShareClickListener(this, 3));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
