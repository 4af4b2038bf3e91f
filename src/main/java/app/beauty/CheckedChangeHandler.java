/*
 * Reacts to a checkbox or chip state change according to the action code given at construction.
 * Codes 0 and 1 expect a PricePickerDialog owner and, only when the box becomes checked, hide or
 * show that dialog's second panel. Any other code expects a Chip owner and forwards the event to
 * the chip's internal listener, which it reads by reflection.
 */
package app.beauty;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    /**
     * Chooses the branch in onCheckedChanged; owner must have the type that branch casts to, or a
     * ClassCastException follows.
     */
    public final int action;
    public final Object owner; 

    public CheckedChangeHandler(Object owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Object target;
        switch (this.action) {
            case 0: {
                target  = this.owner;    
                PricePickerDialog dialog = (PricePickerDialog) target; 
                int initialIndex = PricePickerDialog.INITIAL_INDEX;
                
                // Unchecking does nothing here; the other box becoming checked drives the opposite
                // change. 8 is GONE.
                if (isChecked) {
                    dialog.setPanelVisibility(8);
                }
                return;
            }

            case 1: {
                target  = this.owner;    
                PricePickerDialog dialog = (PricePickerDialog) target; 
                int initialIndex = PricePickerDialog.INITIAL_INDEX;

                if (isChecked) {
                    dialog.setPanelVisibility(0);
                }
                return;
            }

            default: {
                target  = this.owner; 
                Chip chip = (Chip) target; 
                CompoundButton.OnCheckedChangeListener listener;
                try {
                    // If the field cannot be found or read, listener stays null and the event is
                    // dropped without an exception.
                    java.lang.reflect.Field field = Chip.class.getDeclaredField("onCheckedChangeListenerInternal");
                    field.setAccessible(true);
                    listener = (CompoundButton.OnCheckedChangeListener) field.get(chip);
                } catch (ReflectiveOperationException e) {
                    listener = null;
                }
                
                if (listener != null) {
                    listener.onCheckedChanged(buttonView, isChecked);
                }
                return;
            }
        }
    }
}
