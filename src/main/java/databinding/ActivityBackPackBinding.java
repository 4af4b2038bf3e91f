package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import binding.BlockContentBinding;
import com.sysaro.main.R;

/**
 * The frame of the title bar pages (layout activity_title_bar_page): the included title bar over
 * a container (contentContainer, also container) that takes each page's own content. The frame
 * itself is layoutRoot (also root).
 */
public final class ActivityBackPackBinding implements ViewBinding {
    @NonNull public final LinearLayout layoutRoot;
    @NonNull public final LinearLayout root;
    @NonNull public final BlockContentBinding titleBar;
    @NonNull public final FrameLayout contentContainer;
    @NonNull public final FrameLayout container;

    public ActivityBackPackBinding(@NonNull LinearLayout layoutRoot, @NonNull BlockContentBinding titleBar,
            @NonNull FrameLayout contentContainer) {
        this.layoutRoot = layoutRoot;
        this.root = layoutRoot;
        this.titleBar = titleBar;
        this.contentContainer = contentContainer;
        this.container = contentContainer;
    }

    /** Inflates the page frame with no parent; a missing child throws NullPointerException. */
    @NonNull
    public static ActivityBackPackBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_title_bar_page, null, false);
        int id = R.id.page_title_bar;
        View titleBar = ViewBindings.findChildViewById(root, id);
        if (titleBar != null) {
            BlockContentBinding titleBarBinding = BlockContentBinding.bind(titleBar);
            id = R.id.page_content_container;
            FrameLayout contentContainer = ViewBindings.findChildViewById(root, id);
            if (contentContainer != null) {
                return new ActivityBackPackBinding((LinearLayout) root, titleBarBinding, contentContainer);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return layoutRoot;
    }
}
