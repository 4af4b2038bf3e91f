/*
 * Inflates a detail layout whose root is a ScrollView and binds fifteen child views by id. They
 * range from a title ShapeTextView and two plain Views to frames, rows and text labels. The static
 * inflate walks twenty-two ids in a fixed order. Seven of them are only checked for presence and
 * then dropped, so the layout must still contain them even though no field refers to them. Any
 * absent id ends the walk and raises a NullPointerException naming that resource. When every id is
 * present, the constructor receives the fifteen kept views.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.components.shape.layout.ShapeLinearLayout;
import com.cb.components.shape.view.ShapeTextView;
import com.cb.global.view.CBTextView;

import androidx.viewbinding.ViewBindings;

public final class ScrollDetailBinding implements ViewBinding {
    @NonNull
    public final ScrollView root;

    @NonNull
    public final TextView ageText;

    @NonNull
    public final TextView bioText;

    @NonNull
    public final TextView cityText;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView genderText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ShapeLinearLayout row1;

    @NonNull
    public final ShapeLinearLayout row2;

    @NonNull
    public final View separator;

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final ShapeTextView titleView;

    /**
     * The sixteen parameters come in an order unlike the field order. They include two Views, two
     * FrameLayouts, two ShapeLinearLayouts and eight TextViews, which the compiler treats as
     * interchangeable. inflate passes them by position, so any reorder here must be matched in
     * that call.
     */
    public ScrollDetailBinding(@NonNull ScrollView rootView, @NonNull ShapeTextView titleView,
            @NonNull View divider, @NonNull View separator, @NonNull FrameLayout frame,
            @NonNull ShapeLinearLayout row1, @NonNull ShapeLinearLayout row2,
            @NonNull FrameLayout bottomFrame, @NonNull TextView nameText,
            @NonNull TextView ageText, @NonNull TextView genderText, @NonNull TextView levelText,
            @NonNull TextView cityText, @NonNull TextView bioText, @NonNull TextView tagText,
            @NonNull TextView timeText) {
        this.root = rootView;
        this.ageText = ageText;
        this.bioText = bioText;
        this.cityText = cityText;
        this.frame = frame;
        this.divider = divider;
        this.genderText = genderText;
        this.levelText = levelText;
        this.nameText = nameText;
        this.row1 = row1;
        this.row2 = row2;
        this.separator = separator;
        this.bottomFrame = bottomFrame;
        this.tagText = tagText;
        this.timeText = timeText;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ScrollDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // With attachToRoot false, the scroll view comes back detached. parent, if non-null, only
        // supplies its layout parameters.
        View root = inflater.inflate(2131558589, parent, false);
        // Reassigned before each of the twenty-two lookups, so after a break it names the view
        // that was missing.
        int id;
        missingId: {
            id = 2131361958;
            ShapeTextView titleView = (ShapeTextView) ViewBindings.findChildViewById(root, id);
            if (titleView == null) {
                break missingId;
            }

            id = 2131362122;
            // There is no cast here: these two ids only need to exist as some View, so any view
            // class satisfies them.
            View divider = ViewBindings.findChildViewById(root, id);
            if (divider == null) {
                break missingId;
            }

            id = 2131362123;
            View separator = ViewBindings.findChildViewById(root, id);
            if (separator == null) {
                break missingId;
            }

            id = 2131362134;
            FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (frame == null) {
                break missingId;
            }

            id = 2131362629;
            ShapeLinearLayout row1 = (ShapeLinearLayout) ViewBindings.findChildViewById(root, id);
            if (row1 == null) {
                break missingId;
            }

            id = 2131362630;
            ShapeLinearLayout row2 = (ShapeLinearLayout) ViewBindings.findChildViewById(root, id);
            if (row2 == null) {
                break missingId;
            }

            id = 2131362754;
            FrameLayout bottomFrame = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (bottomFrame == null) {
                break missingId;
            }

            // Required labels that are checked but not kept as fields.
            id = 2131363182;
            // Example: suppose every earlier lookup succeeded but this one returns null. The walk
            // then stops here with id set to this value, and nameText and every later id are never
            // searched.
            if ((CBTextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = 2131363183;
            // nameText is found between two presence-only checks. Its place in the walk decides
            // which id is reported when several views are missing, because only the first absent
            // one is named.
            TextView nameText = (TextView) ViewBindings.findChildViewById(root, id);
            if (nameText == null) {
                break missingId;
            }

            id = 2131363208;
            if ((CBTextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = 2131363211;
            if ((CBTextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = 2131363214;
            if ((CBTextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            // The seven TextViews found from here on reach the constructor after nameText, in the
            // same order they are looked up.
            id = 2131363239;
            TextView ageText = (TextView) ViewBindings.findChildViewById(root, id);
            if (ageText == null) {
                break missingId;
            }

            id = 2131363253;
            TextView genderText = (TextView) ViewBindings.findChildViewById(root, id);
            if (genderText == null) {
                break missingId;
            }

            id = 2131363254;
            TextView levelText = (TextView) ViewBindings.findChildViewById(root, id);
            if (levelText == null) {
                break missingId;
            }

            id = 2131363265;
            TextView cityText = (TextView) ViewBindings.findChildViewById(root, id);
            if (cityText == null) {
                break missingId;
            }

            id = 2131363346;
            TextView bioText = (TextView) ViewBindings.findChildViewById(root, id);
            if (bioText == null) {
                break missingId;
            }

            id = 2131363347;
            TextView tagText = (TextView) ViewBindings.findChildViewById(root, id);
            if (tagText == null) {
                break missingId;
            }

            id = 2131363350;
            TextView timeText = (TextView) ViewBindings.findChildViewById(root, id);
            if (timeText == null) {
                break missingId;
            }

            id = 2131363351;
            if ((CBTextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            // The two final presence-only checks look for ShapeConstraintLayout children. They
            // come after every kept view, so a layout missing them still fails even once all
            // fields were found.
            id = 2131363383;
            if ((ShapeConstraintLayout) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = 2131363384;
            if ((ShapeConstraintLayout) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            // Reached only when all twenty-two lookups succeed. The root is cast to ScrollView,
            // which must match the layout's root element.
            return new ScrollDetailBinding((ScrollView) root, titleView, divider, separator, frame, row1, row2, bottomFrame, nameText, ageText, genderText, levelText, cityText, bioText, tagText, timeText);
        }
        // The label missingId and this local String share a name legally, because labels have
        // their own namespace. getResourceName turns the failing id into its package:type/entry
        // form for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
