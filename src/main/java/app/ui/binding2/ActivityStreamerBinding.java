package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import binding.BlockContentBinding;

import com.cb.global.view.CBTextView;
import com.sysaro.person.view.VideoCaptureButton;

/**
 * The signing video recording page (layout activity_3): the camera preview, the capture button
 * with its countdown, the cancel and stop (upload) buttons, the switch and gallery controls, the
 * hint and the title bar.
 */
public final class ActivityStreamerBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView cancelButton;
    @NonNull public final TextView countdownText;
    @NonNull public final View switchButton;
    @NonNull public final View galleryButton;
    @NonNull public final ImageView stopButton;
    @NonNull public final PreviewView previewView;
    @NonNull public final VideoCaptureButton captureButton;
    @NonNull public final CBTextView hintText;
    @NonNull public final BlockContentBinding titleBar;

    public ActivityStreamerBinding(@NonNull ConstraintLayout root, @NonNull ImageView cancelButton,
            @NonNull TextView countdownText, @NonNull View switchButton, @NonNull View galleryButton,
            @NonNull ImageView stopButton, @NonNull PreviewView previewView,
            @NonNull VideoCaptureButton captureButton, @NonNull CBTextView hintText,
            @NonNull BlockContentBinding titleBar) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.countdownText = countdownText;
        this.switchButton = switchButton;
        this.galleryButton = galleryButton;
        this.stopButton = stopButton;
        this.previewView = previewView;
        this.captureButton = captureButton;
        this.hintText = hintText;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
