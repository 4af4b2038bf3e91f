package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaro.main.R;

/**
 * The title bar that pages include (layout layout_title_bar): a back icon, the title, a right
 * icon, an extra icon beside it and a text button. Pages name these views in several ways, and
 * each name is a field: the bar itself is root (also rootView, layoutRoot, container,
 * titleBarLayout, barLayout, contentView, and statusBar or statusBarSpace where a page pads it by
 * the status bar height), the back icon is leftIcon (also ivBack, backButton, backView,
 * leftView), the title titleText (also tvTitle, title, tvName, nameText), the right icon
 * rightIcon (also rightButton, confirmButton), the text button saveButton.
 */
public final class BlockContentBinding implements ViewBinding {
    @NonNull public final View root;
    @NonNull public final View rootView;
    @NonNull public final View layoutRoot;
    @NonNull public final View container;
    @NonNull public final View titleBarLayout;
    @NonNull public final View barLayout;
    @NonNull public final View contentView;
    @NonNull public final View statusBar;
    @NonNull public final View statusBarSpace;
    @NonNull public final ImageView leftIcon;
    @NonNull public final ImageView ivBack;
    @NonNull public final ImageView backButton;
    @NonNull public final ImageView backView;
    @NonNull public final ImageView leftView;
    @NonNull public final TextView titleText;
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView title;
    @NonNull public final TextView tvName;
    @NonNull public final TextView nameText;
    @NonNull public final ImageView rightIcon;
    @NonNull public final ImageView rightButton;
    @NonNull public final ImageView confirmButton;
    @NonNull public final ImageView extraView;
    @NonNull public final TextView saveButton;

    public BlockContentBinding(@NonNull View root, @NonNull ImageView leftIcon, @NonNull TextView titleText,
            @NonNull ImageView rightIcon, @NonNull ImageView extraView, @NonNull TextView saveButton) {
        this.root = root;
        this.rootView = root;
        this.layoutRoot = root;
        this.container = root;
        this.titleBarLayout = root;
        this.barLayout = root;
        this.contentView = root;
        this.statusBar = root;
        this.statusBarSpace = root;
        this.leftIcon = leftIcon;
        this.ivBack = leftIcon;
        this.backButton = leftIcon;
        this.backView = leftIcon;
        this.leftView = leftIcon;
        this.titleText = titleText;
        this.tvTitle = titleText;
        this.title = titleText;
        this.tvName = titleText;
        this.nameText = titleText;
        this.rightIcon = rightIcon;
        this.rightButton = rightIcon;
        this.confirmButton = rightIcon;
        this.extraView = extraView;
        this.saveButton = saveButton;
    }

    /** Binds an included title bar; a missing child throws NullPointerException naming its id. */
    @NonNull
    public static BlockContentBinding bind(@NonNull View root) {
        int id;
        missingId: {
            id = R.id.title_bar_back;
            ImageView leftIcon = ViewBindings.findChildViewById(root, id);
            if (leftIcon == null) break missingId;
            id = R.id.title_bar_title;
            TextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText == null) break missingId;
            id = R.id.title_bar_right;
            ImageView rightIcon = ViewBindings.findChildViewById(root, id);
            if (rightIcon == null) break missingId;
            id = R.id.title_bar_extra;
            ImageView extraView = ViewBindings.findChildViewById(root, id);
            if (extraView == null) break missingId;
            id = R.id.title_bar_save;
            TextView saveButton = ViewBindings.findChildViewById(root, id);
            if (saveButton == null) break missingId;
            return new BlockContentBinding(root, leftIcon, titleText, rightIcon, extraView, saveButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
