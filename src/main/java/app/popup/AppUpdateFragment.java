/*
 * Shows an app-update sheet. It inflates a layout whose six child views must all exist, fills a
 * version label and a notes list from the update field, and locks the sheet when the update is
 * forced. loadData only passes the notes to the list once bindViews has created the adapter; while
 * the adapter is still null the notes are skipped. Clicks go to UpdateClickListener: mode 0 closes
 * the sheet and mode 1 opens a store page through openMarket.
 */
package app.popup;

import androidx.viewbinding.ViewBindings;
import live.room.ui.ViewHelper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cb.components.shape.view.ShapeTextView;
import com.cb.global.view.CBTextView;
import com.cb.global.view.PositiveGradientButton;
import com.cb.httpworker.response.config.AppVersionUpdate;

import app.chat.message.HomeTypeAdapter;
import app.grid.BaseBindingAdapter;
import binding.ComboViewBinding;
import base.BaseFragment;

public final class AppUpdateFragment extends BaseFragment<Object> {
    public static final int DEFAULT_VALUE;
    public ComboViewBinding binding;
    public HomeTypeAdapter adapter;
    /**
     * Update being offered. It must be set before loadData, which sets only the button text while
     * this is null.
     */
    public AppVersionUpdate update;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Opens the store listing for package name s. It tries the market: scheme first, and if
     * startActivity throws (for example when no app handles that scheme) it retries with the Play
     * Store web URL; a failure of that second attempt is not caught. NEW_TASK is added so the call
     * also works with a context that is not an activity.
     */
    public static void openMarket(Context context, String s) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + s));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception exception) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + s));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public final void onInit(Bundle bundle) {

    }

    @Override
    public final float getHeightRatio() {
        return 0.82F;
    }

    @Override
    public final View onCreateContentView(LayoutInflater inflater, ViewGroup parent) {
        // Each required child is looked up in turn and id is reassigned before each lookup. When a
        // lookup returns null, control falls out of the nested ifs with id still naming the
        // missing view, and the exception below reports that view's resource name.
        View rootView = inflater.inflate(2131558546, parent, false);
        int id = 2131361982;
        PositiveGradientButton btn = (PositiveGradientButton) ViewBindings.findChildViewById(rootView, id);
        if (btn != null) {
            id = 2131362396;
            ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeBtn != null) {
                id = 2131362493;
                ImageView iconVersion = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (iconVersion != null) {
                    id = 2131362892;
                    RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (list != null) {
                        id = 2131363032;
                        ShapeTextView ver = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
                        if (ver != null) {
                            id = 2131363267;
                            CBTextView versionNotes = (CBTextView) ViewBindings.findChildViewById(rootView, id);
                            if (versionNotes != null) {
                                // The binding is assigned only when all six views are present. The
                                // later methods dereference it without a null check.
                                binding = new ComboViewBinding((ConstraintLayout) rootView, btn, closeBtn, iconVersion, list, ver, versionNotes);
                                View root = this.binding.getRoot();
                                return root;
                            }
                        }
                    }
                }
            }
        }


        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void loadData() {
        ((PositiveGradientButton) this.binding.actionButton).setText(ViewHelper.resolveI18nString("update_now", "update_now"));
        AppVersionUpdate ver = this.update;
        if (ver != null) {

            ShapeTextView verTV = (ShapeTextView) this.binding.label;
            String verName = ver.getVersion();
            verTV.setText(verName);
            BaseBindingAdapter adapter = this.adapter;
            if (adapter != null) {
                // This is a no-op if bindViews has not run yet, because the adapter is created
                // there.
                adapter.setData(ver.getVersionNotes());
            }


            // Forced updates hide the close view with INVISIBLE, which keeps its layout space. The
            // branch below sets the same visibility again and makes the sheet non-cancelable and
            // non-draggable so it cannot be dismissed; optional updates allow both.
            int btnVisibility = ver.isForce() ? View.INVISIBLE : View.VISIBLE;
            this.binding.closeView.setVisibility(btnVisibility);

            if (ver.isForce()) {
                this.setSheetCancelable(false);
                this.setDraggable(false);
                this.binding.closeView.setVisibility(View.INVISIBLE);
            } else {
                this.setSheetCancelable(true);
                this.setDraggable(true);
                this.binding.closeView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void bindViews() {
        // Mode 0 closes the sheet. The action button below uses mode 1, which opens a store page.
        this.binding.closeView.setOnClickListener(new UpdateClickListener(this, 0));


        RecyclerView list = (RecyclerView) this.binding.updateList;
        // The adapter is kept in the field so loadData can push the version notes into it.
        list.setAdapter(this.adapter = new HomeTypeAdapter(this, list.getContext()));

        ((PositiveGradientButton) this.binding.actionButton).setOnClickListener(new UpdateClickListener(this, 1));
    }
}
