/*
 * Holds the views of a form: two check boxes, an input field, a confirm button, three icons, three
 * containers and two shape layouts. The constructor stores each argument once, and getRoot returns
 * the first ShapeConstraintLayout argument.
 */
package app.live.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.components.shape.view.ShapeEditText;
import com.cb.global.view.CBButton;

import androidx.viewbinding.ViewBinding;

public final class CheckBoxFormBinding implements ViewBinding {
    public final CBButton confirmButton;
    public final ImageView iconOne;
    public final ImageView iconThree;
    public final ImageView iconTwo;
    /**
     * Stored from the first constructor argument and returned by getRoot. It is therefore the
     * hierarchy root, even though contentLayout is a layout of the same type.
     */
    public final ShapeConstraintLayout innerRootLayout;
    public final ShapeEditText inputField;
    public final CheckBox checkBoxTwo;
    public final CheckBox checkBoxOne;
    public final ConstraintLayout containerOne;
    public final ConstraintLayout containerTwo;
    public final ConstraintLayout containerThree;
    public final ShapeConstraintLayout contentLayout;

    /**
     * Arguments map by position. checkBox becomes checkBoxTwo and checkBox2 becomes checkBoxOne.
     * The images fill iconOne, iconTwo, iconThree in that order, which differs from field order.
     */
    public CheckBoxFormBinding(ShapeConstraintLayout shapeConstraintLayout, CBButton cBButton, CheckBox checkBox, CheckBox checkBox2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ShapeEditText shapeEditText, ImageView imageView, ImageView imageView2, ImageView imageView3, ShapeConstraintLayout shapeConstraintLayout2) {
        this.innerRootLayout = shapeConstraintLayout;
        this.confirmButton = cBButton;
        this.checkBoxTwo = checkBox;
        this.checkBoxOne = checkBox2;
        this.containerOne = constraintLayout;
        this.containerTwo = constraintLayout2;
        this.containerThree = constraintLayout3;
        this.inputField = shapeEditText;
        this.iconOne = imageView;
        this.iconTwo = imageView2;
        this.iconThree = imageView3;
        // The second ShapeConstraintLayout is the last parameter. Swapping the two shape layouts
        // at a call site still compiles but changes which one getRoot returns.
        this.contentLayout = shapeConstraintLayout2;
    }

    @Override
    public final View getRoot() {
        return this.innerRootLayout;
    }
}
