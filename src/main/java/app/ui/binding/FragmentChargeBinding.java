package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The wallet page (ChargeFragment): the tab indicator, the balance text and the pager of its tabs.
 * CallbackDispatcher writes the balance into balanceText.
 */
public final class FragmentChargeBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final MagicIndicator indicator;
    @NonNull public final TextView balanceText;
    @NonNull public final ViewPager2 viewPager;

    public FragmentChargeBinding(@NonNull LinearLayout root, @NonNull MagicIndicator indicator,
            @NonNull TextView balanceText, @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.indicator = indicator;
        this.balanceText = balanceText;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
