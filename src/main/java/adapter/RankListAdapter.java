package adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.cb.httpworker.response.rank.RankListModel;
import com.sysaro.main.R;

import app.format.LifecycleScopes;
import app.grid.BaseBindingAdapter;
import app.grid.BindingItemViewHolder;

/**
 * Rows of an event ranking below its five header places, so the first row is rank 6: rank
 * number, avatar, name and score with the medal icon of rankType (1 gold, any other silver).
 * mode is the list's style; 0, the only one set, is the plain list.
 */
public final class RankListAdapter extends BaseBindingAdapter {
    /** Places shown in the header above the list. */
    private static final int HEADER_PLACES = 5;

    public int mode;
    public int rankType;

    public RankListAdapter(Context context) {
        super(context);
    }

    @Override
    public final BindingItemViewHolder createItemHolder(Context context, ViewGroup parent, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.item_rank_list, parent, false);
        return new BindingItemViewHolder(new RowBinding(view));
    }

    @Override
    public final void onBindItem(int position, ViewBinding binding, Object item) {
        RowBinding row = (RowBinding) binding;
        RankListModel model = (RankListModel) item;
        row.rankText.setText(String.valueOf(position + HEADER_PLACES + 1));
        Glide.with(row.avatar).load(model.getAvatar()).circleCrop().into(row.avatar);
        row.nameText.setText(model.getName());
        row.scoreText.setText(LifecycleScopes.formatNumber(model.getScore()));
        Drawable icon = row.root.getResources().getDrawable(rankType == 1 ? R.drawable.rank_gold : R.drawable.rank_sliver);
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        row.scoreText.setCompoundDrawablesRelative(icon, null, null, null);
    }

    /** The views of one row (layout item_rank_list). */
    static final class RowBinding implements ViewBinding {
        final View root;
        final TextView rankText;
        final ImageView avatar;
        final TextView nameText;
        final TextView scoreText;

        RowBinding(View root) {
            this.root = root;
            this.rankText = root.findViewById(R.id.rank_item_rank);
            this.avatar = root.findViewById(R.id.rank_item_avatar);
            this.nameText = root.findViewById(R.id.rank_item_name);
            this.scoreText = root.findViewById(R.id.rank_item_score);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }
}
