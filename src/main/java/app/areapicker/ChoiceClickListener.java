/*
 * One listener class serves all three buttons of the photo picker, and type picks the action. It
 * reaches the host activity through the owner's presenter and that presenter's args. If either is
 * null, the open call is skipped. Every branch closes the owner's dialog, and in the first two
 * branches this happens after the open call.
 */
package app.areapicker;

import android.view.View;

import app.login.LoginProcessArgs;
import app.login.page.ResultHolder;

public final class ChoiceClickListener implements View.OnClickListener {
    public final PhotoPickerFragment owner;
    public final int type;

    public ChoiceClickListener(PhotoPickerFragment owner, int type) {

        this.type = type;
        this.owner = owner;
    }

    // 0 opens the album, 1 opens the camera, anything else only closes the dialog
    @Override
    public final void onClick(View v) {

        switch (this.type) {
            case 0:
                // The presenter is read at click time, not at construction, so a presenter set
                // after the listeners were attached is still used.
                ResultHolder albumHolder = this.owner.presenter;
                if (albumHolder != null) {
                    LoginProcessArgs albumArgs = albumHolder.args;
                    if (albumArgs != null) {
                        albumArgs.activity.openAlbum();
                    }
                }

                this.owner.closeDialog();
                break;
            case 1:
                ResultHolder cameraHolder = this.owner.presenter;
                if (cameraHolder != null) {
                    LoginProcessArgs cameraArgs = cameraHolder.args;
                    if (cameraArgs != null) {
                        cameraArgs.activity.openCamera();
                    }
                }

                this.owner.closeDialog();
                break;
            default:
                int defaultType = PhotoPickerFragment.defaultType;
                this.owner.closeDialog();
        }

    }
}
