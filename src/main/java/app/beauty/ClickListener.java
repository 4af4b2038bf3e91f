/*
 * Handles clicks for LiveListFragment, choosing one of two actions from the int fixed at
 * construction.
 */
package app.beauty;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final int action;
    public final LiveListFragment owner;

    public ClickListener(LiveListFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Action 0 closes the owner; every other value casts the lazy value of owner.userState to
        // LiveInfoFragment and shows it in the owner's context with a null bundle.
        switch (this.action) {
            case 0:
                final LiveListFragment owner = this.owner;
                final int defaultFlag = LiveListFragment.DEFAULT;
                owner.close();
                break;
            default:
                ((LiveInfoFragment) this.owner.userState.getValue()).show(this.owner.getContext(), null);
                break;
        }
    }
}
