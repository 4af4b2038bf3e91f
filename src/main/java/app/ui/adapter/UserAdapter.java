/*
 * Binds User items into rows with an avatar, a nickname and a user level badge. onBindItem loads
 * the avatar with an error drawable and sets the name and level. createItemHolder first confirms
 * that a CBButton exists and then finds avatar, level and nickname in order. It throws with the
 * first missing ID, and builds UserBinding without the button.
 */
package app.ui.adapter;

import app.events.SdkUtils;


import bindings.UserBinding;
import app.grid.BaseBindingAdapter;
import app.grid.BindingItemViewHolder;
import live.room.ui.ViewHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cb.global.view.CBButton;
import com.cb.global.view.LevelView;
import com.cb.httpworker.response.User;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class UserAdapter extends BaseBindingAdapter {
    public UserAdapter(Context context) {
        super(context);
    }

    @Override
    public final void onBindItem(int position, ViewBinding binding, Object item) {
        UserBinding viewBinding = (UserBinding) binding;
        User value = (User) item;
        // Unlike the other loadInto calls in these adapters, the fourth argument is true and the
        // last is 1012, so a different set of parameters keeps its defaults.
        SdkUtils.loadInto(viewBinding.avatar, value.getAvatar(), 2131231470, true, null, 0.0f, null, null, null, 1012);
        viewBinding.nickname.setText(value.getUserName());
        // The level badge uses setUserLevel, where RewardAdapter calls setAnchorLevel on the same
        // view type.
        viewBinding.level.setUserLevel(value.getUserLevel());
    }

    @Override
    public final BindingItemViewHolder createItemHolder(Context context, ViewGroup parent, LayoutInflater inflater) {
        View itemView = inflater.inflate(2131558623, parent, false);
        // The button's ID is checked first, so a layout without it fails even though the binding
        // never stores it.
        int missingId = 2131361971;
        // the button is only checked for presence, the binding does not keep it
        if ((CBButton) ViewBindings.findChildViewById(itemView, 2131361971) != null) {
            missingId = 2131362381;
            ImageView avatar = (ImageView) ViewBindings.findChildViewById(itemView, 2131362381);
            if (avatar != null) {
                missingId = 2131362532;
                LevelView level = (LevelView) ViewBindings.findChildViewById(itemView, 2131362532);
                if (level != null) {
                    missingId = 2131363262;
                    TextView nickname = (TextView) ViewBindings.findChildViewById(itemView, 2131363262);
                    if (nickname != null) {
                        ConstraintLayout rootView = (ConstraintLayout) itemView;
                        return new BindingItemViewHolder(new UserBinding(rootView, avatar, level, nickname));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }


}
