package app.launch;

import base.BaseFragment;

/** Gives the startup popup to show once after launch, or null when there is none. */
public interface PopupSource {
    BaseFragment getPopup();
}
