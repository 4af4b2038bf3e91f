/*
 * Drives a reward record list of SelriRioState rows with two layouts: a status row wrapped in a
 * TaskStatusBinder together with the fragment, and a footer wrapped in a DefaultTaskButtonBinder.
 * viewTypeAt reads only isFooter, and bindHolder calls bind only on TaskStatusBinder holders. A
 * status layout missing any of its four children fails creation with a NullPointerException naming
 * that child.
 */
package app.ui.adapter;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cb.components.shape.view.ShapeTextView;
import com.cb.global.view.CBTextView;
import com.sysaro.person.page.fragment.RewardRecordFragment;

import basic.SimpleViewBinding;
import app.grid.BaseListAdapter;
import app.grid.BindingViewHolder;
import app.ui.binding2.TaskStatusBinding;
import app.model.SelriRioState;
import app.selririo.DefaultTaskButtonBinder;
import app.selririo.TaskStatusBinder;

/**
 * SelriRioState rows use type 0 for a status row and 2 for a footer. isHeader is ignored, so
 * headers render as status rows.
 */
public final class ProfileItemSimpleAdapter extends BaseListAdapter {
    /**
     * Handed to every status holder at creation; the footer holder does not get it.
     */
    public final RewardRecordFragment fragment;

    @Override
    public final int resolveKey(int pos) {
        return pos;
    }

    @Override
    public final void bindHolder(int pos, BindingViewHolder holder) {
        SelriRioState item = (SelriRioState) this.displayItems.get(pos);
        // This check relies on createHolder making a TaskStatusBinder for every non-footer row.
        if (holder instanceof TaskStatusBinder) {
            ((TaskStatusBinder) holder).bind(item);
        }
    }

    @Override
    public final int viewTypeAt(int pos) {
        // Any non-footer item gives 0, and createHolder treats every type other than 0 as a
        // footer, so the two methods agree.
        return !((SelriRioState) displayItems.get(pos)).isFooter ? 0 : 2;
    }

    public ProfileItemSimpleAdapter(Context context, RewardRecordFragment fragment) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final BindingViewHolder createHolder(int viewType, LayoutInflater inflater, ViewGroup container) {
        if (viewType == 0) {
            View view = inflater.inflate(2131558759, container, false);
            // missingId names the next child to look up, so the thrown message points at the first
            // absent one.
            int missingId = 2131361946;
            // Each lookup is also a cast, so a child with this id but a different class throws
            // ClassCastException instead.
            CBTextView buttonView = (CBTextView) ViewBindings.findChildViewById(view, 2131361946);
            if (buttonView != null) {
                missingId = 2131362324;
                ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, 2131362324);
                if (iconView != null) {
                    missingId = 2131363310;
                    ShapeTextView labelView = (ShapeTextView) ViewBindings.findChildViewById(view, 2131363310);
                    if (labelView != null) {
                        missingId = 2131363344;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131363344);
                        if (titleView != null) {
                            ConstraintLayout layout = (ConstraintLayout) view;
                            TaskStatusBinding binding = new TaskStatusBinding(layout, buttonView, iconView, labelView, titleView);
                            return new TaskStatusBinder(binding, this.fragment);
                        }
                    }
                }
            }
            // 缺少必需的子视图
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        } else {
            // Uses the same footer layout and binding construction as ProfileItemAdapter, so both
            // lists end with the same kind of row.
            View root = inflater.inflate(2131558714, container, false);
            if (root == null) {
                throw new NullPointerException("rootView");
            }
            return new DefaultTaskButtonBinder(new SimpleViewBinding(1, root));
        }
    }
}
