/*
 * Holds references to a layout under a ConstraintLayout root. It covers two CBEditText inputs,
 * gender and level views, an avatar image, four text labels, a LinearLayout, two PositiveButton
 * instances and a nested binding for an included sub-layout. The constructor supplies every
 * reference, so the caller must find each view beforehand. getRoot returns the ConstraintLayout
 * for attaching.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cb.global.view.CBEditText;
import com.cb.global.view.GenderView;
import com.cb.global.view.LevelView;
import com.cb.global.view.PositiveButton;

import binding.BlockContentBinding;

public final class EditProfileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final GenderView genderView;

    @NonNull
    public final LevelView levelView;

    @NonNull
    public final CBEditText nameInput;

    @NonNull
    public final CBEditText phoneInput;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final PositiveButton positiveButton;

    @NonNull
    public final PositiveButton secondaryButton;

    @NonNull
    public final BlockContentBinding sidebarView;

    @NonNull
    public final LinearLayout tagLayout;

    @NonNull
    public final TextView titleText;

    /**
     * The fourteen parameters are taken by position, in an order unlike the field order.
     * Same-typed neighbours can be swapped without a compile error: the two buttons, the two
     * inputs and the four TextViews. Match each argument to the field it is assigned to when
     * calling or editing this.
     */
    public EditProfileBinding(@NonNull ConstraintLayout rootView,
            @NonNull PositiveButton positiveButton, @NonNull PositiveButton secondaryButton,
            @NonNull TextView titleText, @NonNull CBEditText nameInput,
            @NonNull CBEditText phoneInput, @NonNull GenderView genderView,
            @NonNull LinearLayout tagLayout, @NonNull ImageView avatarView,
            @NonNull LevelView levelView, @NonNull TextView addressText,
            @NonNull BlockContentBinding sidebarView, @NonNull TextView subtitleText,
            @NonNull TextView noteText) {
        this.root = rootView;
        this.positiveButton = positiveButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.genderView = genderView;
        this.tagLayout = tagLayout;
        this.avatarView = avatarView;
        this.levelView = levelView;
        this.addressText = addressText;
        this.sidebarView = sidebarView;
        this.subtitleText = subtitleText;
        this.noteText = noteText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
