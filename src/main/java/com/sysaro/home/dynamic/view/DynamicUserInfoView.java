/*
 * A compound header for a moment's poster: avatar with frame, name, country flag, gender and age,
 * user and anchor levels, a self tag, a live indicator and a super-admin badge. The constructor
 * inflates the layout and binds each required child, throwing with the resource name of the first
 * one that is missing. bindUserInfo fills every part from a MomentBean and sets visibility both
 * ways for each optional part, so rebinding with another bean leaves none of the old bean's badges
 * showing. A throttled click listener on the user-info area passes the bean and this view to its
 * handler.
 */
package com.sysaro.home.dynamic.view;

import session.UserSession;


import androidx.viewbinding.ViewBindings;
import live.room.ui.ViewHelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cb.components.shape.view.ShapeTextView;
import com.cb.global.view.AvatarDecorate;
import com.cb.global.view.GenderView;
import com.cb.global.view.LevelView;
import com.cb.global.view.LivingView;
import com.cb.httpworker.bean.Gender;
import com.cb.httpworker.response.dynamic.MomentBean;


import app.binding.DynamicUserInfoBinding;
import androidx.lifecycle.UiActionHandler;

public class DynamicUserInfoView extends ConstraintLayout {
    public final DynamicUserInfoBinding binding;

    public DynamicUserInfoView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Inflated with attachToRoot false and added by hand, so the layout is the only child of
        // this ConstraintLayout.
        View view = LayoutInflater.from(context).inflate(2131558784, this, false);
        addView(view);
        // id is set before each lookup so the exception at the end names the first missing child.
        int id = 2131362381;
        AvatarDecorate avatarDecorate = (AvatarDecorate) ViewBindings.findChildViewById(view, 2131362381);
        if (avatarDecorate != null) {
            id = 2131362402;
            TextView firstTextView = (TextView) ViewBindings.findChildViewById(view, 2131362402);
            if (firstTextView != null) {
                id = 2131362433;
                LivingView livingView = (LivingView) ViewBindings.findChildViewById(view, 2131362433);
                if (livingView != null) {
                    id = 2131362442;
                    ShapeTextView tagView = (ShapeTextView) ViewBindings.findChildViewById(view, 2131362442);
                    if (tagView != null) {
                        id = 2131362534;
                        GenderView genderView = (GenderView) ViewBindings.findChildViewById(view, 2131362534);
                        if (genderView != null) {
                            id = 2131362576;
                            LevelView levelView = (LevelView) ViewBindings.findChildViewById(view, 2131362576);
                            if (levelView != null) {
                                id = 2131362578;
                                LevelView secondLevelView = (LevelView) ViewBindings.findChildViewById(view, 2131362578);
                                if (secondLevelView != null) {
                                    id = 2131363036;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131363036);
                                    if (imageView != null) {
                                        id = 2131363262;
                                        TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, 2131363262);
                                        if (secondTextView != null) {
                                            binding = new DynamicUserInfoBinding((ConstraintLayout) view, avatarDecorate,
                                                    firstTextView, livingView, tagView, genderView, levelView,
                                                    secondLevelView, imageView, secondTextView);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void bindUserInfo(MomentBean data) {
        DynamicUserInfoBinding binding = this.binding;
        ((TextView) binding.userNameView).setText(data.getUserName());
        AvatarDecorate avatar = (AvatarDecorate) binding.avatarView;
        avatar.loadImage(data.getAvatar());
        avatar.setDecorateUrl(data.getAvatarFrame());

        TextView binding_c = (TextView) binding.countryView;
        String country = data.getCountry();
        // A null country gives null text, which clears the view instead of leaving an earlier
        // flag.
        String countryFlag = country != null ?
                ViewHelper.countryCodeToFlag(country)
                : null;
        binding_c.setText(countryFlag);

        // A missing gender falls back to the value 1, and the age is passed as a string. Any
        // exception here is printed and swallowed so the levels, tags and click listener are still
        // bound.
        try {
            GenderView genderView = (GenderView) binding.genderView;
            String age = String.valueOf(data.getAge());
            Gender gender = data.getGender();
            genderView.setGenderAge(gender != null ? gender.getGender() : 1, age);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 处理等级显示
        boolean showLevel = data.getShowIcon();
        LevelView binding_k = (LevelView) binding.userLevelView;
        LevelView binding_j = (LevelView) binding.anchorLevelView;
        // Level values are written only when the levels are shown; when hidden they keep whatever
        // they held before, but they are GONE.
        if (showLevel) {
            binding_k.setUserLevel(data.getUserLevel());
            binding_j.setAnchorLevel(data.getAnchorLevel());
            binding_k.setVisibility(VISIBLE);
            binding_j.setVisibility(VISIBLE);
        } else {
            binding_k.setVisibility(GONE);
            binding_j.setVisibility(GONE);
        }

        // 是否显示自己标签
        boolean isSelfPost = UserSession.getInstance().getUserId() == (data.getUid());
        ShapeTextView binding_h = (ShapeTextView) binding.selfTagView;
        binding_h.setVisibility(isSelfPost ? VISIBLE : GONE);
        LivingView binding_g = (LivingView) binding.livingView;
        binding_g.setVisibility(data.isLive() ? VISIBLE : GONE);
        ViewHelper.setThrottledClickListener(binding.userInfoArea, new UiActionHandler(19, data, this));
        View binding_b = binding.superAdminBadge;
        // The badge's visibility follows the bean's showSuperAdminBadge flag.
        ViewHelper.setImageVisibility((ImageView) binding_b, data.showSuperAdminBadge());
    }
}
