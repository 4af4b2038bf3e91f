/*
 * Relays the results of a payment to the screen that started it. The kind value decides both the
 * type that target is cast to and the reaction. onError closes the loading dialog, then toasts the
 * message on the target's context, and for kind 1 calls FirstRechargeDialog.startPurchase after
 * the toast; onWebPayStarted only closes the loading dialog. Kind 2 closes its loading state
 * through the CoinExchangeFragment's repository, and the other kinds go through
 * ViewHelper.dismissFragmentDialog on an activity. The Fragment constructor takes kind from its
 * caller, and it must match the fragment's real class for the casts in onError to hold; the
 * activity constructor always sets kind 4, which the default branches handle.
 */
package app.gift;

import callback.PayCallback;
import app.flow.ToastUtils;
import live.room.ui.ViewHelper;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class RechargeCallback implements PayCallback {
   /**
    * Chooses the branch in both callbacks: 0 to 3 expect the matching fragment class in target,
    * and other values reach the default branches, which treat target as an activity.
    */
   public final int kind;
   public final Object target;

   public RechargeCallback(Fragment fragment, int kind) {
      this.kind = kind;
      this.target = fragment;
   }

   @Override
   public final void onError(String message) {
      Object target = this.target;
      switch (kind) {
         case 0: {
            RechargeFragment fragment = (RechargeFragment) target;
            FragmentActivity activity = fragment.getActivity();
            // getActivity and getContext return null once a fragment is detached, so each step is
            // skipped on its own and the toast can still show when only the activity is gone.
            if (activity != null) {
               ViewHelper.dismissFragmentDialog(activity);
            }

            Context context = fragment.getContext();
            if (context != null) {
               ToastUtils.showToastString(context, message);
            }
            return;
         }
         case 1: {
            FirstRechargeDialog dialog = (FirstRechargeDialog) target;
            FragmentActivity activity = dialog.getActivity();
            if (activity != null) {
               ViewHelper.dismissFragmentDialog(activity);
            }

            Context context = dialog.getContext();
            if (context != null) {
               ToastUtils.showToastString(context, message);
            }

            FirstRechargeDialog.startPurchase(dialog);
            return;
         }
         case 2: {
            CoinExchangeFragment fragment = (CoinExchangeFragment) target;
            // This kind closes the exchange loading dialog instead of the activity-level one.
            fragment.getRepository().dismissLoading();
            Context context = fragment.getContext();
            if (context != null) {
               ToastUtils.showToastString(context, message);
            }
            return;
         }
         case 3: {
            app.recharge.RechargeFragment fragment = (app.recharge.RechargeFragment) target;
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
               ViewHelper.dismissFragmentDialog(activity);
            }

            Context context = fragment.getContext();
            if (context != null) {
               ToastUtils.showToastString(context, message);
            }
            return;
         }
         default: {
            // The activity is held directly rather than looked up through a fragment, so it is
            // used without a null check.
            FragmentActivity activity = (FragmentActivity) target;
            ViewHelper.dismissFragmentDialog(activity);
            ToastUtils.showToastString(activity, message);
            return;
         }
      }
   }

   /** The purchase went on in the browser: the screen's loading dialog closes. */
   @Override
   public final void onWebPayStarted() {
      if (kind == 2) {
         ((CoinExchangeFragment) target).getRepository().dismissLoading();
         return;
      }
      // The instanceof test lets one line serve every remaining kind: a fragment target yields its
      // activity, which is null when detached, and an activity target is used as it is.
      FragmentActivity activity = target instanceof Fragment ? ((Fragment) target).getActivity() : (FragmentActivity) target;
      if (activity != null) {
         ViewHelper.dismissFragmentDialog(activity);
      }
   }

   public RechargeCallback(FragmentActivity activity) {
      kind = 4;
      target = activity;
   }
}
