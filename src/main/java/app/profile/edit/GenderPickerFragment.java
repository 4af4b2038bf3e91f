/*
 * Dialog for choosing a gender through two selectable rows, two check boxes and cancel/confirm
 * buttons. createView looks up eight child views, fails on the first one that is missing, and
 * stores them in a GenderPickerBinding. setupViews copies the gender field into the check boxes,
 * then registers a GenderClickHandler with actions 0 to 3 on the male row, the female row, cancel
 * and confirm. The gender field is the shared state: handlers write it on selection and read it on
 * confirm, and a caller may set it before setupViews to preselect a row.
 */
package app.profile.edit;

import live.room.ui.ViewHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import app.binding.GenderPickerBinding;

import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.components.shape.layout.ShapeFrameLayout;
import com.cb.global.view.CBTextView;
import com.cb.global.view.NegativeButton;
import com.cb.global.view.PositiveGradientButton;
import com.cb.httpworker.bean.Gender;

import base.BaseFragment;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GenderPickerFragment extends BaseFragment<Object> {
    public GenderPickerBinding binding;
    /**
     * Receives the chosen Gender on confirm; when it is null, confirm only dismisses.
     */
    public Function1 listener;
    /**
     * Starts as UNSET, so confirming without touching a row sends UNSET.
     */
    public Gender gender = Gender.UNSET;

    @Override
    public final void readArguments(Bundle bundle) {
    }

    // reflects the selected gender in the two check boxes
    public final void setGender(Gender gender) {
        // MALE or FEMALE checks exactly one box and clears the other, UNSET clears both, and any
        // other value hits default and leaves both boxes unchanged. Every handled branch needs
        // binding, so calling this before createView throws.
        switch (gender) {
            case MALE: {
                GenderPickerBinding genderPickerBinding = this.binding;
                if (genderPickerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((CheckBox) genderPickerBinding.maleCheck).setChecked(true);
                GenderPickerBinding genderPickerBinding2 = this.binding;
                if (genderPickerBinding2 != null) {
                    ((CheckBox) genderPickerBinding2.femaleCheck).setChecked(false);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case FEMALE: {
                GenderPickerBinding genderPickerBinding3 = this.binding;
                if (genderPickerBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((CheckBox) genderPickerBinding3.maleCheck).setChecked(false);
                GenderPickerBinding genderPickerBinding4 = this.binding;
                if (genderPickerBinding4 != null) {
                    ((CheckBox) genderPickerBinding4.femaleCheck).setChecked(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case UNSET: {
                GenderPickerBinding genderPickerBinding5 = this.binding;
                if (genderPickerBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((CheckBox) genderPickerBinding5.maleCheck).setChecked(false);
                GenderPickerBinding genderPickerBinding6 = this.binding;
                if (genderPickerBinding6 != null) {
                    ((CheckBox) genderPickerBinding6.femaleCheck).setChecked(false);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default:
                return;
        }
    }

    @Override
    public final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The root is cast to ShapeConstraintLayout below, so the inflated layout's root element
        // must be of that type or a ClassCastException follows.
        View view = layoutInflater.inflate(2131558519, viewGroup, false);
        // i is reassigned before each lookup so the exception at the end names the view that was
        // not found.
        int i = 2131361951;
        NegativeButton negativeButton = (NegativeButton) ViewBindings.findChildViewById(view, 2131361951);
        if (negativeButton != null) {
            i = 2131361954;
            PositiveGradientButton positiveGradientButton = (PositiveGradientButton) ViewBindings.findChildViewById(view, 2131361954);
            if (positiveGradientButton != null) {
                i = 2131362003;
                // These check boxes only display the state: setupViews attaches the click handlers
                // to the two ShapeFrameLayouts, not to the boxes.
                CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, 2131362003);
                if (checkBox != null) {
                    i = 2131362004;
                    CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(view, 2131362004);
                    if (checkBox2 != null) {
                        i = 2131362259;
                        ShapeFrameLayout shapeFrameLayout = (ShapeFrameLayout) ViewBindings.findChildViewById(view, 2131362259);
                        if (shapeFrameLayout != null) {
                            i = 2131362260;
                            ShapeFrameLayout shapeFrameLayout2 = (ShapeFrameLayout) ViewBindings.findChildViewById(view, 2131362260);
                            if (shapeFrameLayout2 != null) {
                                i = 2131363105;
                                CBTextView cBTextView = (CBTextView) ViewBindings.findChildViewById(view, 2131363105);
                                if (cBTextView != null) {
                                    i = 2131363344;
                                    CBTextView cBTextView2 = (CBTextView) ViewBindings.findChildViewById(view, 2131363344);
                                    if (cBTextView2 != null) {
                                        ShapeConstraintLayout shapeConstraintLayout = (ShapeConstraintLayout) view;
                                        this.binding = new GenderPickerBinding(shapeConstraintLayout, negativeButton, positiveGradientButton, checkBox, checkBox2, shapeFrameLayout, shapeFrameLayout2, cBTextView, cBTextView2, 2);
                                        return shapeConstraintLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the saved id into a readable
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onRelease() {
    }

    @Override
    public final void setupViews() {
        // Runs first so a gender preset by the caller already shows as checked before any click
        // handler exists.
        setGender(this.gender);
        GenderPickerBinding genderPickerBinding3 = this.binding;
        if (genderPickerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Clicks go through setThrottledClickListener with GenderClickHandler as the Function1
        // callback, not through a plain OnClickListener.
        ViewHelper.setThrottledClickListener((ShapeFrameLayout) genderPickerBinding3.maleLayout, new GenderClickHandler(this, 0));
        GenderPickerBinding genderPickerBinding4 = this.binding;
        if (genderPickerBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewHelper.setThrottledClickListener((ShapeFrameLayout) genderPickerBinding4.femaleLayout, new GenderClickHandler(this, 1));
        GenderPickerBinding genderPickerBinding5 = this.binding;
        if (genderPickerBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Action 2 only dismisses; the chosen gender is not reported.
        ViewHelper.setThrottledClickListener((NegativeButton) genderPickerBinding5.cancelButton, new GenderClickHandler(this, 2));
        GenderPickerBinding genderPickerBinding6 = this.binding;
        if (genderPickerBinding6 != null) {
            // Action 3 falls into GenderClickHandler's default branch, which sends gender to
            // listener and then dismisses.
            ViewHelper.setThrottledClickListener((PositiveGradientButton) genderPickerBinding6.confirmButton, new GenderClickHandler(this, 3));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
