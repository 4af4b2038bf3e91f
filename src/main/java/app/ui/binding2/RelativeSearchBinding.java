/*
 * Inflates a layout with a RelativeLayout root and finds five child views by their R.id constants
 * in a fixed order. If all five exist it builds the binding from them; otherwise it throws a
 * NullPointerException naming the first missing id. The constructor can also be called with views
 * found elsewhere, and getRoot returns the RelativeLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaro.main.R;

import com.cb.global.view.PositiveGradientButton;

public final class RelativeSearchBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final PositiveGradientButton submitButton;

    public RelativeSearchBinding(@NonNull RelativeLayout rootView,
            @NonNull PositiveGradientButton submitButton, @NonNull EditText searchInput,
            @NonNull RecyclerView resultList, @NonNull TextView emptyText,
            @NonNull TextView footerText) {
        this.root = rootView;
        this.searchInput = searchInput;
        this.resultList = resultList;
        this.emptyText = emptyText;
        this.footerText = footerText;
        this.submitButton = submitButton;
    }

    /** Inflates the help and feedback form (layout activity_help_feedback) without a parent. */
    @NonNull
    public static RelativeSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's own layout attributes produce no LayoutParams. Because
        // attachToRoot is false, the caller must attach the returned root.
        View root = inflater.inflate(R.layout.activity_help_feedback, null, false);
        int id;
        missingId: {
            id = R.id.help_feedback_submit;
            // findChildViewById is generic, so the target type is inferred from the variable and
            // no explicit cast appears.
            PositiveGradientButton submitButton = ViewBindings.findChildViewById(root, id);
            if (submitButton == null) break missingId;
            id = R.id.help_feedback_input;
            EditText searchInput = ViewBindings.findChildViewById(root, id);
            if (searchInput == null) break missingId;
            // Field names and id names differ here: resultList is filled from
            // help_feedback_photos. Go by the id when changing either the layout or the field.
            id = R.id.help_feedback_photos;
            RecyclerView resultList = ViewBindings.findChildViewById(root, id);
            if (resultList == null) break missingId;
            // emptyText is bound to help_feedback_photo_count and footerText to
            // help_feedback_counter. As above, go by the id, not the field name.
            id = R.id.help_feedback_photo_count;
            TextView emptyText = ViewBindings.findChildViewById(root, id);
            if (emptyText == null) break missingId;
            id = R.id.help_feedback_counter;
            TextView footerText = ViewBindings.findChildViewById(root, id);
            if (footerText == null) break missingId;
            return new RelativeSearchBinding((RelativeLayout) root, submitButton, searchInput, resultList, emptyText, footerText);
        }
        // id still holds the last id assigned, which is the one whose lookup failed, so the
        // message names exactly that view.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
