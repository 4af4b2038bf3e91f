/*
 * Renders level cards, each sized to 89% of the screen width. createItemHolder inflates a row and
 * gathers its seven child views into a LevelItemBinding. onBindItem fills that binding from a
 * LevelCardItem: level labels, a status text, a hint with the needed amount, and a progress bar
 * whose drawables are built in code with the item's color. findLevelPosition maps a level number
 * back to the index of the first range in data that holds it.
 */
package app.ui.adapter;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cb.components.shape.view.ShapeTextView;

import java.util.ArrayList;

import androidx.viewbinding.ViewBinding;
import util.DimensionUtils;
import app.grid.BaseBindingAdapter;
import app.grid.BindingItemViewHolder;
import app.events.SdkUtils;
import layouts.LevelItemBinding;
import model.LevelCardItem;

/**
 * Each row is one LevelCardItem range from startLevel to endLevel. The labels and the progress bar
 * depend on where the user's currentLevel falls against that range.
 */
public final class LevelAdapter extends BaseBindingAdapter {
    /**
     * Held so that onBindItem, which receives no context, can read strings, the screen width and
     * dp conversions.
     */
    public final Context context;

    public LevelAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public final BindingItemViewHolder createItemHolder(Context context, ViewGroup parent, LayoutInflater inflater) {
        View view = inflater.inflate(2131558647, parent, false);
        // missingId always names the child about to be looked up, so when the nested checks stop
        // at a null view, the exception names that exact view.
        int missingId = 2131362392;
        ImageView levelIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362392);
        if (levelIcon != null) {
            missingId = 2131362742;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362742);
            if (progressBar != null) {
                missingId = 2131363030;
                ShapeTextView statusView = (ShapeTextView) ViewBindings.findChildViewById(view, 2131363030);
                if (statusView != null) {
                    missingId = 2131363212;
                    TextView hintView = (TextView) ViewBindings.findChildViewById(view, 2131363212);
                    if (hintView != null) {
                        missingId = 2131363249;
                        TextView levelView = (TextView) ViewBindings.findChildViewById(view, 2131363249);
                        if (levelView != null) {
                            missingId = 2131363291;
                            TextView startLevelView = (TextView) ViewBindings.findChildViewById(view, 2131363291);
                            if (startLevelView != null) {
                                missingId = 2131363292;
                                TextView endLevelView = (TextView) ViewBindings.findChildViewById(view, 2131363292);
                                if (endLevelView != null) {
                                    ConstraintLayout layout = (ConstraintLayout) view;
                                    // The hint, level, start and end views are all TextView, so
                                    // swapping them in this positional call would compile but put
                                    // text in the wrong places.
                                    LevelItemBinding binding = new LevelItemBinding(layout, levelIcon, progressBar, statusView, hintView, levelView, startLevelView, endLevelView);
                                    return new BindingItemViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // 缺少必需的子视图
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindItem(int pos, ViewBinding binding, Object data) {
        LevelItemBinding levelBinding = (LevelItemBinding) binding;
        LevelCardItem levelInfo = (LevelCardItem) data;

        // 设置item宽度为屏幕宽度的0.89
        View root = levelBinding.root;
        ViewGroup.LayoutParams lp = root.getLayoutParams();
        // Example: a 1080 px wide screen gives 961 px, because the cast truncates 961.2.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.89);
        // Reassigning the params requests a new layout; only mutating lp would not apply the width
        // to an already laid-out row.
        root.setLayoutParams(lp);

        // 加载图标
        SdkUtils.loadInto(levelBinding.levelIcon, levelInfo.icon, null, false, null, 0.0F, null, null, null, 1022);

        // 当前用户等级
        int currentLevel = levelInfo.currentLevel;
        int startLevel = levelInfo.startLevel;
        int endLevel = levelInfo.endLevel;

        // 如果等级范围中存在当前用户等级，则展示当前用户等级
        if (startLevel <= currentLevel && currentLevel <= endLevel) {
            // levelView is written only in this block. Example: for range 5–9 with currentLevel 7
            // the labels read LV.7, LV.7 and LV.8, and with currentLevel 3 they read LV.5, LV.5
            // and LV.9.
            levelBinding.levelView.setText("LV." + currentLevel);
            levelBinding.startLevelView.setText("LV." + currentLevel);
            levelBinding.endLevelView.setText("LV." + (currentLevel + 1));
        } else {
            // 否则，展示范围的起始等级
            levelBinding.levelView.setText("LV." + startLevel);
            levelBinding.startLevelView.setText("LV." + startLevel);
            levelBinding.endLevelView.setText("LV." + endLevel);
        }

        // 设置进度
        if (currentLevel < startLevel) {
            // 当前等级低于该范围
            levelBinding.statusView.setVisibility(View.VISIBLE);
            levelBinding.statusView.setText(context.getString(2131952307));
            levelBinding.hintView.setVisibility(View.INVISIBLE);
            // A range not yet reached shows an empty bar with the status text, while the hint
            // stays hidden.
            levelBinding.progressBar.setProgress(0);
            levelBinding.startLevelView.setText("LV." + startLevel);
            levelBinding.endLevelView.setText("LV." + endLevel);
        } else if (currentLevel <= endLevel) {
            // 当前等级在该范围内
            levelBinding.statusView.setVisibility(View.VISIBLE);
            // This branch is reached only when currentLevel is at least startLevel, because the
            // first branch took lower levels; so it is the in-range case.
            levelBinding.statusView.setText(context.getString(2131952124));
            levelBinding.hintView.setVisibility(View.VISIBLE);
            // progress is read as a fraction. Example: 0.45 gives 45, and because the cast
            // truncates, 0.999 gives 99.
            levelBinding.progressBar.setProgress((int) (levelInfo.progress * 100));
            levelBinding.startLevelView.setText("LV." + currentLevel);
            levelBinding.endLevelView.setText("LV." + (currentLevel + 1));
        } else {
            // 当前等级高于该范围
            levelBinding.statusView.setVisibility(View.INVISIBLE);
            levelBinding.statusView.setText("");
            levelBinding.hintView.setVisibility(View.INVISIBLE);
            // A passed range shows a full bar and hides both texts. Clearing the status text keeps
            // a recycled row from carrying an old label.
            levelBinding.progressBar.setProgress(100);
            levelBinding.startLevelView.setText("LV." + startLevel);
            levelBinding.endLevelView.setText("LV." + endLevel);
        }

        // 设置文本内容
        levelBinding.hintView.setText(context.getString(2131952219, String.valueOf(levelInfo.needAmount)));

        // 设置背景色
        GradientDrawable backDrawable = new GradientDrawable();
        // New drawables are built on each bind, so each card gets its own color and no drawable
        // state is shared between rows.
        backDrawable.setColor(Color.parseColor("#1a000000"));
        backDrawable.setCornerRadius(DimensionUtils.dpToPx(context, 4.0F));

        // 设置进度
        GradientDrawable progress1 = new GradientDrawable();
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
        // aborts the whole bind.
        progress1.setColor(Color.parseColor(levelInfo.color));
        progress1.setCornerRadius(DimensionUtils.dpToPx(context, 4.0F));
        // Clipping horizontally from the start edge lets the drawable's level reveal the colored
        // bar from the start side.
        ClipDrawable clipDrawable = new ClipDrawable(progress1, Gravity.START, ClipDrawable.HORIZONTAL);

        // 设置进度条
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{backDrawable, clipDrawable});
        // ProgressBar finds its layers by these standard ids: the background layer is drawn whole,
        // and the level of the progress layer follows the progress value.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.progress);
        levelBinding.progressBar.setProgressDrawable(layerDrawable);
    }

    /**
     * 通过等级数,查找position
     */
    public final int findLevelPosition(int level) {
        // index is raised before the range test, so index - 1 is the current row. Example: for
        // ranges 1–4 and 5–9, level 7 returns 1; with overlapping ranges the first match wins.
        int index = 0;
        for (LevelCardItem levelInfo : ((ArrayList<LevelCardItem>) data)) {
            index++;
            int startLevel = levelInfo.startLevel;
            int endLevel = levelInfo.endLevel;
            if (startLevel <= level && level <= endLevel) {
                return index - 1;
            }
        }
        // The result is -1 when no range holds the level, including when the list is empty.
        return -1;
    }
}
