/*
 * Fills one user row with avatar, name, country flag, gender with age, user and anchor levels, a
 * live indicator and a button; the constructor also takes a PkListFragment. createItemHolder
 * inflates the row and checks each required child. onBindItem copies one User into those views,
 * hiding the anchor level when it is 0 and the live indicator when the user is not live.
 */
package app.live.adapter;

import app.events.SdkUtils;

import live.room.ui.ViewHelper;

import androidx.viewbinding.ViewBindings;
import app.grid.BaseBindingAdapter;
import app.grid.BindingItemViewHolder;

import app.live.databinding.UserItemBinding;

import app.live.pk.PkListFragment;




import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cb.global.view.GenderView;
import com.cb.global.view.LevelView;
import com.cb.global.view.LivingView;
import com.cb.global.view.PositiveButton;
import com.cb.httpworker.response.User;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.UiActionHandler;

public final class UserAdapter extends BaseBindingAdapter {
    public final PkListFragment callback;

    public UserAdapter(Context context, PkListFragment pkListFragment) {
        super(context);
        this.callback = pkListFragment;
    }

    @Override
    public BindingItemViewHolder createItemHolder(Context context, ViewGroup viewGroup, LayoutInflater layoutInflater) {
        // Uses a fresh LayoutInflater built from the context argument instead of the supplied one;
        // attachToRoot is false, so the parent only supplies layout params.
        View view = LayoutInflater.from(context).inflate(2131558645, viewGroup, false);
        // id follows the child being looked up, in this fixed order, so the exception names the
        // first view that is missing.
        int id = 2131361882;
        LevelView anchorLevelView = (LevelView) ViewBindings.findChildViewById(view, 2131361882);
        if (anchorLevelView != null) {
            id = 2131362084;
            TextView countryText = (TextView) ViewBindings.findChildViewById(view, 2131362084);
            if (countryText != null) {
                id = 2131362286;
                GenderView genderView = (GenderView) ViewBindings.findChildViewById(view, 2131362286);
                if (genderView != null) {
                    id = 2131362381;
                    ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(view, 2131362381);
                    if (avatarImage != null) {
                        id = 2131362532;
                        LevelView userLevelView = (LevelView) ViewBindings.findChildViewById(view, 2131362532);
                        if (userLevelView != null) {
                            id = 2131362550;
                            LivingView livingView = (LivingView) ViewBindings.findChildViewById(view, 2131362550);
                            if (livingView != null) {
                                id = 2131362684;
                                TextView nameText = (TextView) ViewBindings.findChildViewById(view, 2131362684);
                                if (nameText != null) {
                                    id = 2131362748;
                                    PositiveButton followButton = (PositiveButton) ViewBindings.findChildViewById(view, 2131362748);
                                    if (followButton != null) {
                                        return new BindingItemViewHolder(new UserItemBinding((ConstraintLayout) view, anchorLevelView, countryText, genderView, avatarImage, userLevelView, livingView, nameText, followButton));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onBindItem(int i, ViewBinding viewBinding, Object obj) {
        UserItemBinding userItemBinding = (UserItemBinding) viewBinding;
        User user = (User) obj;
        String country = user.getCountry();
        // A null country leaves the text null instead of calling countryCodeToFlag.
        String strCountryCodeToFlag = country != null ? ViewHelper.countryCodeToFlag(country) : null;
        userItemBinding.countryText.setText(strCountryCodeToFlag);
        userItemBinding.anchorLevelView.setAnchorLevel(user.getAnchorLevel());
        // Level 0 hides the view, and any other level sets it back to visible (0 is View.VISIBLE),
        // which also restores rows recycled from a level-0 user.
        if (user.getAnchorLevel() == 0) {
            ViewHelper.hide(userItemBinding.anchorLevelView);
        } else {
            userItemBinding.anchorLevelView.setVisibility(0);
        }
        userItemBinding.nameText.setText(user.getName());
        SdkUtils.loadInto(userItemBinding.avatarImage, user.getAvatar(), 2131231470, true, null, 0.0f, null, null, null, 1012);
        userItemBinding.userLevelView.setUserLevel(user.getUserLevel());
        // setGenderAge takes the age as text, so for example age 25 is passed as "25".
        String strValueOf = String.valueOf(user.getAge());
        // getGender() is dereferenced directly, so a null return here would throw a
        // NullPointerException during binding.
        userItemBinding.genderView.setGenderAge(user.getGender().getGender(), strValueOf);
        // A new throttled listener carrying this row's User is set on each bind, so after
        // recycling the button acts on the user now shown.
        ViewHelper.setThrottledClickListener(userItemBinding.followButton, new UiActionHandler(22, this, user));
        // Both branches run on every bind, so a recycled row never keeps the live indicator from
        // its previous user.
        if (user.isLive()) {
            userItemBinding.livingView.setVisibility(0);
        } else {
            ViewHelper.hide(userItemBinding.livingView);
        }
    }
}
