package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaro.main.R;

/**
 * One binding class for the layouts made of a root and six children, passed in the order of their
 * ids. Each layout's callers name the children their own way, and each name is a field set from
 * its position; a field another layout uses holds whatever view that layout has there, so callers
 * cast. The layouts:
 * <ul>
 * <li>combo button: countText (the count), progressView (also progress), shapeView, iconView,
 * icon (the milestone's text image, also contentView: a combo's start hides it;
 * also container: 5 s after a milestone shows it, the hide takes it away), effectView (also
 * countIcon: a combo's start hides it, its tick shows it);</li>
 * <li>invite share: copyCodeButton, copyUrlButton, facebookButton, whatsappButton;</li>
 * <li>gift popup: buy, gift, priceValue;</li>
 * <li>update and reward popups: actionButton, closeView, list (reward), updateList (update),
 * label, content (reward);</li>
 * <li>room entrance: adminBadge, levelIcon, contentText, levelView, adminEffect;</li>
 * <li>rank top card (bind): avatarImage, liveBadge, nameText, rankIcon, scoreText.</li>
 * </ul>
 */
public final class ComboViewBinding implements ViewBinding {
    @NonNull public final View root;

    @NonNull public final View countText;
    @NonNull public final View copyCodeButton;
    @NonNull public final View actionButton;
    @NonNull public final View avatarImage;

    @NonNull public final View progressView;
    @NonNull public final View progress;
    @NonNull public final View closeView;
    @NonNull public final View adminBadge;
    @NonNull public final View liveBadge;
    @NonNull public final View buy;

    @NonNull public final View shapeView;
    @NonNull public final View copyUrlButton;
    @NonNull public final View list;
    @NonNull public final View levelIcon;
    @NonNull public final View nameText;

    @NonNull public final View iconView;
    @NonNull public final View facebookButton;
    @NonNull public final View updateList;
    @NonNull public final View contentText;
    @NonNull public final View rankIcon;
    @NonNull public final View gift;

    /** The combo button's text image; null in layouts that have no image at the fifth place. */
    public final ImageView icon;
    @NonNull public final View contentView;
    @NonNull public final View container;
    @NonNull public final View whatsappButton;
    @NonNull public final View label;
    @NonNull public final View levelView;
    @NonNull public final View scoreText;

    @NonNull public final View effectView;
    @NonNull public final View countIcon;
    @NonNull public final View content;
    @NonNull public final View adminEffect;
    @NonNull public final View priceValue;

    public ComboViewBinding(@NonNull View root, @NonNull View first, @NonNull View second,
            @NonNull View third, @NonNull View fourth, @NonNull View fifth, @NonNull View sixth) {
        this.root = root;

        this.countText = first;
        this.copyCodeButton = first;
        this.actionButton = first;
        this.avatarImage = first;

        this.progressView = second;
        this.progress = second;
        this.closeView = second;
        this.adminBadge = second;
        this.liveBadge = second;
        this.buy = second;

        this.shapeView = third;
        this.copyUrlButton = third;
        this.list = third;
        this.levelIcon = third;
        this.nameText = third;

        this.iconView = fourth;
        this.facebookButton = fourth;
        this.updateList = fourth;
        this.contentText = fourth;
        this.rankIcon = fourth;
        this.gift = fourth;

        this.icon = fifth instanceof ImageView ? (ImageView) fifth : null;
        this.contentView = fifth;
        this.container = fifth;
        this.whatsappButton = fifth;
        this.label = fifth;
        this.levelView = fifth;
        this.scoreText = fifth;

        this.effectView = sixth;
        this.countIcon = sixth;
        this.content = sixth;
        this.adminEffect = sixth;
        this.priceValue = sixth;
    }

    /**
     * Binds an included rank top card (layout layout_rank_top_card): avatar, live badge, name,
     * medal icon and score. The card has five children, so its sixth place holds the card itself.
     * A missing child throws NullPointerException naming its id.
     */
    @NonNull
    public static ComboViewBinding bind(@NonNull View root) {
        int id;
        missingId: {
            id = R.id.rank_card_avatar;
            View avatar = ViewBindings.findChildViewById(root, id);
            if (avatar == null) break missingId;
            id = R.id.rank_card_live;
            View live = ViewBindings.findChildViewById(root, id);
            if (live == null) break missingId;
            id = R.id.rank_card_name;
            View name = ViewBindings.findChildViewById(root, id);
            if (name == null) break missingId;
            id = R.id.rank_card_medal;
            View medal = ViewBindings.findChildViewById(root, id);
            if (medal == null) break missingId;
            id = R.id.rank_card_score;
            View score = ViewBindings.findChildViewById(root, id);
            if (score == null) break missingId;
            return new ComboViewBinding(root, avatar, live, name, medal, score, root);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
