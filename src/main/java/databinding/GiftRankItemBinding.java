package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** One row of the room gift rank: avatar, rank icon (top three) or rank number, name and gifts sent. */
public final class GiftRankItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView avatar;
    public final ImageView rankIcon;
    public final TextView userName;
    public final TextView rankNumber;
    public final TextView sent;

    public GiftRankItemBinding(ConstraintLayout root, ImageView avatar, ImageView rankIcon, TextView userName, TextView rankNumber, TextView sent) {
        this.root = root;
        this.avatar = avatar;
        this.rankIcon = rankIcon;
        this.userName = userName;
        this.rankNumber = rankNumber;
        this.sent = sent;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
