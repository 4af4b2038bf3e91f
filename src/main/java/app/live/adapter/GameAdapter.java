/*
 * Renders each game entry as an icon-and-text tile whose width follows the screen width.
 * createItemHolder inflates an IconTextViewBinding per row, and onBindItem sets the label and the
 * icon from the preview URL, then resizes the row's root view on every bind.
 */
package app.live.adapter;

import app.grid.BaseBindingAdapter;
import app.grid.BindingItemViewHolder;

import app.live.databinding.IconTextViewBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cb.httpworker.response.game.GameModel;
import com.sysaro.live.view.IconTextView;

import util.DimensionUtils;
import androidx.viewbinding.ViewBinding;


public final class GameAdapter extends BaseBindingAdapter {
    /**
     * Same context that is passed to super; onBindItem uses it for dp conversion and to read
     * display metrics.
     */
    public final Context context2;

    public GameAdapter(Context context) {
        super(context);
        this.context2 = context;
    }

    @Override
    public BindingItemViewHolder createItemHolder(Context context, ViewGroup viewGroup, LayoutInflater layoutInflater) {
        return new BindingItemViewHolder(IconTextViewBinding.inflate(layoutInflater, viewGroup));
    }

    @Override
    public void onBindItem(int i, ViewBinding viewBinding, Object obj) {
        IconTextViewBinding iconTextViewBinding = (IconTextViewBinding) viewBinding;
        GameModel gameModel = (GameModel) obj;
        String name = gameModel.getName();
        // A missing name is shown as an empty label rather than passed to setText as null.
        if (name == null) {
            name = "";
        }
        iconTextViewBinding.iconTextView.setText(name);
        IconTextView iconTextView = iconTextViewBinding.iconTextView;
        String previewUrl = gameModel.getPreviewUrl();
        iconTextView.setIcon(previewUrl);
        Context context = this.context2;
        float floatValue = DimensionUtils.dpToPx(context, 360.0f);
        float floatValue2 = DimensionUtils.dpToPx(context, 56.0f);
        // Scales the 56 dp size by screen width over the 360 dp reference. A screen exactly
        // dpToPx(360) wide gives a tile dpToPx(56) wide, a screen twice as wide doubles it, and
        // the int cast drops the fraction.
        iconTextViewBinding.rootView.getLayoutParams().width = (int) ((context.getResources().getDisplayMetrics().widthPixels / floatValue) * floatValue2);
    }
}
