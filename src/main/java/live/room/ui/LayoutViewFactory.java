/*
 * Supplies the child views a ViewSwitcher asks for, with the kind choosing which layout to inflate
 * and which owner supplies the parent. Kind 0 inflates a view for the task progress presenter's
 * switcher. Other kinds inflate an auto-scrolling text item for the gift panel's combo switcher
 * and attach its binding as the view's tag.
 */
package live.room.ui;

import java.util.Map;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.cb.global.view.AutoScrollView;

import app.gift.GiftPanelFragment;
import app.ui.binding.AutoScrollBinding;
import app.ui.binding.ComboPanelBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutViewFactory implements ViewSwitcher.ViewFactory {
    public final int kind;
    public final Object owner;

    public LayoutViewFactory(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final View makeView() {
        switch (this.kind) {
            case 0:
                TaskProgressPresenter taskProgressPresenter = (TaskProgressPresenter) this.owner;
                // The switcher is passed as parent only for layout params; attachToRoot is false
                // because the ViewSwitcher adds the returned view itself.
                return LayoutInflater.from(taskProgressPresenter.fragment.requireContext()).inflate(2131558677, (ViewSwitcher) taskProgressPresenter.binding.switcher, false);
            default:
                GiftPanelFragment giftPanelFragment = (GiftPanelFragment) this.owner;
                Map mapHolder = GiftPanelFragment.emojiDigitIcons;
                LayoutInflater layoutInflaterFrom = giftPanelFragment.getLayoutInflater();
                ComboPanelBinding comboPanelBinding = giftPanelFragment.binding;
                // The gift panel's binding must be set before the switcher asks for views,
                // otherwise this throws.
                if (comboPanelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View viewInflate = layoutInflaterFrom.inflate(2131558731, comboPanelBinding.switcher, false);
                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362350);
                // The required text child must exist in the inflated layout, or creation fails
                // with its resource name in the message.
                if (textView == null) {
                    String resourceName = viewInflate.getResources().getResourceName(2131362350);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                AutoScrollView autoScrollView = (AutoScrollView) viewInflate;
                // The tag carries a binding that holds the root and its text view.
                autoScrollView.setTag(new AutoScrollBinding(autoScrollView, textView, autoScrollView));
                return autoScrollView;
        }
    }
}
