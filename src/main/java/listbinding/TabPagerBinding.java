/*
 * Pairs a MagicIndicator tab strip with a ViewPager2 and a ConstraintLayout root, each set once by
 * the constructor; getRoot returns root.
 */
package listbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TabPagerBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Nothing in this class links the indicator to the pager.
     */
    public final MagicIndicator tabIndicator;
    public final ViewPager2 viewPager;

    public TabPagerBinding(ConstraintLayout root, MagicIndicator tabIndicator, ViewPager2 viewPager) {
        this.root = root;
        this.tabIndicator = tabIndicator;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
