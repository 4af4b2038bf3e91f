/*
 * Lets the user set a price and pick one of two visibility options, then hands both to a
 * caller-supplied callback. onCreateView builds the CheckBoxFormBinding that every other method
 * reads, so it must run first. setUpListeners then loads any saved default price and shows it. It
 * also attaches ClickHandler2 and CheckedChangeHandler instances with fixed action codes and
 * checks the box that matches visibility. Those handlers change price and visibility directly and
 * call setPanelVisibility to animate the second container in or out; confirming stores the chosen
 * price as the next default.
 */
package app.beauty;

import session.UserSession;

import androidx.viewbinding.ViewBindings;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.components.shape.view.ShapeEditText;
import com.cb.global.view.CBButton;
import com.cb.global.view.CBTextView;

import app.chat3.TextChangeListener;
import app.live.databinding.CheckBoxFormBinding;
import app.store.UserInfoStore;
import base.BaseFragment;
import config.ConfigHolder;
import livetypes.PriceVisibility;
import androidx.transition.TransitionManager;
import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PricePickerDialog extends BaseFragment<Object> {
    /**
     * Assigned 0 in the static initializer.
     */
    public static final int INITIAL_INDEX;
    /**
     * Null until onCreateView succeeds; each method re-reads it and throws Kotlin's
     * uninitialized-property exception if it is still null.
     */
    public CheckBoxFormBinding binding;
    /**
     * Invoked on confirm with the price and visibility; when it is null, confirming still saves
     * the price and closes.
     */
    public Function2 priceCallback;
    /**
     * Starting value, replaced in setUpListeners by a stored default when one exists; the step
     * buttons keep it within 0 to 10,000,000.
     */
    public int price = 500;
    /**
     * setUpListeners checks the box that matches this value's ordinal.
     */
    public PriceVisibility visibility = PriceVisibility.PUBLIC;

    @Override
    public final void initArguments(Bundle savedInstanceState) {
      
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container) {
        // Before each lookup the id is stored in i, so when one is missing control falls through
        // to the end and the exception names exactly that view.
        View inflate = inflater.inflate(2131558507, container, false);
        int i = 2131361974;
        final CBButton confirmButton = (CBButton) ViewBindings.findChildViewById(inflate, 2131361974);
        if (confirmButton != null) {
            i = 2131362000;
            final CheckBox checkBoxOne = (CheckBox) ViewBindings.findChildViewById(inflate, 2131362000);
            if (checkBoxOne != null) {
                i = 2131362001;
                final CheckBox checkBoxTwo = (CheckBox) ViewBindings.findChildViewById(inflate, 2131362001);
                if (checkBoxTwo != null) {
                    i = 2131362036;
                    final ConstraintLayout containerOne = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362036);
                    if (containerOne != null) {
                        i = 2131362037;
                        final ConstraintLayout containerTwo = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362037);
                        if (containerTwo != null) {
                            i = 2131362038;
                            final ConstraintLayout containerThree = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362038);
                            if (containerThree != null) {
                                i = 2131362175;
                                final ShapeEditText inputField = (ShapeEditText) ViewBindings.findChildViewById(inflate, 2131362175);
                                if (inputField != null) {
                                    i = 2131362378;
                                    final ImageView iconOne = (ImageView) ViewBindings.findChildViewById(inflate, 2131362378);
                                    if (iconOne != null) {
                                        i = 2131362396;
                                        final ImageView iconTwo = (ImageView) ViewBindings.findChildViewById(inflate, 2131362396);
                                        if (iconTwo != null) {
                                            i = 2131362460;
                                            // Some views are only checked for presence and are not
                                            // kept in the binding; a missing one still aborts
                                            // creation.
                                            if ((ImageView) ViewBindings.findChildViewById(inflate, 2131362460) != null) {
                                                i = 2131362463;
                                                if ((ImageView) ViewBindings.findChildViewById(inflate, 2131362463) != null) {
                                                    i = 2131362472;
                                                    final ImageView iconThree = (ImageView) ViewBindings.findChildViewById(inflate, 2131362472);
                                                    if (iconThree != null) {
                                                        // The root must be a ShapeConstraintLayout or this
                                                        // cast throws; it is passed to the binding twice.
                                                        final ShapeConstraintLayout shapeConstraintLayout = (ShapeConstraintLayout) inflate;
                                                        // From here on i is not updated before each lookup,
                                                        // so each failure branch sets it instead, keeping
                                                        // the error message accurate.
                                                        if ((TextView) ViewBindings.findChildViewById(inflate, 2131363206) != null) {
                                                            if ((TextView) ViewBindings.findChildViewById(inflate, 2131363283) != null) {
                                                                if ((TextView) ViewBindings.findChildViewById(inflate, 2131363284) != null) {
                                                                    if ((TextView) ViewBindings.findChildViewById(inflate, 2131363294) != null) {
                                                                        if ((TextView) ViewBindings.findChildViewById(inflate, 2131363295) != null) {
                                                                            if ((TextView) ViewBindings.findChildViewById(inflate, 2131363326) != null) {
                                                                                if ((TextView) ViewBindings.findChildViewById(inflate, 2131363327) != null) {
                                                                                    if ((CBTextView) ViewBindings.findChildViewById(inflate, 2131363344) != null) {
                                                                                        this.binding = new CheckBoxFormBinding(shapeConstraintLayout, confirmButton, checkBoxOne, checkBoxTwo, containerOne, containerTwo, containerThree, inputField, iconOne, iconTwo, iconThree, shapeConstraintLayout);
                                                                                        return shapeConstraintLayout;
                                                                                    }
                                                                                    i = 2131363344;
                                                                                } else {
                                                                                    i = 2131363327;
                                                                                }
                                                                            } else {
                                                                                i = 2131363326;
                                                                            }
                                                                        } else {
                                                                            i = 2131363295;
                                                                        }
                                                                    } else {
                                                                        i = 2131363294;
                                                                    }
                                                                } else {
                                                                    i = 2131363284;
                                                                }
                                                            } else {
                                                                i = 2131363283;
                                                            }
                                                        } else {
                                                            i = 2131363206;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed, and i then holds that view's id.
        final String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        // Shows whatever price holds at this moment; setUpListeners writes the field again after
        // loading the saved default.
        CheckBoxFormBinding binding = this.binding;
        if (binding != null) {
            binding.inputField.setText(String.valueOf(this.price));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Animates containerTwo to the given visibility, for example 0 for VISIBLE or 8 for GONE. It
     * returns early when the container already has that state, so checking the same box again
     * starts no transition.
     */
    public final void setPanelVisibility(final int state) {
        CheckBoxFormBinding binding = this.binding;
        if (binding != null) {
            if (state == binding.containerTwo.getVisibility()) {
                return;
            }
            final ConstraintSet set = new ConstraintSet();
            final CheckBoxFormBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Cloning the current constraints first keeps every other view where it is, so only
            // containerTwo's visibility changes.
            set.clone(binding2.innerRootLayout);
            final CheckBoxFormBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            set.setVisibility(binding3.containerTwo.getId(), state);
            final CheckBoxFormBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Must begin before applyTo so that the transition captures the old layout and
            // animates to the new one.
            TransitionManager.beginDelayedTransition(binding4.innerRootLayout, null);
            final CheckBoxFormBinding binding5 = this.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final ConstraintLayout innerRootLayout = binding5.innerRootLayout;
            set.applyTo(innerRootLayout);
            innerRootLayout.setConstraintSet(null);
            innerRootLayout.requestLayout();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void setUpListeners() {
      
        final Lazy providerLazy = UserInfoStore.provider;
        final UserInfoStore userInfoStore = UserSession.getInstance();
        // -1 means no stored value; any stored value, including 0, replaces the starting 500.
        final int storedPrice = userInfoStore.personalInfo.getInt(-1, "default_price");
        if (storedPrice != -1) {
            this.price = storedPrice;
        }
        CheckBoxFormBinding binding = this.binding;
        if (binding != null) {
            // Action codes pick the ClickHandler2 branch: 0 closes, 1 raises and 2 lowers by 100,
            // 3 and 4 pick a visibility, and 5 confirms.
            binding.iconTwo.setOnClickListener(new ClickHandler2( this, 0));
            final CheckBoxFormBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The text listener is added before the text is set below, so it also receives the
            // initial value.
            binding2.inputField.addTextChangedListener(new TextChangeListener(this,3));
            final CheckBoxFormBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.inputField.setText(String.valueOf(this.price));
            final CheckBoxFormBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding4.iconOne.setOnClickListener(new ClickHandler2(this, 1));
            final CheckBoxFormBinding binding5 = this.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding5.iconThree.setOnClickListener(new ClickHandler2(this, 2));
            final CheckBoxFormBinding binding6 = this.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Tapping a whole container, not just its box, picks that option: containerThree gives
            // PUBLIC with checkBoxTwo and containerOne gives PRIVATE with checkBoxOne.
            binding6.containerThree.setOnClickListener(new ClickHandler2(this,3));
            final CheckBoxFormBinding binding7 = this.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding7.containerOne.setOnClickListener(new ClickHandler2(this, 4));
            final CheckBoxFormBinding binding8 = this.binding;
            if (binding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Checking checkBoxTwo hides containerTwo and checking checkBoxOne shows it;
            // unchecking either does nothing.
            binding8.checkBoxTwo.setOnCheckedChangeListener(new CheckedChangeHandler(this, 0));
            final CheckBoxFormBinding binding9 = this.binding;
            if (binding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding9.checkBoxOne.setOnCheckedChangeListener(new CheckedChangeHandler(this, 1));
            final CheckBoxFormBinding binding10 = this.binding;
            if (binding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding10.confirmButton.setOnClickListener(new ClickHandler2(this, 5));
            // Runs after every listener is attached, so if the box was unchecked, checking it here
            // also fires its CheckedChangeHandler and sets the panel to match.
            final int ordinal = this.visibility.ordinal();
            CheckBox checkBox;
            if (ordinal == 0) {
                final CheckBoxFormBinding binding11 = this.binding;
                if (binding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                checkBox = binding11.checkBoxTwo;
            }
            else {
                // Any ordinal other than 0 or 1 leaves both boxes unchanged.
                if (ordinal != 1) {
                    return;
                }
                final CheckBoxFormBinding binding12 = this.binding;
                if (binding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                checkBox = binding12.checkBoxOne;
            }
            checkBox.setChecked(true);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    static {
        INITIAL_INDEX = 0;
        new ConfigHolder(27, 0);
    }
}
