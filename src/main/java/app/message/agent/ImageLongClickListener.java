/*
 * Forwards a long press on an image message to the parent of the image's root view, so the
 * parent's own long-click handling runs instead.
 */
package app.message.agent;

import android.view.View;
import android.view.ViewParent;

import holder.ImageHolder;

public final class ImageLongClickListener implements View.OnLongClickListener {

    public final ImageHolder holder;

    public ImageLongClickListener(ImageHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        ViewParent parent = holder.root.getParent();
        return ((View) parent).performLongClick();
    }
}
