package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import binding.BlockContentBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The streamer live data page (layout 0x7f0d0032): the day / week / month tabs, the title bar,
 * the current time (UTC+8) and the pager of the three periods.
 */
public final class ActivityLiveDataBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final MagicIndicator indicator;
    @NonNull public final BlockContentBinding titleBar;
    @NonNull public final TextView timeText;
    @NonNull public final ViewPager viewPager;

    public ActivityLiveDataBinding(@NonNull LinearLayout root, @NonNull MagicIndicator indicator,
            @NonNull BlockContentBinding titleBar, @NonNull TextView timeText, @NonNull ViewPager viewPager) {
        this.root = root;
        this.indicator = indicator;
        this.titleBar = titleBar;
        this.timeText = timeText;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
