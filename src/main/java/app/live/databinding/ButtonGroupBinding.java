/*
 * Keeps references to a button, three icons and two inner containers under one shape layout. The
 * constructor sets them once, and none can change afterwards because every field is final.
 */
package app.live.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.global.view.CBButton;

import androidx.viewbinding.ViewBinding;

/**
 * The root is rootLayout, a ShapeConstraintLayout. containerOne and containerTwo are plain
 * ConstraintLayouts inside it.
 */
public final class ButtonGroupBinding implements ViewBinding {
    public final CBButton actionButton;
    public final ImageView iconOne;
    public final ImageView iconThree;
    public final ImageView iconTwo;
    public final ShapeConstraintLayout rootLayout;
    public final ConstraintLayout containerOne;
    public final ConstraintLayout containerTwo;

    /**
     * Arguments are stored by position. The three ImageViews fill iconOne, iconTwo and iconThree
     * in call order, although the fields are declared One, Three, Two. The two ConstraintLayouts
     * go to containerOne and then containerTwo.
     */
    public ButtonGroupBinding(ShapeConstraintLayout shapeConstraintLayout, CBButton cBButton, ImageView imageView, ImageView imageView2, ImageView imageView3, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2) {
        this.rootLayout = shapeConstraintLayout;
        this.actionButton = cBButton;
        this.iconOne = imageView;
        this.iconTwo = imageView2;
        this.iconThree = imageView3;
        this.containerOne = constraintLayout;
        this.containerTwo = constraintLayout2;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
