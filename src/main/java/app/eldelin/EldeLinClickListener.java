/*
 * Click handler for EldeLinActivity whose behaviour is fixed by the index given at construction.
 * Index 0 or 1 moves the activity's pager to that page, and any other index opens
 * EarningDetailActivity. invoke takes the clicked View, passes it to handleClick and returns Unit,
 * so the object fits a one-argument function slot.
 */
package app.eldelin;

import android.content.Intent;
import android.view.View;

import kotlin.Unit;

import com.sysaro.product.EldeLinActivity;
import com.sysaro.product.EarningDetailActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.ui.binding.ConstraintViewBinding;

public final class EldeLinClickListener extends Lambda implements Function1 {
   public final int index;
   public final EldeLinActivity activity;

   /**
    * Reads the pager from the activity's view binding on every click, so the binding must already
    * exist; the view is used only for its Context when starting the detail screen.
    */
   public final void handleClick(View view) {
      switch(this.index) {
      case 0:
         ((ConstraintViewBinding)activity.getViewBinding()).pager.setCurrentItem(0);
         break;
      case 1:
         ((ConstraintViewBinding)activity.getViewBinding()).pager.setCurrentItem(1);
         break;
      default:
         Intent intent = new Intent(view.getContext(), EarningDetailActivity.class);
         activity.startActivity(intent);
      }

   }

   public EldeLinClickListener(EldeLinActivity activity, int index) {
      super(1);
      this.index = index;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object view) {
      Unit result;
      switch(this.index) {
      case 0:
         result = Unit.INSTANCE;
         this.handleClick((View)view);
         break;
      case 1:
         result = Unit.INSTANCE;
         this.handleClick((View)view);
         break;
      default:
         result = Unit.INSTANCE;
         this.handleClick((View)view);
      }

      return result;
   }
}
