package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A reward row: the reward's image and its name with the count.
 */
public final class RewardItemBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final ImageView image;
    @NonNull public final TextView tvCount;

    public RewardItemBinding(@NonNull LinearLayout root, @NonNull ImageView image, @NonNull TextView tvCount) {
        this.root = root;
        this.image = image;
        this.tvCount = tvCount;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
