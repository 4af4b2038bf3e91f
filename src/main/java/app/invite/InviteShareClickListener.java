/*
 * Handles taps on the invite screen's four share controls; the fragment binds each instance to one
 * control with a fixed index. On each tap it reads the owner fragment's inviteCode or shareUrl at
 * that moment, so it sees values that were set after the listener was attached. The copy actions
 * put plain text on the system clipboard and confirm with a toast. The two app-share actions first
 * ask PackageManager whether the target package is installed, and show a toast if it is not.
 */
package app.invite;

import D.i_2;

import app.flow.ToastUtils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

// index: 0 copies the invite code, 1 shares to Facebook, 2 shares to WhatsApp, otherwise copies the invite url
public final class InviteShareClickListener implements View.OnClickListener {
    /**
     * Fixed in the constructor; bindClickListeners passes the values 0 to 3.
     */
    public final int index;
    public final InviteShareFragment owner;

    public InviteShareClickListener(InviteShareFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int n = this.index;
        InviteShareFragment owner = this.owner;
        switch (n) {
            case 0: {
                String code = owner.inviteCode;
                // A null or empty code ends the tap silently, without a toast.
                if (code == null || code.length() == 0) {
                    return;
                }
                Context context = owner.getContext();
                // getContext() is null once the fragment is detached. The manager is then null and
                // the copy is skipped, and the toast below is skipped as well.
                ClipboardManager cm = (ClipboardManager)(context != null ? context.getSystemService("clipboard") : null);
                ClipData clip = ClipData.newPlainText("Invite Code", code);
                if (cm != null) cm.setPrimaryClip(clip);
                Context ctx = owner.getContext();
                if (ctx != null) {
                    ToastUtils.showToastText(ctx, ctx.getString(2131952122));
                }
                return;
            }
            case 1: {
                String url = owner.shareUrl;
                if (url == null || url.length() == 0) {
                    return;
                }
                // The installed-app checks use the tapped view's context rather than the
                // fragment's.
                Context context = view.getContext();
                boolean facebookInstalled;
                try {
                    // getPackageInfo throws NameNotFoundException when the package is not
                    // installed, so the catch below is the usual not-installed path rather than a
                    // rare failure.
                    PackageInfo info = context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
                    facebookInstalled = info != null;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    facebookInstalled = false;
                }
                if (facebookInstalled) {
                    // Reached only with a non-empty shareUrl and a package that was found; the url
                    // and the package name are passed on together.
                    i_2.H(view.getContext(), owner.shareUrl, "com.facebook.katana");
                    return;
                }
                ToastUtils.showToastCharSequence(view.getContext(), "The app is not installed.");
                return;
            }
            case 2: {
                String url = owner.shareUrl;
                if (url == null || url.length() == 0) {
                    return;
                }
                Context context = view.getContext();
                boolean whatsappInstalled;
                try {
                    PackageInfo info = context.getPackageManager().getPackageInfo("com.whatsapp", 0);
                    whatsappInstalled = info != null;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    whatsappInstalled = false;
                }
                if (whatsappInstalled) {
                    i_2.H(view.getContext(), owner.shareUrl, "com.whatsapp");
                    return;
                }
                ToastUtils.showToastCharSequence(view.getContext(), "The app is not installed.");
                return;
            }
            // Covers index 3 and any other value, and copies the url rather than the code.
            default: {
                String url = owner.shareUrl;
                if (url == null || url.length() == 0) {
                    return;
                }
                Context context = owner.getContext();
                ClipboardManager cm = (ClipboardManager)(context != null ? context.getSystemService("clipboard") : null);
                ClipData clip = ClipData.newPlainText("Invite Url", owner.shareUrl);
                if (cm != null) cm.setPrimaryClip(clip);
                Context ctx = owner.getContext();
                if (ctx != null) {
                    ToastUtils.showToastText(ctx, ctx.getString(2131952122));
                }
                return;
            }
        }
    }
}
