package androidx.appcompat.widget;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import D.i_2;
import app.beauty.ShareFragment;
import app.beauty.ShareLiveCoroutine;
import app.flow.ToastUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click on one of the room share page's app options: sends the share link straight to the app
 * with packageName (Facebook, Twitter, Snapchat, WhatsApp), reports the share for the user's
 * share task and closes the page. Without the link nothing happens; without the app a toast says
 * so and the page stays open.
 */
public final class c_2 implements View.OnClickListener {
    public final ShareFragment owner;
    public final String packageName;

    public c_2(ShareFragment owner, String packageName) {
        this.owner = owner;
        this.packageName = packageName;
    }

    @Override
    public final void onClick(View view) {
        ShareFragment owner = this.owner;
        String url = owner.shareUrl;
        if (url == null || url.length() == 0) {
            return;
        }
        Context context = view.getContext();
        try {
            context.getPackageManager().getPackageInfo(this.packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            ToastUtils.showToastCharSequence(context, "The app is not installed.");
            return;
        }
        i_2.H(context, url, this.packageName);
        String liveId = owner.liveId;
        // Launched on the activity, so the report outlives this page, which closes right after.
        FragmentActivity activity = owner.getActivity();
        if (activity != null && liveId != null && liveId.length() != 0) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShareLiveCoroutine(owner, liveId, null));
        }
        owner.close();
    }
}
