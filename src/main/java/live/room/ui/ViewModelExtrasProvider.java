/*
 * Supplies CreationExtras for view models scoped to the hosting activity. invoke routes every kind
 * to createViewModelExtras, and each branch there returns the default creation extras of the
 * fragment's activity, so the kind value never changes the result. The fragment must be attached
 * when invoke runs, because requireActivity throws IllegalStateException otherwise.
 */
package live.room.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Implements a zero-argument Kotlin function, so it can be handed to any API that takes a
 * Function0 returning the extras.
 */
public final class ViewModelExtrasProvider extends Lambda implements Function0 {
   /**
    * Any int is accepted; values that are not listed go to the default branch, which returns the
    * same extras as the numbered cases.
    */
   public final int kind;
   /**
    * The activity is looked up through this fragment on each call rather than kept, so the
    * activity attached at call time is used.
    */
   public final Fragment fragment;

   public ViewModelExtrasProvider(Fragment fragment, int kind) {
      super(0);
      this.kind = kind;
      this.fragment = fragment;
   }

   /**
    * Kind 1 and any unlisted value reach the default branch, which behaves like the numbered
    * cases.
    */
   public final CreationExtras createViewModelExtras() {
      switch(this.kind) {
      case 0:
         Fragment host = this.fragment;
         return host.requireActivity().getDefaultViewModelCreationExtras();
      default:
         host = this.fragment;
         return host.requireActivity().getDefaultViewModelCreationExtras();
      case 2:
         host = this.fragment;
         return host.requireActivity().getDefaultViewModelCreationExtras();
      case 3:
         host = this.fragment;
         return host.requireActivity().getDefaultViewModelCreationExtras();
      case 4:
         host = this.fragment;
         return host.requireActivity().getDefaultViewModelCreationExtras();
      case 5:
         host = this.fragment;
         return host.requireActivity().getDefaultViewModelCreationExtras();
      case 6:
         host = this.fragment;
         return host.requireActivity().getDefaultViewModelCreationExtras();
      case 7:
         host = this.fragment;
         return host.requireActivity().getDefaultViewModelCreationExtras();
      case 8:
         host = this.fragment;
         return host.requireActivity().getDefaultViewModelCreationExtras();
      case 9:
         host = this.fragment;
         return host.requireActivity().getDefaultViewModelCreationExtras();
      case 10:
         host = this.fragment;
         return host.requireActivity().getDefaultViewModelCreationExtras();
      case 11:
         host = this.fragment;
         return host.requireActivity().getDefaultViewModelCreationExtras();
      case 12:
         host = this.fragment;
         return host.requireActivity().getDefaultViewModelCreationExtras();
      case 13:
         host = this.fragment;
         return host.requireActivity().getDefaultViewModelCreationExtras();
      case 14:
         host = this.fragment;
         return host.requireActivity().getDefaultViewModelCreationExtras();
      case 15:
         host = this.fragment;
         return host.requireActivity().getDefaultViewModelCreationExtras();
      }
   }

   /**
    * This class caches nothing, so each invoke asks the activity again.
    */
   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return this.createViewModelExtras();
      case 1:
         return this.createViewModelExtras();
      case 2:
         return this.createViewModelExtras();
      case 3:
         return this.createViewModelExtras();
      case 4:
         return this.createViewModelExtras();
      case 5:
         return this.createViewModelExtras();
      case 6:
         return this.createViewModelExtras();
      case 7:
         return this.createViewModelExtras();
      case 8:
         return this.createViewModelExtras();
      case 9:
         return this.createViewModelExtras();
      case 10:
         return this.createViewModelExtras();
      case 11:
         return this.createViewModelExtras();
      case 12:
         return this.createViewModelExtras();
      case 13:
         return this.createViewModelExtras();
      case 14:
         return this.createViewModelExtras();
      case 15:
         return this.createViewModelExtras();
      default:
         return this.createViewModelExtras();
      }
   }
}
