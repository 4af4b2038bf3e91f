/*
 * Small fragment that inflates a layout holding an image and a text view, wraps them in a
 * CardTabBinding, and sends clicks on the image to a ClickDispatcher. createView must run before
 * bindListeners, because bindListeners reads the binding that createView stores.
 */
package app.beauty;

import androidx.viewbinding.ViewBindings;
import base.BaseFragment;
import com.cb.components.shape.layout.ShapeRelativeLayout;
import com.app.global.ClickDispatcher;
import binding.CardTabBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class LiveInfoFragment extends BaseFragment<Object> {
    public static final int DEFAULT = 0;
    public CardTabBinding binding;

    public LiveInfoFragment() {
        super();
    }

    @Override
    public void readArguments(Bundle bundle) {
    }

    @Override
    public View createView(final LayoutInflater inflater, final ViewGroup container) {
        // Passing false keeps the inflated view detached from container; createView returns it
        // instead.
        View inflate = inflater.inflate(2131558537, container, false);
        // i tracks the ID currently being looked up, so when a child is missing the exception
        // below names exactly that ID.
        int i = 2131362396;
        final ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
        if (imageView != null) {
            i = 2131363344;
            final TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (textView != null) {
                final ShapeRelativeLayout layout = (ShapeRelativeLayout) inflate;
                this.binding = new CardTabBinding(layout, imageView, textView, 5);
                return layout;
            }
        }
        final String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData() {
    }

    @Override
    public void bindListeners() {
        final CardTabBinding binding = this.binding;
        if (binding != null) {
            ((ImageView) binding.leadingView).setOnClickListener(new ClickDispatcher(this, 18));
            return;
        }
        // Reached only when createView has not stored a binding yet; it throws an
        // UninitializedPropertyAccessException naming binding.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
