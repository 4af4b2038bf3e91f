/*
 * Shows image strings in a grid, plus one placeholder entry held as the string "-999". viewTypeAt
 * gives the placeholder type 1 and every other string type 2. createHolder builds an
 * AddNameViewHolder or a NameViewHolder to match, and bindHolder branches on the holder's class.
 * Image tiles get an action icon whose click carries the position, while the placeholder gets a
 * click with a fixed code. The helpers keep the placeholder unique and count or collect the other
 * entries.
 */
package app.ui.adapter;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.global.ClickDispatcher;
import com.app.global.PageSelectListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import app.grid.BaseListAdapter;
import app.grid.BindingViewHolder;
import app.events.SdkUtils;
import app.ui.binding2.ConstraintImageViewBinding;
import app.ui.binding2.ConstraintTwoImageBinding;
import app.person.ui.HelpFeedbackHolder;

public final class NameAdapter extends BaseListAdapter {
    public NameAdapter(Context context) {
        super(context);
    }

    public HelpFeedbackHolder presenter;

    @Override
    public final int resolveKey(int pos) {
        return pos;
    }

    @Override
    public final void bindHolder(int pos, BindingViewHolder holder) {
        // Each item is a plain string, used both as the image source and, when equal to "-999", as
        // the placeholder marker.
        String item = (String) displayItems.get(pos);
        if (holder instanceof NameViewHolder) {
            ConstraintTwoImageBinding binding = (ConstraintTwoImageBinding) ((NameViewHolder) holder).binding;
            SdkUtils.loadInto(binding.image, item, null, false, null, 12.0F, null, null, null, 990);
            // Only the action icon gets a click here, not the image. The listener carries the
            // position, so the handler knows which entry was acted on.
            binding.actionIcon.setOnClickListener(new PageSelectListener(pos, 9, this));
        } else if (holder instanceof AddNameViewHolder) {
            ConstraintImageViewBinding binding = (ConstraintImageViewBinding) ((AddNameViewHolder) holder).binding;
            SdkUtils.loadInto(binding.image, 2131231461, null, false, null, 12.0F, null, null, null, 990);
            binding.image.setOnClickListener(new ClickDispatcher(this, 27));
        }
    }

    @Override
    public final int viewTypeAt(int pos) {
        int type = 2;
        // Intrinsics.areEqual accepts null, so a null entry gets type 2 instead of throwing.
        if (Intrinsics.areEqual(displayItems.get(pos), "-999")) {
            type = 1;
        }
        return type;
    }

    @Override
    public final BindingViewHolder createHolder(int viewType, LayoutInflater inflater, ViewGroup container) {
        BindingViewHolder bind;
        if (viewType == 1) {
            ConstraintImageViewBinding binding = ConstraintImageViewBinding.inflate(inflater, container);
            bind = new AddNameViewHolder(binding);
        } else {
            View view = inflater.inflate(2131558669, container, false);
            // missingId follows the lookup in progress, so the exception names whichever of the
            // two children is absent.
            int missingId = 2131362379;
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, 2131362379);
            if (image != null) {
                missingId = 2131362405;
                ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362405);
                if (actionIcon != null) {
                    ConstraintLayout layout = (ConstraintLayout) view;
                    ConstraintTwoImageBinding binding = new ConstraintTwoImageBinding(layout, image, actionIcon);
                    return new NameViewHolder(binding);
                }
            }
            // 缺少必需的子视图
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        return bind;
    }

    /**
     * 增加占位项
     */
    public final void ensurePlaceholderName() {

        // 先检查是否存在
        boolean contains = false;
        int index = 0;
        for (String name : (ArrayList<String>) displayItems) {
            if (Intrinsics.areEqual(name, "-999")) {
                contains = true;
                break;
            }
            index++;
        }
        // Nothing is added when a placeholder is already present, so repeated calls add at most
        // one.
        if (contains) {
            return;
        }

        // 添加占位项
        addItem("-999");
    }

    /**
     * The picked photo paths, without the placeholder; a new list on each call.
     */
    public final java.util.List<String> getPathsWithoutPlaceholder() {
        // Order follows displayItems, and duplicate paths are kept.
        ArrayList<String> paths = new ArrayList<>();
        for (String name : (ArrayList<String>) displayItems) {
            if (!Intrinsics.areEqual(name, "-999")) {
                paths.add(name);
            }
        }
        return paths;
    }

    /**
     * 计算数量，不包括占位项
     */
    public final int countNamesWithoutPlaceholder() {
        // Example: "a.jpg", "-999" and "b.jpg" give 2, and an empty list gives 0.
        int count = 0;
        for (String name : (ArrayList<String>) displayItems) {
            if (!Intrinsics.areEqual(name, "-999")) {
                count++;
            }
        }
        return count;
    }
}
