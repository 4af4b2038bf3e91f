package personbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/** Views of the relations screen (MyRelationActivity): title bar, back button, tabs and pager. */
public final class ActivityMyRelationBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FrameLayout titleContainer;
    public final ImageView backButton;
    public final MagicIndicator indicator;
    public final ViewPager2 viewPager;

    public ActivityMyRelationBinding(LinearLayout rootView, FrameLayout titleContainer, ImageView backButton,
            MagicIndicator indicator, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.titleContainer = titleContainer;
        this.backButton = backButton;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
