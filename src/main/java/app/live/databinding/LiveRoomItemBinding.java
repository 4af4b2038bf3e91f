/*
 * Serves two different list item layouts with one class. Each constructor stores its own set of
 * view types into shared fields and records which one ran in id. Fields are typed widely (View,
 * ViewGroup, Object) so that either layout fits, and a caller must check id before casting a field
 * to its concrete type.
 */
package app.live.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.global.view.CBButton;
import com.cb.global.view.CBTextView;
import com.cb.global.view.LivingView;
import com.cb.global.view.RoundImageView;
import com.google.android.material.imageview.ShapeableImageView;
import com.sysaro.live.view.LiveRoomInterceptTouchView;

import livebinding.LoadingCardBinding;
import org.libpag.PAGView;
import androidx.viewbinding.ViewBinding;

public final class LiveRoomItemBinding implements ViewBinding {
    // Tells which of the two layouts this binding was built from
    public final int id;
    public final ConstraintLayout root;
    public final ShapeableImageView avatarImage;
    public final View firstView;
    public final View secondView;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final View thirdView;
    /**
     * A ViewGroup in both variants: a LivingView from the first constructor and a
     * ShapeConstraintLayout from the second.
     */
    public final ViewGroup container;
    public final View fourthView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final View extraView;
    /**
     * Holds a TextView when id is 1 and a nested LoadingCardBinding when id is 0, hence the Object
     * type.
     */
    public final Object extra;

    public LiveRoomItemBinding(ConstraintLayout root, ShapeableImageView avatarImage, ShapeableImageView firstView,
            ShapeableImageView secondView, ImageView firstIcon, ImageView secondIcon, LivingView thirdView,
            LivingView container, LivingView fourthView, TextView firstText, TextView secondText, TextView thirdText,
            TextView fourthText, TextView extraView, TextView extra) {
        // Set to 1 here and to 0 by the other constructor; getRoot switches on this value.
        this.id = 1;
        this.root = root;
        this.avatarImage = avatarImage;
        this.firstView = firstView;
        this.secondView = secondView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdView = thirdView;
        this.container = container;
        this.fourthView = fourthView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.extraView = extraView;
        this.extra = extra;
    }

    @Override
    public final View getRoot() {
        int variant = this.id;
        ConstraintLayout root = this.root;
        // The case 0 cast to LiveRoomInterceptTouchView always holds, because only the constructor
        // that sets id 0 stores that type. Both branches return the same object.
        switch (variant) {
            case 0:
                return (LiveRoomInterceptTouchView) root;
            default:
                return root;
        }
    }

    /**
     * Parameters come in a different order from the first constructor. container is the sixth
     * argument with the icons after it, and extraView and extra take a LinearLayout and a nested
     * binding.
     */
    public LiveRoomItemBinding(LiveRoomInterceptTouchView root, RoundImageView avatarImage, CBButton firstView,
            PAGView secondView, PAGView thirdView, ShapeConstraintLayout container, ImageView firstIcon,
            ImageView secondIcon, CBTextView fourthView, LinearLayout extraView, LoadingCardBinding extra,
            CBTextView thirdText, TextView firstText, CBTextView fourthText, TextView secondText) {
        this.id = 0;
        this.root = root;
        this.avatarImage = avatarImage;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.container = container;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.fourthView = fourthView;
        this.extraView = extraView;
        this.extra = extra;
        this.thirdText = thirdText;
        this.firstText = firstText;
        this.fourthText = fourthText;
        this.secondText = secondText;
    }
}
