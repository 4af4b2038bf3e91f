package bindings;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.sysaro.home.dynamic.view.DynamicActionView;
import com.sysaro.home.dynamic.view.DynamicStatusView;
import com.sysaro.home.dynamic.view.DynamicUserInfoView;
import com.sysaro.home.dynamic.view.TranslateTextView;

/**
 * One moment of a moments list: author header, follow status, text, picture grid and action row.
 */
public final class MomentBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final View topView;
    @NonNull public final DynamicActionView actionView;
    @NonNull public final DynamicStatusView statusView;
    @NonNull public final DynamicUserInfoView userInfoView;
    @NonNull public final ImageView clickArea;
    @NonNull public final RecyclerView imageList;
    @NonNull public final TranslateTextView contentText;

    public MomentBinding(@NonNull ConstraintLayout root, @NonNull View topView, @NonNull DynamicActionView actionView, @NonNull DynamicStatusView statusView, @NonNull DynamicUserInfoView userInfoView, @NonNull ImageView clickArea, @NonNull RecyclerView imageList, @NonNull TranslateTextView contentText) {
        this.root = root;
        this.topView = topView;
        this.actionView = actionView;
        this.statusView = statusView;
        this.userInfoView = userInfoView;
        this.clickArea = clickArea;
        this.imageList = imageList;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
