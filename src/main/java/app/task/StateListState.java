package app.task;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import androidx.appcompat.graphics.drawable.DrawableContainerCompat;

/**
 * Container state of a state-list drawable: one state set for each child, grown together with
 * the children by DrawableContainerState.addChild.
 */
public final class StateListState extends DrawableContainerState {
    public int[][] stateSets;

    public StateListState(StateListState source, DrawableContainerCompat owner, Resources resources) {
        super(source, owner, resources);
        this.stateSets = source != null ? source.stateSets.clone() : new int[this.drawables.length][];
    }

    /** Builds a state-list drawable that shows each child for its state set. */
    @Override
    public Drawable newDrawable() {
        StateListDrawable drawable = new StateListDrawable();
        for (int index = 0; index < this.drawableCount; index++) {
            Drawable child = getChild(index);
            if (child != null) {
                drawable.addState(this.stateSets[index], child);
            }
        }
        return drawable;
    }
}
