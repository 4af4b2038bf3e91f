package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaro.main.R;

/**
 * One binding class for the small layouts made of a root and three children; kind says which
 * layout it holds. Each layout's callers name the children their own way, and each name is a
 * field set from its position (no name stands at two positions), so callers cast. The kinds:
 * <ul>
 * <li>0 floating message sheet: closeView;</li>
 * <li>1 avatar dialog: btDisable, btEnable, ivAvatar;</li>
 * <li>2 chat input bar: editText (also commentInput), actionIcon (also sendButton) (the root is
 * container);</li>
 * <li>3 chest bullet line (built without a kind);</li>
 * <li>4 room list and 5 room tabs: ivBack, primaryView, secondaryView (also pager);</li>
 * <li>6 video chat settings: imageView, recyclerView;</li>
 * <li>7 level popup (inflate): imageView (also badgeImage, image), primaryView (also
 * levelAnimation), textView (also levelText, label);</li>
 * <li>8 rank ticker: scrollView;</li>
 * <li>9 web prompt: imageView, primaryView.</li>
 * </ul>
 */
public final class AvatarBinding implements ViewBinding {
    public final int kind;
    @NonNull public final View root;
    @NonNull public final View rootView;
    @NonNull public final View container;

    @NonNull public final View closeView;
    @NonNull public final View btDisable;
    @NonNull public final View editText;
    @NonNull public final View commentInput;
    @NonNull public final View ivBack;
    @NonNull public final View imageView;
    @NonNull public final View badgeImage;
    @NonNull public final View image;

    @NonNull public final View btEnable;
    @NonNull public final View primaryView;
    @NonNull public final View levelAnimation;
    @NonNull public final View recyclerView;
    @NonNull public final View scrollView;

    @NonNull public final View ivAvatar;
    @NonNull public final View actionIcon;
    @NonNull public final View sendButton;
    @NonNull public final View secondaryView;
    @NonNull public final View pager;
    @NonNull public final View textView;
    @NonNull public final View levelText;
    @NonNull public final View label;

    public AvatarBinding(@NonNull View root, @NonNull View first, @NonNull View second, @NonNull View third,
            int kind) {
        this.kind = kind;
        this.root = root;
        this.rootView = root;
        this.container = root;

        this.closeView = first;
        this.btDisable = first;
        this.editText = first;
        this.commentInput = first;
        this.ivBack = first;
        this.imageView = first;
        this.badgeImage = first;
        this.image = first;

        this.btEnable = second;
        this.primaryView = second;
        this.levelAnimation = second;
        this.recyclerView = second;
        this.scrollView = second;

        this.ivAvatar = third;
        this.actionIcon = third;
        this.sendButton = third;
        this.secondaryView = third;
        this.pager = third;
        this.textView = third;
        this.levelText = third;
        this.label = third;
    }

    /** The chest bullet line, built without a kind, is kind 3. */
    public AvatarBinding(@NonNull View root, @NonNull View first, @NonNull View second, @NonNull View third) {
        this(root, first, second, third, 3);
    }

    /**
     * Inflates the level popup (layout popup_level) without attaching it; the parent only supplies
     * layout params. A missing child throws NullPointerException naming its id.
     */
    @NonNull
    public static AvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.popup_level, parent, false);
        int id;
        missingId: {
            id = R.id.level_popup_badge;
            View badge = ViewBindings.findChildViewById(root, id);
            if (badge == null) break missingId;
            id = R.id.level_popup_animation;
            View animation = ViewBindings.findChildViewById(root, id);
            if (animation == null) break missingId;
            id = R.id.level_popup_text;
            View text = ViewBindings.findChildViewById(root, id);
            if (text == null) break missingId;
            return new AvatarBinding(root, badge, animation, text, 7);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
