/*
 * Shows a popup with a two-line localized violation message and a confirm button. createView
 * inflates the layout, checks that all five required children exist and keeps them in a
 * BeautyBinding. bindViews needs that binding; it sets the message text and the button's click
 * handler. getDimRatio returns -1.0f to the base class.
 */
package app.live.pk;

import androidx.viewbinding.ViewBindings;
import app.home.feed.ViewActionHandler;
import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.global.view.CBButton;
import com.cb.global.view.CBTextView;
import base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import bindings.BeautyBinding;
import live.room.ui.ViewHelper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViolationPopupFragment extends BaseFragment<Object> {
    /**
     * Null until createView succeeds; bindViews throws UninitializedPropertyAccessException while
     * it is null.
     */
    public BeautyBinding viewHolder;

    @Override
    public final float getDimRatio() {
        return -1.0f;
    }

    @Override
    public final void onCreateView(Bundle bundle) {
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // The id of each child is recorded before its lookup, so a missing child makes the
        // exception name that view. Nothing is stored unless all five are found.
        View root = inflater.inflate(2131558550, container, false);
        int id = 2131361954;
        CBButton confirm = (CBButton) ViewBindings.findChildViewById(root, 2131361954);
        if (confirm != null) {
            id = 2131362071;
            ShapeConstraintLayout contentLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(root, 2131362071);
            if (contentLayout != null) {
                id = 2131362385;
                ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(root, 2131362385);
                if (ivIcon != null) {
                    id = 2131363188;
                    CBTextView title = (CBTextView) ViewBindings.findChildViewById(root, 2131363188);
                    if (title != null) {
                        id = 2131363414;
                        CBTextView tvDesc = (CBTextView) ViewBindings.findChildViewById(root, 2131363414);
                        if (tvDesc != null) {
                            BeautyBinding binding = new BeautyBinding((ConstraintLayout) root, confirm, contentLayout, ivIcon, title, tvDesc, 6);
                            viewHolder = binding;
                            return binding.getRoot();
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void bindViews() {
        BeautyBinding viewHolder = this.viewHolder;
        StringBuilder sb;
        if (viewHolder != null) {
            // The two localized lines are joined with "\r\n"; for example, "A" and "B" give
            // "A\r\nB".
            String resolveI18nString = ViewHelper.resolveI18nString("violation_detected_popup_text1", "violation_detected_popup_text1");
            sb = new StringBuilder();
            sb.append(resolveI18nString);
            sb.append("\r\n");
            sb.append(ViewHelper.resolveI18nString("violation_detected_popup_text2", "violation_detected_popup_text2"));
            ((CBTextView) viewHolder.messageView).setText(sb.toString());
            BeautyBinding holder = this.viewHolder;
            if (holder != null) {
                // The confirm button gets the throttled ViewActionHandler kind 14.
                ViewHelper.setThrottledClickListener((CBButton) holder.buttonView, new ViewActionHandler(this, 14));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }
}
