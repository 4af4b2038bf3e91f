/*
 * Supplies the two pages of a ViewPager2 hosted by a FragmentActivity: position 0 gets a
 * FilterDateFragment and any other position a SettleDateFragment.
 */
package app.eldelin;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.recharge.FilterDateFragment;
import app.recharge.SettleDateFragment;

public final class EldeLinPagerAdapter extends FragmentStateAdapter {
   @Override
   public final int getItemCount() {
      return 2;
   }

   @Override
   public final Fragment createFragment(int position) {
      Fragment fragment;
      if (position == 0) {
         fragment = new FilterDateFragment();
      } else {
         fragment = new SettleDateFragment();
      }

      return fragment;
   }

   public EldeLinPagerAdapter(FragmentActivity activity) {
      super(activity);
   }
}
