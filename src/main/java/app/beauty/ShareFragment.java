/*
 * Share sheet for a live session, reachable through the router path on its annotation.
 * readArguments stores the live id, share URL and share text from the bundle. createView gathers
 * five IconShareView targets, a close image and a title into a DatePickerBinding. bindListeners
 * gives each target an icon and label, hides the second target when share text is present, and
 * attaches click handlers. The close image and the second target use ShareClickListener; the other
 * four targets each get a handler built with this fragment and a package-name string.
 */
package app.beauty;

import androidx.viewbinding.ViewBindings;
import base.BaseFragment;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.cb.components.shape.layout.ShapeRelativeLayout;
import com.sysaro.live.view.IconShareView;
import bindings.DatePickerBinding;
import app.upload.ShareHolder;
import live.room.ui.ViewHelper;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

@Route(path="/live/share")
public final class ShareFragment extends BaseFragment<Object> {
    public static final int DEFAULT = 0;
    /**
     * Forwarded under live_id to LiveTabsFragment by ShareClickListener action 1.
     */
    public String liveId;
    /**
     * Read under the key share_url; null when the bundle lacks it.
     */
    public String shareUrl;
    /**
     * Read under the key shareText; when it is non-empty, bindListeners hides the second target.
     */
    public String shareText;
    public final ShareHolder shareHelper;
    /**
     * Set by createView; bindListeners re-reads it at every step and throws if it is still null.
     */
    public DatePickerBinding binding;

    public ShareFragment() {
        super();
        this.shareHelper = new ShareHolder();
    }

    @Override
    public void readArguments(Bundle bundle) {
        // With a null bundle, all three fields stay null.
        this.liveId = ((bundle != null) ? bundle.getString("live_id") : null);
        this.shareUrl = ((bundle != null) ? bundle.getString("share_url") : null);
        this.shareText = ((bundle != null) ? bundle.getString("shareText") : null);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131558541, container, false);
        // i always holds the ID about to be looked up, so the exception names the first missing
        // view. The lookups pass the literal ID rather than i, so each pair must stay in step when
        // edited.
        int i = 2131362358;
        final IconShareView viewById = (IconShareView) ViewBindings.findChildViewById(view, 2131362358);
        if (viewById != null) {
            i = 2131362359;
            final IconShareView viewById2 = (IconShareView) ViewBindings.findChildViewById(view, 2131362359);
            if (viewById2 != null) {
                i = 2131362360;
                final IconShareView viewById3 = (IconShareView) ViewBindings.findChildViewById(view, 2131362360);
                if (viewById3 != null) {
                    i = 2131362361;
                    final IconShareView viewById4 = (IconShareView) ViewBindings.findChildViewById(view, 2131362361);
                    if (viewById4 != null) {
                        i = 2131362362;
                        final IconShareView viewById5 = (IconShareView) ViewBindings.findChildViewById(view, 2131362362);
                        if (viewById5 != null) {
                            i = 2131362396;
                            final ImageView viewById6 = (ImageView) ViewBindings.findChildViewById(view, 2131362396);
                            if (viewById6 != null) {
                                i = 2131363344;
                                final TextView viewById7 = (TextView) ViewBindings.findChildViewById(view, 2131363344);
                                if (viewById7 != null) {
                                    final ShapeRelativeLayout layout = (ShapeRelativeLayout) view;
                                    // Judging by the casts in bindListeners, firstView to
                                    // fifthView are the five share targets, sixthView is the close
                                    // image and the title comes last; the final 2 is passed
                                    // through unchanged.
                                    this.binding = new DatePickerBinding(layout, viewById, viewById2, viewById3, viewById4, viewById5, viewById6, viewById7, 2);
                                    return layout;
                                }
                            }
                        }
                    }
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData() {
    }

    @Override
    public void bindListeners() {
        // Any read before createView throws UninitializedPropertyAccessException naming binding.
        final DatePickerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) binding.sixthView).setOnClickListener(new ShareClickListener(this, 0));
        final DatePickerBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final IconShareView e = (IconShareView) binding2.secondView;
        // getContext can return null when the fragment is detached; the label is then null while
        // the icon is still set.
        final Context context = this.getContext();
        e.setIconAndText(2131231346, (context != null) ? context.getString(2131952163) : null);
        final DatePickerBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final IconShareView d = (IconShareView) binding3.firstView;
        final Context context2 = this.getContext();
        // The same icon-and-label step is applied to each of the five targets before any of them
        // gets a click handler.
        d.setIconAndText(2131231345, (context2 != null) ? context2.getString(2131952150) : null);
        final DatePickerBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final IconShareView g = (IconShareView) binding4.fourthView;
        final Context context3 = this.getContext();
        g.setIconAndText(2131231349, (context3 != null) ? context3.getString(2131952311) : null);
        final DatePickerBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final IconShareView h = (IconShareView) binding5.fifthView;
        final Context context4 = this.getContext();
        h.setIconAndText(2131231350, (context4 != null) ? context4.getString(2131952331) : null);
        final DatePickerBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final IconShareView f = (IconShareView) binding6.thirdView;
        final Context context5 = this.getContext();
        f.setIconAndText(2131231348, (context5 != null) ? context5.getString(2131952294) : null);
        // Copied to a local so that the null check and the length check apply to one value.
        final String shareText = this.shareText;
        // Null is checked first, then emptiness; an empty string counts as absent and leaves the
        // second target visible.
        if (shareText != null && shareText.length() != 0) {
            final DatePickerBinding binding7 = this.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewHelper.hide((IconShareView) binding7.secondView);
        }
        final DatePickerBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((IconShareView) binding8.secondView).setOnClickListener(new ShareClickListener(this, 1));
        final DatePickerBinding binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((IconShareView) binding9.fourthView).setOnClickListener(new androidx.appcompat.widget.c_2(this, "com.twitter.android"));
        final DatePickerBinding binding10 = this.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((IconShareView) binding10.firstView).setOnClickListener(new androidx.appcompat.widget.c_2(this, "com.facebook.katana"));
        final DatePickerBinding binding11 = this.binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((IconShareView) binding11.thirdView).setOnClickListener(new androidx.appcompat.widget.c_2(this, "com.snapchat.android"));
        final DatePickerBinding binding12 = this.binding;
        if (binding12 != null) {
            ((IconShareView) binding12.fifthView).setOnClickListener(new androidx.appcompat.widget.c_2(this, "com.whatsapp"));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
