/*
 * Binds privilege rows made of an icon, a title and a description for two item types.
 * LevelPrivileges items show their content as the title, an empty description and their image. Any
 * other item is cast to HostLevelPrivileges, whose content and description keys are resolved
 * through ViewHelper.resolveI18nString with the key itself as the fallback. createItemHolder
 * checks icon, desc and title in that order before it builds PrivilegeBinding.
 */
package app.ui.adapter;


import bindings.PrivilegeBinding;
import app.grid.BaseBindingAdapter;
import app.grid.BindingItemViewHolder;
import app.events.SdkUtils;
import live.room.ui.ViewHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.httpworker.response.level.HostLevelPrivileges;
import com.cb.httpworker.response.level.LevelPrivileges;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class PrivilegeAdapter extends BaseBindingAdapter {
    public PrivilegeAdapter(Context context) {
        super(context);
    }

    @Override
    public final void onBindItem(int position, ViewBinding binding, Object item) {
        PrivilegeBinding viewBinding = (PrivilegeBinding) binding;
        // The instanceof check must come before the HostLevelPrivileges cast below. An item of
        // neither type throws ClassCastException at that cast.
        if (item instanceof LevelPrivileges) {
            // The user-level page shares this adapter; its privileges carry one text, no keys.
            LevelPrivileges privilege = (LevelPrivileges) item;
            // The content string is passed both as the key and as the fallback text.
            viewBinding.title.setText(ViewHelper.resolveI18nString(privilege.getContent(), privilege.getContent()));
            // The description is cleared on purpose, since a recycled row may still show the
            // description of a host privilege.
            viewBinding.desc.setText("");
            SdkUtils.loadInto(viewBinding.icon, privilege.getImg(), 2131231299, false, null, 0.0F, null, null, null, 1020);
            return;
        }
        // Both keys may come back unresolved, and the key text itself is then shown.
        HostLevelPrivileges value = (HostLevelPrivileges) item;
        String contentKey = value.getContentKey();
        viewBinding.title.setText(ViewHelper.resolveI18nString(contentKey, contentKey));
        String descKey = value.getDescKey();
        viewBinding.desc.setText(ViewHelper.resolveI18nString(descKey, descKey));
        // This is the same error drawable that the LevelPrivileges branch passes.
        Integer errorId = 2131231299;
        // the last argument marks which parameters keep their defaults
        SdkUtils.loadInto(viewBinding.icon, value.getImg(), errorId, false, null, 0.0F, null, null, null, 1020);
    }

    @Override
    public final BindingItemViewHolder createItemHolder(Context context, ViewGroup parent, LayoutInflater inflater) {
        View itemView = inflater.inflate(2131558639, parent, false);
        // missingId moves through icon, desc and title so that the exception names the first view
        // not found.
        int missingId = 2131362461;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(itemView, 2131362461);
        if (icon != null) {
            missingId = 2131363286;
            TextView desc = (TextView) ViewBindings.findChildViewById(itemView, 2131363286);
            if (desc != null) {
                missingId = 2131363287;
                TextView title = (TextView) ViewBindings.findChildViewById(itemView, 2131363287);
                if (title != null) {
                    ShapeConstraintLayout rootView = (ShapeConstraintLayout) itemView;
                    return new BindingItemViewHolder(new PrivilegeBinding(rootView, icon, desc, title));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }


}
