package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cb.components.shape.layout.ShapeConstraintLayout;

/**
 * The messages tab (layout fragment_conversation): the title bar, the banner asking to turn on
 * notifications (notificationBanner, also notificationTip) with its close icon (sortButton), and
 * the list. ConversationFragment inflates it itself.
 */
public final class ConversationBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final ImageView sortButton;
    @NonNull public final ShapeConstraintLayout notificationBanner;
    @NonNull public final ShapeConstraintLayout notificationTip;
    @NonNull public final RelativeLayout titleBar;
    @NonNull public final RecyclerView recyclerView;

    public ConversationBinding(@NonNull LinearLayout rootView, @NonNull ImageView sortButton,
            @NonNull ShapeConstraintLayout notificationBanner, @NonNull RelativeLayout titleBar,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.sortButton = sortButton;
        this.notificationBanner = notificationBanner;
        this.notificationTip = notificationBanner;
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
