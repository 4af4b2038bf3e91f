/*
 * Backs a FragmentPagerAdapter with the list of fragments given at construction, so pager
 * positions are list indices: getCount and getItem serve the pager, and the two helpers map
 * positions to fragments and back.
 */
package com.cb.global.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public final class OldViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public OldViewPagerAdapter(FragmentManager fragmentManager, List<? extends Fragment> list) {
        super(fragmentManager);
        this.fragments = (List<Fragment>) list;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    public final Fragment getFragmentOfIndex(int i) {
        // A bounds-checked lookup that returns null outside 0..size-1, whereas getItem indexes the
        // list directly.
        return (i < 0 || i >= this.fragments.size()) ? null : this.fragments.get(i);
    }

    public final int getIndexOfFragment(Fragment fragment) {
        return this.fragments.indexOf(fragment);
    }

    @Override
    public Fragment getItem(int i) {
        return this.fragments.get(i);
    }
}
