/*
 * ViewPager2 adapter with one FirstChargeBannerFragment per list entry, passing the entry as the
 * data argument. The list is held by reference, so callers set a new adapter after changing it.
 */
package app.live.event;

import android.os.BaseBundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.Pair;

import java.util.List;
import androidx.core.os.BundleKt;

public final class RoomPagerAdapter extends FragmentStateAdapter {
    public final List items;

    public RoomPagerAdapter(final List list, final Fragment fm) {
        super(fm);
        this.items = list;
    }

    @Override
    public final Fragment createFragment(final int position) {
        final Fragment fr = new FirstChargeBannerFragment();
        final Object item = this.items.get(position);
        final Pair p1 = new Pair("data", item);
        // userId comes from the new fragment's own arguments, or is empty when it has none.
        final BaseBundle args = fr.getArguments();
        String uid;
        if (args == null
                || (uid = args.getString("userId")) == null) {
            uid = "";
        }
        fr.setArguments(BundleKt.bundleOf(new Pair[] {p1,
                new Pair("userId", uid)}));
        return fr;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
