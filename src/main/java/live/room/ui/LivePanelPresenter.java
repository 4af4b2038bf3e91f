/*
 * Base for room panel presenters tied to one LiveRoomFragment, and the constructor registers each
 * presenter as a lifecycle observer. Lifecycle and message callbacks are empty hooks; all but
 * onPause and onMessageModified can be overridden. Subclasses must implement observe. setActive
 * only stores the flag, and removeChildFragments drops child fragments by container id in a single
 * transaction.
 */
package live.room.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.cb.httpworker.response.room.RoomInfo;

import app.model2.Conversation;
import app.model2.IMMessage;
import listener.MessageListener;
import playercore.PlayerController;
import role.LiveRole;
import app.live.room2.LiveRoomFragment;
import fragments.StringUtils;
import androidx.fragment.app.FragmentTransaction;

public abstract class LivePanelPresenter implements DefaultLifecycleObserver, MessageListener {
    /**
     * Shared visibility state that subclasses read and write when the panel is shown or torn down.
     */
    public boolean active;
    public final LiveRoomFragment fragment;

    public final boolean isAnchorMode() {
        // Anchor mode is decided solely by the fragment's role field, read fresh on every call.
        return this.fragment.role == LiveRole.Anchor;
    }

    @Override
    public final void onMessageModified(IMMessage message, Conversation conversation) {
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public void onReceiveMessage(IMMessage message, Conversation conversation) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
    }

    public void onRoomInfo(RoomInfo roomInfo) {
    }

    public void onStatusChange(PlayerController playerController) {
    }

    public void onPrepare() {
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void onMessage(IMMessage message) {
    }

    public abstract void observe();

    public LivePanelPresenter(LiveRoomFragment liveRoomFragment) {
        this.fragment = liveRoomFragment;
        // addObserver synchronously delivers catch-up events up to the fragment's current state.
        // Overridden callbacks may therefore run before the subclass constructor has set its own
        // fields.
        liveRoomFragment.getLifecycle().addObserver(this);
    }

    public void removeChildFragments(int... ids) {
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        FragmentTransaction beginTransaction = StringUtils.beginTransaction(childFragmentManager, childFragmentManager);
        for (int id : ids) {
            // Ids with no fragment, or with a fragment that is not added, are skipped; an empty
            // ids array still commits an empty transaction.
            Fragment fragment = this.fragment.getChildFragmentManager().findFragmentById(id);
            if (fragment != null && fragment.isAdded()) {
                beginTransaction.remove(fragment);
            }
        }
        // commitAllowingStateLoss lets this run after state is saved without throwing, but the
        // removal can be lost if the fragment is later restored.
        beginTransaction.commitAllowingStateLoss();
    }

    public void reset() {
    }
}
