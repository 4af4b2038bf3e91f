package personbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The follows and fans page (layout 0x7f0d0039): the title bar container with the back icon, the
 * tab indicator and the pager of the two lists.
 */
public final class ActivityMyRelationBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final FrameLayout titleContainer;
    @NonNull public final ImageView backButton;
    @NonNull public final MagicIndicator indicator;
    @NonNull public final ViewPager2 viewPager;

    public ActivityMyRelationBinding(@NonNull LinearLayout root, @NonNull FrameLayout titleContainer,
            @NonNull ImageView backButton, @NonNull MagicIndicator indicator, @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.titleContainer = titleContainer;
        this.backButton = backButton;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
