/*
 * Click handler for ShareFragment's buttons; the action int chosen at construction decides between
 * closing the fragment and opening LiveTabsFragment.
 */
package app.beauty;

import base.BaseFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public final class ShareClickListener implements View.OnClickListener {
    public final int action;
    public final ShareFragment owner;

    public ShareClickListener(ShareFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Action 0 only closes the owner. Any other value shows a new LiveTabsFragment with the
        // owner's live id in a fresh bundle, reading the owner's context before the owner is
        // closed.
        switch (this.action) {
            case 0:
                final ShareFragment owner = this.owner;
                final int defaultFlag = ShareFragment.DEFAULT;
                owner.close();
                break;
            default:
                final ShareFragment shareFragment = this.owner;
                final int defaultFlag2 = ShareFragment.DEFAULT;
                final BaseFragment dialog = new LiveTabsFragment();
                final Context context = shareFragment.getContext();
                final Bundle bundle = new Bundle();
                bundle.putString("live_id", shareFragment.liveId);
                dialog.show(context, bundle);
                shareFragment.close();
                break;
        }
    }
}
