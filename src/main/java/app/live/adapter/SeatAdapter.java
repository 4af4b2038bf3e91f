/*
 * Adapter that shows one seat user per row, with a seatType fixed at construction.
 * createItemHolder inflates the row and collects its child views into a SeatItemBinding, failing
 * with the name of the first absent view. onBindItem then fills that binding from a SeatUserModel:
 * avatar, name, gender and age, country flag, both level views, the admin badge and a
 * type-specific badge. Type 0 shows the first badge; type 1 shows the second badge and a mic icon
 * reflecting the user's mic state.
 */
package app.live.adapter;

import live.room.ui.ViewHelper;

import androidx.viewbinding.ViewBindings;
import app.live.databinding.SeatItemBinding;


import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cb.global.view.GenderView;
import com.cb.global.view.LevelView;
import com.cb.httpworker.response.live.SeatUserModel;

import app.events.SdkUtils;

import app.grid.BaseBindingAdapter;
import app.grid.BindingItemViewHolder;

import androidx.viewbinding.ViewBinding;


public final class SeatAdapter extends BaseBindingAdapter {
   /**
    * Only 0 and 1 change badge visibility; any other value leaves both badges as they are.
    */
   public final int seatType;

   public SeatAdapter(Context context, int seatType) {
      super(context);
      this.seatType = seatType;
   }

   @Override
   public final void onBindItem(int position, ViewBinding binding, Object item) {
      SeatItemBinding seatBinding = (SeatItemBinding)binding;
      // Items must be SeatUserModel and the binding a SeatItemBinding from createItemHolder, or
      // these casts throw.
      SeatUserModel model = (SeatUserModel)item;
      String avatar = model.getAvatar();
      SdkUtils.loadInto(seatBinding.avatarView, avatar, 2131231471, true, null, 0.0F, null, null, null, 1012);
      seatBinding.nameView.setText(model.getUserName());
      // Age is passed as text, for example 23 becomes "23", together with the numeric gender; the
      // model's gender object is dereferenced, so it must be non-null.
      String age = String.valueOf(model.getAge());
      int gender = model.getGender().getGender();
      seatBinding.genderView.setGenderAndAge(gender, age);
      String country = model.getCountry();
      String flag;
      // A missing country gives a null flag, which setText shows as empty text.
      if (country != null) {
         flag = ViewHelper.countryCodeToFlag(country);
      } else {
         flag = null;
      }

      seatBinding.countryView.setText(flag);
      seatBinding.userLevelView.setUserLevel(model.getUserLevel());
      seatBinding.anchorLevelView.setAnchorLevel(model.getAnchorLevel());
      View superAdminBadge = seatBinding.superAdminBadge;
      // Both branches set the badge state because rows are recycled and would otherwise keep a
      // previous user's badge; visibility 0 is View.VISIBLE.
      if (model.showSuperAdminBadge()) {
         superAdminBadge.setVisibility(0);
      } else {
         ViewHelper.hide(superAdminBadge);
      }

      View firstBadge = seatBinding.firstBadge;
      View secondBadge = seatBinding.secondBadge;
      int type = this.seatType;
      // With a type other than 0 or 1 neither badge is touched, so each keeps its inflated or
      // recycled visibility.
      if (type != 0) {
         if (type == 1) {
            secondBadge.setVisibility(0);
            ViewHelper.hide(firstBadge);
            int micEnabled = model.getMic_enabled();
            ImageView micIcon = seatBinding.micIcon;
            int micRes;
            // A mic value of 1 picks the first icon; any other value, for example 0, picks the
            // second.
            if (micEnabled == 1) {
               micRes = 2131231256;
            } else {
               micRes = 2131231257;
            }

            micIcon.setImageResource(micRes);
         }
      } else {
         firstBadge.setVisibility(0);
         ViewHelper.hide(secondBadge);
      }

   }

   @Override
   public final BindingItemViewHolder createItemHolder(Context context, ViewGroup parent, LayoutInflater inflater) {
      View view = inflater.inflate(2131558692, parent, false);
      // missingId always holds the ID being looked up next, so whichever lookup fails leaves it
      // naming that view.
      int missingId = 2131361876;
      if ((ImageView)ViewBindings.findChildViewById(view, 2131361876) != null) {
         missingId = 2131361967;
         LinearLayout firstBadge = (LinearLayout)ViewBindings.findChildViewById(view, 2131361967);
         if (firstBadge != null) {
            missingId = 2131361976;
            LinearLayout secondBadge = (LinearLayout)ViewBindings.findChildViewById(view, 2131361976);
            if (secondBadge != null) {
               missingId = 2131362118;
               if ((ImageView)ViewBindings.findChildViewById(view, 2131362118) != null) {
                  missingId = 2131362381;
                  ImageView avatarView = (ImageView)ViewBindings.findChildViewById(view, 2131362381);
                  if (avatarView != null) {
                     missingId = 2131362402;
                     TextView countryView = (TextView)ViewBindings.findChildViewById(view, 2131362402);
                     if (countryView != null) {
                        missingId = 2131362429;
                        LevelView userLevelView = (LevelView)ViewBindings.findChildViewById(view, 2131362429);
                        if (userLevelView != null) {
                           missingId = 2131362486;
                           ImageView superAdminBadge = (ImageView)ViewBindings.findChildViewById(view, 2131362486);
                           if (superAdminBadge != null) {
                              missingId = 2131362534;
                              GenderView genderView = (GenderView)ViewBindings.findChildViewById(view, 2131362534);
                              if (genderView != null) {
                                 missingId = 2131362576;
                                 LevelView anchorLevelView = (LevelView)ViewBindings.findChildViewById(view, 2131362576);
                                 if (anchorLevelView != null) {
                                    missingId = 2131362664;
                                    ImageView micIcon = (ImageView)ViewBindings.findChildViewById(view, 2131362664);
                                    if (micIcon != null) {
                                       missingId = 2131362812;
                                       if ((ImageView)ViewBindings.findChildViewById(view, 2131362812) != null) {
                                          missingId = 2131363262;
                                          TextView nameView = (TextView)ViewBindings.findChildViewById(view, 2131363262);
                                          if (nameView != null) {
                                             // The row root must be a ConstraintLayout, or this
                                             // cast throws.
                                             ConstraintLayout root = (ConstraintLayout)view;
                                             SeatItemBinding seatBinding = new SeatItemBinding(root, firstBadge, secondBadge, avatarView, countryView, userLevelView, superAdminBadge, genderView, anchorLevelView, micIcon, nameView);
                                             return new BindingItemViewHolder(seatBinding);
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returns null; for example, if the name view is absent,
      // missingId still holds its ID and that resource name appears in the error.
      String error = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(error);
   }
}
