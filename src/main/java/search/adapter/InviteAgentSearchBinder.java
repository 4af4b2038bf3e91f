/*
 * Fills list rows from SearchResultModel values in a list where rows can be marked as selected.
 * createItemHolder inflates the row layout and looks up every child view, throwing with the
 * resource name of the first one missing. onBindItem then writes country, id, level badges, name,
 * avatar, gender and age into that binding. Each row's checked state is read from the activity's
 * selected ids at bind time, so a row shows a change only after it is rebound. Users in a guild or
 * with status 2 are dimmed and their select icon is hidden.
 */
package search.adapter;

import app.events.SdkUtils;


import androidx.viewbinding.ViewBindings;
import app.grid.BaseBindingAdapter;
import app.grid.BindingItemViewHolder;

import binding.InviteAgentItemBinding;

import live.room.ui.ViewHelper;


import text.StringUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cb.global.view.GenderView;
import com.cb.global.view.LevelView;
import com.cb.httpworker.response.search.SearchResultModel;
import com.sysaro.search.activity.InviteAgentBySearchActivity;
import androidx.viewbinding.ViewBinding;

public final class InviteAgentSearchBinder extends BaseBindingAdapter {
  /**
   * Read during binding to fetch the current selection; it is also passed to the superclass as the
   * context.
   */
  public final InviteAgentBySearchActivity activity;
  @Override
  public final void onBindItem(int i, ViewBinding viewBinding, Object obj) {
    InviteAgentItemBinding binding;
    TextView textView;
    binding = (InviteAgentItemBinding) viewBinding;
    SearchResultModel searchResultModel = (SearchResultModel) obj;
    String country = searchResultModel.getCountry();
    textView = binding.tvCountry;
    // A null country leaves the text empty instead of calling the flag converter.
    String countryText = country != null ? ViewHelper.countryCodeToFlag(country) : null;
    textView.setText(countryText);
    String idText = StringUtils.concat("ID:", searchResultModel.getUserId());
    binding.tvId.setText(idText);
    binding.layoutAnchorLevel.setAnchorLevel(searchResultModel.getAnchorLevel());
    // Level 0 hides the anchor badge and any other level shows it again, which recycled rows need
    // because they keep the previous item's visibility.
    if (searchResultModel.getAnchorLevel() == 0) {
      ViewHelper.hide(binding.layoutAnchorLevel);
    } else {
      binding.layoutAnchorLevel.setVisibility(0);
    }
    binding.tvName.setText(searchResultModel.getUserName());
    String avatar = searchResultModel.getAvatar();
    ImageView avatarView = binding.avatarView;
    SdkUtils.loadInto(avatarView, avatar, 2131231470, true, null, 0.0f, null, null, null, 1012);
    binding.layoutUserLevel.setUserLevel(searchResultModel.getLevel());
    String age = String.valueOf(searchResultModel.getAge());
    int gender = searchResultModel.getGender();
    binding.genderView.setGenderAndAge(gender, age);
    // Selection is looked up by user id, so a row stays checked across rebinds for as long as its
    // id is in the activity's collection.
    boolean contains = activity.getSelectIds().contains(searchResultModel.getUserId());
    binding.ivSelect.setSelected(contains);
    // Example: is_join_guild true or user_status 2 gives alpha 0.5 and select visibility 4
    // (INVISIBLE, which keeps its space); any other user gets alpha 1.0 and visibility 0
    // (VISIBLE).
    int unavailable = searchResultModel.is_join_guild() || searchResultModel.getUser_status() == 2 ? 1 : 0;
    float alpha = unavailable != 0 ? 0.5f : 1.0f;
    binding.root.setAlpha(alpha);
    int selectVisibility = unavailable != 0 ? 4 : 0;
    binding.ivSelect.setVisibility(selectVisibility);
  }

  @Override
  public final BindingItemViewHolder createItemHolder(Context context, ViewGroup viewGroup, LayoutInflater layoutInflater) {
    // The parent is passed for layout params only; attachToRoot is false because the list attaches
    // the row itself.
    View view = layoutInflater.inflate(2131558761, viewGroup, false);
    // id is set before each lookup, so the exception below names the first child that was not
    // found.
    int id = 2131361882;
    LevelView layoutAnchorLevel = (LevelView) ViewBindings.findChildViewById(view, 2131361882);
    if (layoutAnchorLevel != null) {
      id = 2131361998;
      ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(view, 2131361998);
      if (ivSelect != null) {
        id = 2131362084;
        TextView tvCountry = (TextView) ViewBindings.findChildViewById(view, 2131362084);
        if (tvCountry != null) {
          id = 2131362286;
          GenderView genderView = (GenderView) ViewBindings.findChildViewById(view, 2131362286);
          if (genderView != null) {
            id = 2131362381;
            ImageView avatarView = (ImageView) ViewBindings.findChildViewById(view, 2131362381);
            if (avatarView != null) {
              id = 2131362532;
              LevelView layoutUserLevel = (LevelView) ViewBindings.findChildViewById(view, 2131362532);
              if (layoutUserLevel != null) {
                id = 2131362684;
                TextView tvName = (TextView) ViewBindings.findChildViewById(view, 2131362684);
                if (tvName != null) {
                  id = 2131363239;
                  TextView tvId = (TextView) ViewBindings.findChildViewById(view, 2131363239);
                  if (tvId != null) {
                    // The inflated view is itself the ConstraintLayout root, so this cast depends
                    // on the layout's top element.
                    ConstraintLayout root = (ConstraintLayout) view;
                    InviteAgentItemBinding binding = new InviteAgentItemBinding(ivSelect, avatarView, tvCountry, tvName,
                        tvId, root, genderView, layoutAnchorLevel, layoutUserLevel);
                    return new BindingItemViewHolder(binding);
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the tracked id into a readable name for the error.
    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
    throw new NullPointerException(message);
  }

  public InviteAgentSearchBinder(InviteAgentBySearchActivity activity) {
    super(activity);
    this.activity = activity;
  }
}
