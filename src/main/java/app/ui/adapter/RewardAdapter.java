/*
 * Binds HostLevelReward items into rows that show a level badge, a reward icon and the reward
 * text. createItemHolder requires icon, level, content and a divider view, checked in that order,
 * and missingId names the first absent one in the exception. The divider is kept in RewardBinding,
 * but onBindItem never touches it.
 */
package app.ui.adapter;


import bindings.RewardBinding;
import app.grid.BaseBindingAdapter;
import app.grid.BindingItemViewHolder;
import app.events.SdkUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cb.global.view.LevelView;
import com.cb.httpworker.response.level.HostLevelReward;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class RewardAdapter extends BaseBindingAdapter {
    public RewardAdapter(Context context) {
        super(context);
    }

    @Override
    public final void onBindItem(int position, ViewBinding binding, Object item) {
        RewardBinding viewBinding = (RewardBinding) binding;
        HostLevelReward value = (HostLevelReward) item;
        // The LevelView is set through setAnchorLevel here, where UserAdapter sets it through
        // setUserLevel.
        viewBinding.level.setAnchorLevel(value.getLevel());
        // the last argument marks which parameters keep their defaults
        SdkUtils.loadInto(viewBinding.icon, value.getRewardIcon(), null, false, null, 0.0F, null, null, null, 1022);
        // Unlike the privilege and task adapters, the loadInto call above passes null as the third
        // argument instead of an error drawable ID.
        viewBinding.content.setText(value.getRewardContent());
    }

    @Override
    public final BindingItemViewHolder createItemHolder(Context context, ViewGroup parent, LayoutInflater inflater) {
        View itemView = inflater.inflate(2131558640, parent, false);
        // The checks run in order, and each one records its ID before the lookup, so the exception
        // names the first view that is missing.
        int missingId = 2131362425;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(itemView, 2131362425);
        if (icon != null) {
            missingId = 2131362579;
            LevelView level = (LevelView) ViewBindings.findChildViewById(itemView, 2131362579);
            if (level != null) {
                missingId = 2131363310;
                TextView content = (TextView) ViewBindings.findChildViewById(itemView, 2131363310);
                if (content != null) {
                    missingId = 2131363380;
                    View divider = ViewBindings.findChildViewById(itemView, 2131363380);
                    if (divider != null) {
                        ConstraintLayout rootView = (ConstraintLayout) itemView;
                        return new BindingItemViewHolder(new RewardBinding(rootView, icon, level, content, divider));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }


}
