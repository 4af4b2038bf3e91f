package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaro.main.R;

/**
 * One binding class for the many small layouts made of a root and two children; kind (also
 * layoutType) says which layout it holds. Each layout's callers give the two children their own
 * names, so every name is a field, set for the kinds that use it. Children may be views or nested
 * bindings, so callers cast. The kinds:
 * <ul>
 * <li>0 menu sheet: cancelBinding, recyclerView;</li>
 * <li>1 floating chat: the container (the root is also rootView);</li>
 * <li>2 countdown sheet: primaryView (the send button);</li>
 * <li>3 gift list: secondView (the state layout);</li>
 * <li>4 confirm sheet and 9 PK seat: firstView, secondView;</li>
 * <li>5 live info entry: leadingView;</li>
 * <li>6 gift panel: datePicker (also primary), beauty (also secondary): the two banner
 * bindings;</li>
 * <li>7 password card (bind): editText (also inputField), toggleView (also icon);</li>
 * <li>8 task progress: progressIcon, viewSwitcher (also switcher);</li>
 * <li>11 banner popup: imageView, closeView;</li>
 * <li>12 action sheet: firstText, secondText;</li>
 * <li>13 feature grid: recycler (also secondaryView, listView);</li>
 * <li>14 feature list: banner (also primaryView), recycler;</li>
 * <li>15 rewards sidebar: tabOneText, tabTwoText (the root is cardView);</li>
 * <li>16 rank dialog: closeButton, rankView.</li>
 * </ul>
 */
public final class CardTabBinding implements ViewBinding {
    public final int kind;
    public final int layoutType;
    @NonNull public final View root;
    @NonNull public final View rootView;
    @NonNull public final View cardView;
    public final Object first;
    public final Object second;

    public final Object cancelBinding;
    public final Object recyclerView;
    public final Object primaryView;
    public final Object firstView;
    public final Object secondView;
    public final Object leadingView;
    public final Object datePicker;
    public final Object primary;
    public final Object beauty;
    public final Object secondary;
    public final Object editText;
    public final Object inputField;
    public final Object toggleView;
    public final Object icon;
    public final Object progressIcon;
    public final Object viewSwitcher;
    public final Object switcher;
    public final Object imageView;
    public final Object closeView;
    public final Object firstText;
    public final Object secondText;
    public final Object recycler;
    public final Object secondaryView;
    public final Object listView;
    public final Object banner;
    public final Object tabOneText;
    public final Object tabTwoText;
    public final Object closeButton;
    public final Object rankView;

    public CardTabBinding(@NonNull View root, Object first, Object second, int kind) {
        this.kind = kind;
        this.layoutType = kind;
        this.root = root;
        this.rootView = root;
        this.cardView = root;
        this.first = first;
        this.second = second;

        this.cancelBinding = first;
        this.recyclerView = second;
        this.primaryView = first;
        this.firstView = first;
        this.secondView = second;
        this.leadingView = first;
        this.datePicker = first;
        this.primary = first;
        this.beauty = second;
        this.secondary = second;
        this.editText = first;
        this.inputField = first;
        this.toggleView = second;
        this.icon = second;
        this.progressIcon = first;
        this.viewSwitcher = second;
        this.switcher = second;
        this.imageView = first;
        this.closeView = second;
        this.firstText = first;
        this.secondText = second;
        // The feature list (14) has its banner first and the list second; the grid (13) only the list.
        this.recycler = kind == 14 ? second : first;
        this.secondaryView = first;
        this.listView = first;
        this.banner = first;
        this.tabOneText = first;
        this.tabTwoText = second;
        this.closeButton = first;
        this.rankView = second;
    }

    /** The feature grid: a list in a layout that is its own second child slot (kind 13). */
    public CardTabBinding(@NonNull View root, Object first, Object second) {
        this(root, first, second, 13);
    }

    /**
     * Binds an included password card (layout layout_password_card): the input and the eye icon
     * that shows or hides the password. A missing child throws NullPointerException naming its id.
     */
    @NonNull
    public static CardTabBinding bind(@NonNull View root) {
        int id = R.id.password_card_input;
        EditText input = ViewBindings.findChildViewById(root, id);
        if (input != null) {
            id = R.id.password_card_toggle;
            ImageView toggle = ViewBindings.findChildViewById(root, id);
            if (toggle != null) {
                return new CardTabBinding(root, input, toggle, 7);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
