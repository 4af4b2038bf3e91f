/*
 * Handles the two clicks of the update sheet. Mode 0 closes the host. Any other mode chooses a
 * destination from the store_channel meta-data in the app manifest. Every channel except
 * "official", including a missing entry, opens the store for the app's own package through
 * AppUpdateFragment.openMarket, while "official" opens a fixed website.
 */
package app.popup;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateClickListener implements View.OnClickListener {

    public final AppUpdateFragment host;
    public final int mode;

    public UpdateClickListener(AppUpdateFragment frag, int m) {
        mode = m;
        host = frag;
    }

    @Override
    public final void onClick(View v) {
        int m = this.mode;
        switch (m) {
            case 0:
                host.close();
                break;
            default:
                // The empty string remains when the meta-data bundle or key is missing or the
                // package lookup fails, and it leads to the store path.
                String pkgName = "";
                Context ctx = v.getContext();
                // read the distribution channel from the manifest meta-data
                try {
                    PackageManager pm2 = ctx.getPackageManager();
                    ApplicationInfo appInfo = pm2.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
                    Bundle bundle = appInfo.metaData;
                    String channel = null;
                    if (bundle != null) {
                        channel = bundle.getString("store_channel");
                    }
                    if (channel != null)
                        pkgName = channel;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                // The google test is covered by the second test, so the store path runs for every
                // value except official. For example, "beta" and "" both go to openMarket.
                if (Intrinsics.areEqual(pkgName, "google") || !Intrinsics.areEqual(pkgName, "official")) {
                    String cId = v.getContext().getPackageName();
                    Context cCtx = v.getContext();
                    AppUpdateFragment.openMarket(cCtx, cId);
                } else {
                    Context ctxV = v.getContext();
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.official-site.example/"));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ctxV.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
}
