/*
 * ViewPager2 adapter with two modes set by the constructor used: type 0 serves a list of ready
 * fragments from the caller, type 1 serves three backpack fragment classes and builds a new
 * instance per page by reflection. getItemCount and createFragment both switch on type to read
 * items as a List or a Class array.
 */
package photo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.backpack2.BackPackGiftFragment;
import app.backpack2.EntranceEffectFragment;
import backpack.BackPackAvatarFragment;

import java.util.List;

public final class FragmentAdapter extends FragmentStateAdapter {

  // a List of fragments when type is 0, an array of fragment classes otherwise
  public final Object items;
  public final int type;

  public FragmentAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List fragments) {
    super(fragmentManager, lifecycle);
    this.type = 0;
    this.items = fragments;
  }

  public FragmentAdapter(FragmentActivity fragmentActivity) {
    super(fragmentActivity);
    this.type = 1;
    this.items = new Class[]{
        BackPackGiftFragment.class,
        BackPackAvatarFragment.class,
        EntranceEffectFragment.class,
    };
  }

  @Override
  public int getItemCount() {
    switch (type) {
      case 0:
        return ((List) items).size();

      default:
        return ((Class[]) items).length;
    }
  }

  @Override
  public Fragment createFragment(int i) {
    try {
      switch (type) {
        case 0:
          // Returns the same fragment object each time this position is requested.
          return (Fragment) ((List) items).get(i);

        default:
          // Each class needs a public no-argument constructor; otherwise reflection throws
          // NoSuchMethodException.
          return (Fragment) ((Class[]) items)[i]
              .getConstructor()
              .newInstance();
      }
    } catch (Throwable undeclared$7) {
      // rethrow$ throws the caught exception unchanged, even checked ones, because the cast to T
      // is erased and unchecked, so createFragment need not declare them.
      throw rethrow$(undeclared$7);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
