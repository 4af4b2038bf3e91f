/*
 * Handles clicks on the create-live screen, with the action number given at construction picking
 * the behavior. Action 0 disconnects and closes the activity, 1 opens the price picker, 2 opens
 * the beauty dialog and 3 switches the camera. Any other value requests media permission.
 */
package app.live.room2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.beauty.BeautyGroupDialog;
import app.beauty.PricePickerDialog;
import app.dynamic.details.DynamicLazyProvider;

import live.room.ui.ViewHelper;

import livetypes.PriceVisibility;

import pricing.PriceSelectListener;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int action;
    public final CreateLiveFragment owner;
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Disconnects first; finishing the activity is skipped when the fragment is
                // detached.
                owner.settings.disconnect();
                Activity activity = owner.getActivity();
                if (activity != null) activity.finish();
                break;
            }
            case 1: {
                int idx = CreateLiveFragment.initialValue;
                // Hides the bottom text before the picker shows.
                ViewHelper.hide(owner.getBinding().tvBottomContent);
                PricePickerDialog picker = new PricePickerDialog();
                int currentPrice = owner.maxLength;
                PriceVisibility visibility = owner.privacyType;
                // The picker is seeded with the stored private price and the current privacy type;
                // a selection comes back through PriceSelectListener.
                picker.price = currentPrice;
                picker.visibility = visibility;
                picker.priceCallback = new PriceSelectListener(owner, 1);

                Context context = view.getContext();
                picker.show(context, null);
                break;
            }
            case 2: {
                int idx = CreateLiveFragment.initialValue;
                ViewHelper.hide(owner.getBinding().tvLimitTitle);
                BeautyGroupDialog dialog = new BeautyGroupDialog();
                Context context = owner.requireContext();
                dialog.show(context, null);
                break;
            }
            case 3:
                owner.settings.switchCamera();
                break;
            default: {
                int idx = CreateLiveFragment.initialValue;
                // STRING_CONSUMER is one of the two callbacks passed here; it only casts its
                // String argument and returns Unit.
                owner.requestMediaPermission(UnitConsumer.STRING_CONSUMER, new DynamicLazyProvider(owner, 16));
                break;
            }
        }
    }

    public ToolbarClickListener(CreateLiveFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }
}
