package m4;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * View-hierarchy helpers of the analytics code: i is the parent of a view, b its direct children,
 * h the text a view shows.
 */
public final class g_2 {
    private g_2() {
    }

    /** The view's parent when it is a ViewGroup, else null. */
    public static ViewGroup i(View view) {
        if (view == null) {
            return null;
        }
        ViewParent parent = view.getParent();
        return parent instanceof ViewGroup ? (ViewGroup) parent : null;
    }

    /** The direct children of a ViewGroup in order; empty for any other view. */
    public static List<View> b(View view) {
        ArrayList<View> children = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                children.add(group.getChildAt(i));
            }
        }
        return children;
    }

    /**
     * The text of the view: a Switch gives "1" or "0", a TextView its text, a Spinner its selected
     * item, a RatingBar its rating; anything else "".
     */
    public static String h(View view) {
        Object text = null;
        if (view instanceof Switch) {
            text = ((Switch) view).isChecked() ? "1" : "0";
        } else if (view instanceof TextView) {
            text = ((TextView) view).getText();
        } else if (view instanceof Spinner) {
            Spinner spinner = (Spinner) view;
            if (spinner.getCount() > 0) {
                text = spinner.getSelectedItem();
            }
        } else if (view instanceof RatingBar) {
            text = String.valueOf(((RatingBar) view).getRating());
        }
        return text == null ? "" : text.toString();
    }
}
