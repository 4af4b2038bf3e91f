/*
 * Binds gift-ranking rows of RoomGiftRankUser through BaseBindingAdapter: createItemHolder builds
 * a GiftRankItemBinding for each new row, and onBindItem fills it for an adapter position. The
 * rank shown comes only from the position, so the order of the data list is the ranking. The first
 * three positions get a medal drawable found by name at runtime, the rest a plain number, and
 * tapping an avatar runs a UiActionHandler holding this adapter and that row's user.
 */
package app.room.ui;


import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.events.SdkUtils;
import app.grid.BaseBindingAdapter;
import app.grid.BindingItemViewHolder;
import databinding.GiftRankItemBinding;
import com.cb.httpworker.response.room.RoomGiftRankUser;

import text.StringUtils;

import role.LiveRole;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import live.room.ui.ViewHelper;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.UiActionHandler;


public final class GiftRankAdapter extends BaseBindingAdapter {
    public final String label;
    /**
     * Kept so onBindItem can reach resources and the package name when it resolves medal drawables
     * by name.
     */
    public final Context context;
    public final LiveRole listener;

    public GiftRankAdapter(Context context, String str, LiveRole liveRole) {
        super(context);
        this.context = context;
        this.label = str;
        this.listener = liveRole;
    }

    @Override // app.grid.BaseBindingAdapter
    public final BindingItemViewHolder createItemHolder(Context context, ViewGroup parent, LayoutInflater inflater) {
        View view = inflater.inflate(2131558679, parent, false);
        int id = 2131362381;
        ImageView avatar = (ImageView) ViewBindings.findChildViewById(view, 2131362381);
        if (avatar != null) {
            id = 2131362465;
            ImageView rankIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362465);
            if (rankIcon != null) {
                id = 2131363262;
                TextView userName = (TextView) ViewBindings.findChildViewById(view, 2131363262);
                if (userName != null) {
                    id = 2131363298;
                    TextView rankNumber = (TextView) ViewBindings.findChildViewById(view, 2131363298);
                    if (rankNumber != null) {
                        id = 2131363324;
                        TextView sent = (TextView) ViewBindings.findChildViewById(view, 2131363324);
                        if (sent != null) {
                            // The inflated root must itself be a ConstraintLayout, or this cast
                            // fails.
                            ConstraintLayout layout = (ConstraintLayout) view;
                            GiftRankItemBinding binding = new GiftRankItemBinding(layout, avatar, rankIcon, userName,
                                    rankNumber, sent);
                            return new BindingItemViewHolder(binding);
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override // app.grid.BaseBindingAdapter
    public final void onBindItem(int position, ViewBinding viewBinding, Object obj) {
        // These casts assume the binding came from createItemHolder and the item is a
        // RoomGiftRankUser.
        GiftRankItemBinding giftRankItemBinding = (GiftRankItemBinding) viewBinding;
        RoomGiftRankUser roomGiftRankUser = (RoomGiftRankUser) obj;
        SdkUtils.loadInto(giftRankItemBinding.avatar, roomGiftRankUser.getAvatar(), null, true, null, 0.0f, null, null, null, 1014);
        giftRankItemBinding.userName.setText(roomGiftRankUser.getUserName());
        giftRankItemBinding.sent.setText(roomGiftRankUser.getSent());
        ViewHelper.setThrottledClickListener(giftRankItemBinding.avatar, new UiActionHandler(29, this, roomGiftRankUser));
        TextView textView = giftRankItemBinding.rankNumber;
        ImageView imageView = giftRankItemBinding.rankIcon;
        // Visibility 4 is View.INVISIBLE, which keeps the hidden view's space so both row variants
        // line up. For example, position 5 shows the text "6".
        if (position < 0 || position >= 3) {
            giftRankItemBinding.rankIcon.setVisibility(4);
            giftRankItemBinding.rankNumber.setVisibility(0);
            giftRankItemBinding.rankNumber.setText(String.valueOf(position + 1));
        } else {
            giftRankItemBinding.rankIcon.setVisibility(0);
            giftRankItemBinding.rankNumber.setVisibility(4);
            Context context = this.context;
            imageView.setImageResource(context.getResources().getIdentifier(StringUtils.concatWithIndex("ic_room_rank_", position + 1), "drawable", context.getPackageName()));
        }
    }
}
