/*
 * Feeds a ViewPager2 with one new page fragment per title, and each page learns its position
 * through an "index" argument.
 */
package app.beauty;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.live.pk.PkSeatListFragment;
import app.live.pk.PkListFragment;
import app.live.pk.InvitePkFragment;
import androidx.core.os.BundleKt;
import kotlin.Pair;

/**
 * The constructor used fixes type. Type 0, under WaitingListFragment, builds PkSeatListFragment
 * pages; type 1, under InvitePkFragment, builds PkListFragment pages.
 */
public final class TabPagerAdapter extends FragmentStateAdapter {

    public final int type;

    /**
     * Only its length is read here, as the page count.
     */
    public final String[] titles;

    public TabPagerAdapter(WaitingListFragment waitingListFragment, String[] titles) {
        super(waitingListFragment);
        this.type = 0;
        this.titles = titles;
    }

    @Override
    public final Fragment createFragment(int position) {
        // FragmentStateAdapter calls this for each position it needs, so each call returns a new
        // instance. Both branches store the position under the same "index" key.
        switch (this.type) {
            case 0:
                Fragment invitePkFragment = new PkSeatListFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("index", position);
                invitePkFragment.setArguments(bundle);
                return invitePkFragment;
            default:
                Fragment pkListFragment = new PkListFragment();
                pkListFragment.setArguments(BundleKt.bundleOf(new Pair("index", Integer.valueOf(position))));
                return pkListFragment;
        }
    }

    @Override
    public final int getItemCount() {
        // Both types return titles.length. An empty array gives no pages, and a null array throws
        // NullPointerException.
        switch (this.type) {
            case 0:
                return this.titles.length;
            default:
                return this.titles.length;
        }
    }

    public TabPagerAdapter(InvitePkFragment invitePkFragment, String[] titles) {
        super(invitePkFragment);
        this.type = 1;
        this.titles = titles;
    }
}
