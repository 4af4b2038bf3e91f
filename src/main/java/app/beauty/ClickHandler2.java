/*
 * Handles taps inside PricePickerDialog, choosing the reaction by the action code passed in. Code
 * 0 closes the dialog, and 1 and 2 raise or lower price by 100, clamped to 0 through 10,000,000,
 * then write it into the input field. Codes 3 and 4 check one visibility box, uncheck the other
 * and set the matching PriceVisibility, and any other code confirms the choice. It reads and
 * writes the dialog's public price, visibility, binding and priceCallback fields directly, so it
 * needs onCreateView to have run first.
 */
package app.beauty;

import session.UserSession;

import android.view.View;

import java.lang.reflect.Field;

import app.flow.ToastUtils;
import app.live.databinding.CheckBoxFormBinding;
import app.store.UserInfoStore;
import livetypes.PriceVisibility;
import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler2 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; PricePickerDialog.setUpListeners passes 0 to 5.
     */
    public final int action;
    public final PricePickerDialog owner;

    public ClickHandler2(PricePickerDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                PricePickerDialog price = this.owner;
                int initialIndex = PricePickerDialog.INITIAL_INDEX;
                
                price.dismissDialog();
                return;
            }

            case 1: {
                
                PricePickerDialog price = this.owner;
                // Example: 9,999,950 plus 100 gives 10,000,050, which is clamped to 10,000,000.
                price.price=price.price+100;
                if (price.price >= 10000000) {
                    price.price = 10000000;
                }
                CheckBoxFormBinding ccftb = price.binding;
                if (ccftb != null) {
                    // The field is refreshed after clamping so it always shows the stored value,
                    // including the limit.
                    ccftb.inputField.setText(String.valueOf(owner.price));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }

            case 2: {
                PricePickerDialog price = owner;
                // Example: 50 minus 100 gives -50, which is clamped to 0.
                price.price=price.price-100;
                if (price.price <= 0) {
                    price.price = 0;
                }
                CheckBoxFormBinding ccftb = price.binding;
                if (ccftb != null) {
                    ccftb.inputField.setText(String.valueOf(owner.price));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }

            case 3: {
                PricePickerDialog price = owner;
                CheckBoxFormBinding ccftb = owner.binding;
                if (ccftb != null) {
                    // When the state actually changes, this fires checkBoxTwo's
                    // CheckedChangeHandler (action 0), which hides the second container.
                    ccftb.checkBoxTwo.setChecked(true);
                    CheckBoxFormBinding ccftb1 = price.binding;
                    if (ccftb1 != null) {
                        ccftb1.checkBoxOne.setChecked(false);
                        price.visibility = PriceVisibility.PUBLIC;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }

            case 4: {
                PricePickerDialog price = owner;
                CheckBoxFormBinding ccftb = price.binding;
                if (ccftb != null) {
                    // When the state actually changes, this fires checkBoxOne's
                    // CheckedChangeHandler (action 1), which shows the second container.
                    ccftb.checkBoxOne.setChecked(true);
                    CheckBoxFormBinding ccftb1 = price.binding;
                    if (ccftb1 != null) {
                        ccftb1.checkBoxTwo.setChecked(false);
                        price.visibility = PriceVisibility.PRIVATE;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }

            default: {
                PricePickerDialog price = owner;
                int currentPrice = price.price;
                // Only prices in steps of 100 are accepted
                if (currentPrice % 100 == 0) {
                    // Example: 1,200 passes, so the price and visibility go to priceCallback if
                    // one is set, the price is saved and the dialog closes; 1,250 fails and only a
                    // toast is shown.
                    Function2 priceCallback = price.priceCallback;
                    if (priceCallback != null) {
                        priceCallback.invoke(currentPrice, price.visibility);
                    }

                    Lazy providerLazy = UserInfoStore.provider;
                    UserInfoStore userInfoStore = UserSession.getInstance();
                    // Saved under the same key that setUpListeners reads, so the next dialog opens
                    // at this price.
                    userInfoStore.personalInfo.putInt(price.price, "default_price");

                    price.dismissDialog();
                    return;
                }

                Field field = ToastUtils.toastTnField;
                // The dialog stays open so the value can be corrected.
                ToastUtils.showToastResId(2131952183, price.requireContext());
                return;
            }
        }
    }
}
