package auth.webauthn.ext;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.permission.PermissionFragment;
import app.permission.PermissionRequester;

/**
 * The requester's headless permission fragment in the given fragment manager, found or added on
 * the first get.
 */
public final class PermissionHandler {
    public final PermissionRequester requester;
    public final FragmentManager fragmentManager;
    private PermissionFragment fragment;

    public PermissionHandler(PermissionRequester requester, FragmentManager fragmentManager) {
        this.requester = requester;
        this.fragmentManager = fragmentManager;
    }

    public synchronized PermissionFragment get() {
        if (fragment == null) {
            Fragment found = fragmentManager.findFragmentByTag(PermissionFragment.TAG);
            if (found instanceof PermissionFragment) {
                fragment = (PermissionFragment) found;
            } else {
                fragment = new PermissionFragment();
                fragmentManager.beginTransaction().add(fragment, PermissionFragment.TAG).commitNow();
            }
        }
        return fragment;
    }
}
