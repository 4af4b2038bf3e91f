/*
 * Fills plain search result rows from SearchResultModel values, with no selection state.
 * createItemHolder inflates the row layout and looks up every child view in turn, throwing with
 * the resource name of the first one missing. onBindItem writes country flag, id, level badges,
 * name, avatar, gender and age, and shows an extra icon only when isCoiner is true.
 */
package search.adapter;

import app.events.SdkUtils;


import androidx.viewbinding.ViewBindings;
import app.grid.BaseBindingAdapter;
import app.grid.BindingItemViewHolder;

import binding.SeatTimeoutFragment;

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
import androidx.viewbinding.ViewBinding;

public final class SearchResultBinder extends BaseBindingAdapter {
  @Override
  public final void onBindItem(int i, ViewBinding viewBinding, Object obj) {
    SeatTimeoutFragment binding;
    TextView textView;
    binding = (SeatTimeoutFragment) viewBinding;
    SearchResultModel searchResultModel = (SearchResultModel) obj;
    String country = searchResultModel.getCountry();
    textView = binding.tvCountry;
    // A null country leaves the text empty instead of calling the flag converter.
    String countryText = country != null ? ViewHelper.countryCodeToFlag(country) : null;
    textView.setText(countryText);
    String idText = StringUtils.concat("ID:", searchResultModel.getUserId());
    binding.tvId.setText(idText);
    binding.layoutAnchorLevel.setAnchorLevel(searchResultModel.getAnchorLevel());
    // Level 0 hides the anchor badge and any other level shows it again, so recycled rows never
    // keep a stale visibility.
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
    // Uses GONE (8), not INVISIBLE, so rows for non-coiners give up the icon's space; for example
    // isCoiner false gives 8 and true gives 0.
    int coinerVisibility = !searchResultModel.isCoiner() ? 8 : 0;
    binding.layoutCoinerIcon.setVisibility(coinerVisibility);
  }

  @Override
  public final BindingItemViewHolder createItemHolder(Context context, ViewGroup viewGroup, LayoutInflater layoutInflater) {
    // The parent is passed for layout params only; attachToRoot is false because the list attaches
    // the row itself.
    View view = layoutInflater.inflate(2131558760, viewGroup, false);
    // id is set before each lookup, so the exception below names the first child that was not
    // found.
    int id = 2131361882;
    LevelView layoutAnchorLevel = (LevelView) ViewBindings.findChildViewById(view, 2131361882);
    if (layoutAnchorLevel != null) {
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
                id = 2131362939;
                ImageView layoutCoinerIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362939);
                if (layoutCoinerIcon != null) {
                  id = 2131363239;
                  TextView tvId = (TextView) ViewBindings.findChildViewById(view, 2131363239);
                  if (tvId != null) {
                    // The inflated view is itself the ConstraintLayout root, so this cast depends
                    // on the layout's top element.
                    ConstraintLayout root = (ConstraintLayout) view;
                    SeatTimeoutFragment binding = new SeatTimeoutFragment(avatarView, layoutCoinerIcon, tvCountry, tvName,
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
    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
    throw new NullPointerException(message);
  }

  /**
   * Keeps no activity reference, unlike InviteAgentSearchBinder, so there is nothing to read a
   * selection from while binding.
   */
  public SearchResultBinder(Context context) {
    super(context);
  }
}
