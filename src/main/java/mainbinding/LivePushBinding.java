package mainbinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cb.global.view.RoundImageView;

/**
 * Binding of layout 2131558721 (view_live_push), the in-app "followed anchor is live" card:
 * streamer name, avatar and the push text. LivePushView builds it.
 */
public final class LivePushBinding implements ViewBinding {
    public final CardView rootView;
    public final TextView nameView;
    public final RoundImageView avatarView;
    public final TextView contentView;

    public LivePushBinding(CardView rootView, TextView nameView, RoundImageView avatarView, TextView contentView) {
        this.rootView = rootView;
        this.nameView = nameView;
        this.avatarView = avatarView;
        this.contentView = contentView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
