/*
 * Drives a list of SelriRioState rows with three layouts. viewTypeAt reads the footer and header
 * flags, and createHolder inflates the matching layout and wraps it in a TaskCardBinder, a
 * TaskInfoBinder or a DefaultTaskButtonBinder. The fragment is handed to the first two. bindHolder
 * calls bind only on TaskInfoBinder or TaskCardBinder holders. The card and header layouts each
 * require seven children and fail with a NullPointerException naming the first one missing.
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
import com.sysaro.person.page.fragment.SelriRioFragment;

import basic.SimpleViewBinding;
import app.grid.BaseListAdapter;
import app.grid.BindingViewHolder;
import app.ui.binding2.TaskCardBinding;
import app.ui.binding2.TaskInfoBinding;
import app.model.SelriRioState;
import app.selririo.DefaultTaskButtonBinder;
import app.selririo.TaskCardBinder;
import app.selririo.TaskInfoBinder;

/**
 * SelriRioState rows use three view types: 0 for a task card, 1 for header task info, and 2 for
 * a footer.
 */
public final class ProfileItemAdapter extends BaseListAdapter {
    /**
     * Passed to the card and header holders when they are created; the footer holder does not
     * receive it.
     */
    public final SelriRioFragment fragment;

    @Override
    public final int resolveKey(int pos) {
        return pos;
    }

    @Override
    public final void bindHolder(int pos, BindingViewHolder holder) {
        SelriRioState item = (SelriRioState) displayItems.get(pos);
        // The checks go by holder class, not by view type, so they rely on createHolder pairing
        // each type with its binder.
        if (holder instanceof TaskInfoBinder) {
            ((TaskInfoBinder) holder).bind(item);
        } else if (holder instanceof TaskCardBinder) {
            ((TaskCardBinder) holder).bind(item);
        }
    }

    @Override
    public final int viewTypeAt(int pos) {
        SelriRioState item = (SelriRioState) displayItems.get(pos);
        // isFooter is checked first, so an item flagged as both footer and header renders as a
        // footer; an item with neither flag is a card.
        return item.isFooter ? 2 : (item.isHeader ? 1 : 0);
    }

    @Override
    public final BindingViewHolder createHolder(int viewType, LayoutInflater inflater, ViewGroup container) {
        if (viewType == 0) {

            // 任务卡片
            View view = inflater.inflate(2131558757, container, false);
            // missingId moves ahead of each lookup, so the exception names the first absent child.
            int missingId = 2131361946;
            // The card's button is a CBTextView, while the header's button under the same id is a
            // ShapeTextView; a layout with the other class fails this cast with
            // ClassCastException.
            CBTextView buttonView = (CBTextView) ViewBindings.findChildViewById(view, 2131361946);
            if (buttonView != null) {
                missingId = 2131362231;
                TextView descView = (TextView) ViewBindings.findChildViewById(view, 2131362231);
                if (descView != null) {
                    missingId = 2131362324;
                    ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, 2131362324);
                    if (iconView != null) {
                        missingId = 2131362536;
                        View lineView = ViewBindings.findChildViewById(view, 2131362536);
                        if (lineView != null) {
                            missingId = 2131363310;
                            ShapeTextView labelView = (ShapeTextView) ViewBindings.findChildViewById(view, 2131363310);
                            if (labelView != null) {
                                missingId = 2131363332;
                                TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, 2131363332);
                                if (subtitleView != null) {
                                    missingId = 2131363344;
                                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131363344);
                                    if (titleView != null) {
                                        ConstraintLayout layout = (ConstraintLayout) view;
                                        // The constructor is positional, and subtitle and title
                                        // are both TextView, so swapping them would compile but
                                        // fill the wrong views.
                                        TaskCardBinding binding = new TaskCardBinding(layout, buttonView, descView, iconView, lineView, labelView, subtitleView, titleView);
                                        return new TaskCardBinder(binding, fragment);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // 缺少必需的子视图
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        } else if (viewType == 1) {

            // 任务信息
            View view = inflater.inflate(2131558758, container, false);
            int missingId = 2131361946;
            ShapeTextView buttonView = (ShapeTextView) ViewBindings.findChildViewById(view, 2131361946);
            if (buttonView != null) {
                missingId = 2131362324;
                ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, 2131362324);
                if (iconView != null) {
                    missingId = 2131362536;
                    View lineView = ViewBindings.findChildViewById(view, 2131362536);
                    if (lineView != null) {
                        missingId = 2131362956;
                        // Unlike the card layout, the header layout requires this mark view and
                        // has no description view.
                        View markView = ViewBindings.findChildViewById(view, 2131362956);
                        if (markView != null) {
                            missingId = 2131363310;
                            ShapeTextView labelView = (ShapeTextView) ViewBindings.findChildViewById(view, 2131363310);
                            if (labelView != null) {
                                missingId = 2131363332;
                                TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, 2131363332);
                                if (subtitleView != null) {
                                    missingId = 2131363344;
                                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131363344);
                                    if (titleView != null) {
                                        ConstraintLayout layout = (ConstraintLayout) view;
                                        TaskInfoBinding binding = new TaskInfoBinding(layout, buttonView, iconView, lineView, markView, labelView, subtitleView, titleView);
                                        return new TaskInfoBinder(binding, fragment);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // 缺少必需的子视图
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        } else {

            // 底部
            View root = inflater.inflate(2131558714, container, false);
            if (root == null) {
                throw new NullPointerException("rootView");
            }
            SimpleViewBinding binding = new SimpleViewBinding(1, root);
            return new DefaultTaskButtonBinder(binding);
        }
    }

    /**
     * The fragment must be supplied here because the field is final and is read each time a card
     * or header holder is created.
     */
    public ProfileItemAdapter(Context context, SelriRioFragment fragment) {
        super(context);
        this.fragment = fragment;
    }
}
