package adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.events.SdkUtils;
import app.scene.SourceScene;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cb.httpworker.response.rank.RankListModel;
import com.sysaro.main.R;

import java.util.ArrayList;
import java.util.List;

import live.room.ui.ViewHelper;
import util.DimensionUtils;

/**
 * The rank list below the podium: one row per entry from the 4th place on, with its place, avatar,
 * name and score. The score icon follows the category like the podium's (0: one icon, others the
 * other). Tapping a row opens the user's profile.
 */
public final class RankListAdapter2 extends RecyclerView.Adapter<RankListAdapter2.RowHolder> {
    public static final int FIRST_PLACE = 4;
    public final Context context;
    public final int categoryIndex;
    private final ArrayList<RankListModel> items = new ArrayList<>();

    public RankListAdapter2(Context context, int categoryIndex) {
        this.context = context;
        this.categoryIndex = categoryIndex;
    }

    public final void setData(List items) {
        this.items.clear();
        if (items != null) {
            for (Object item : items) {
                this.items.add((RankListModel) item);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context ctx = parent.getContext();
        LinearLayout row = new LinearLayout(ctx);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int pad = DimensionUtils.dpToPx(12, ctx);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView place = new TextView(ctx);
        row.addView(place, new LinearLayout.LayoutParams(DimensionUtils.dpToPx(32, ctx), ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView avatar = new ImageView(ctx);
        int size = DimensionUtils.dpToPx(40, ctx);
        row.addView(avatar, new LinearLayout.LayoutParams(size, size));
        TextView name = new TextView(ctx);
        LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        nameParams.setMarginStart(pad);
        row.addView(name, nameParams);
        TextView score = new TextView(ctx);
        row.addView(score, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Light text on the board's dark red, as the podium's names and scores.
        place.setTextColor(ctx.getResources().getColor(R.color.rank_text));
        name.setTextColor(ctx.getResources().getColor(R.color.rank_text));
        score.setTextColor(ctx.getResources().getColor(R.color.rank_text_dim));
        return new RowHolder(row, place, avatar, name, score);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        final RankListModel item = this.items.get(position);
        holder.place.setText(String.valueOf(position + FIRST_PLACE));
        SdkUtils.loadInto(holder.avatar, item.getAvatar(), 2131231470, true, null, 0.0f, null, null, null, 1012);
        holder.name.setText(item.getName());
        holder.score.setText(String.valueOf(item.getScore()));
        Drawable icon = this.context.getResources().getDrawable(this.categoryIndex == 0 ? 2131231124 : 2131231134);
        if (icon != null) {
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        }
        holder.score.setCompoundDrawablesRelative(icon, null, null, null);
        ViewHelper.setThrottledClickListener(holder.itemView, view -> {
            ARouter.getInstance().build("/user/UserDetailActivity").withLong("user_id", ViewHelper.parseLongSafe(item.getUid()))
                    .withInt("index", 0).withSerializable("source", SourceScene.RANK).navigation();
            return null;
        });
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView place;
        public final ImageView avatar;
        public final TextView name;
        public final TextView score;

        public RowHolder(View itemView, TextView place, ImageView avatar, TextView name, TextView score) {
            super(itemView);
            this.place = place;
            this.avatar = avatar;
            this.name = name;
            this.score = score;
        }
    }
}
