package androidx.fragment.app;

import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import app.game.GameFragment;
import app.live.pk.SeatLiveFragment;
import app.live.room2.LiveRoomFragment;
import app.live.room2.LiveRoomFragment3;
import app.live.room2.RoomClickListener;
import app.login.page.EventParams;
import app.login.page.LoginPageController;
import app.login.page.LoginStep;
import app.login.page.PhoneLoginPresenter;

import com.sysaro.main.MainActivity;
import com.sysaro.person.page.PersonDetailActivity;

/**
 * Back-press handling of several screens; kind picks the screen and fixes the type of owner.
 * Callbacks built with the two-argument constructor start disabled (their owner enables them on
 * the steps that need them); the three-argument form starts enabled.
 */
public final class Z_2 extends OnBackPressedCallback {
    public final Object owner;
    public final int kind;

    public Z_2(Object owner, int kind) {
        super(false);
        this.owner = owner;
        this.kind = kind;
    }

    public Z_2(Object owner, int kind, int unused) {
        super(true);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                // A moments list's full-screen picture viewer closes.
                ((preview.PreviewState) owner).dismiss();
                return;
            case 3:
                // On a video-chat seat, back leaves the seat first; the room stays open.
                ((SeatLiveFragment) owner).stopLocalPreview();
                return;
            case 4:
                // Same as the room's close button: reset the room state and finish.
                new RoomClickListener((LiveRoomFragment3) owner, 0).onClick(null);
                return;
            case 5:
                // The anchor confirms before the live ends.
                LiveRoomFragment.showEndLiveDialog((LiveRoomFragment) owner);
                return;
            case 6:
                // Later login steps go back to the e-mail step, which disables this callback.
                ((LoginPageController) owner).showStep(LoginStep.FILL_EMAIL);
                return;
            case 7:
                ((PhoneLoginPresenter) owner).setStep(EventParams.FILL_PHONE);
                return;
            case 8: {
                // A second back within two seconds leaves the app.
                MainActivity activity = (MainActivity) owner;
                long now = System.currentTimeMillis();
                if (now - activity.lastExitAppTime > 2000L) {
                    activity.lastExitAppTime = now;
                    Toast.makeText(activity, com.sysaro.main.R.string.main_press_back_again_exit, Toast.LENGTH_SHORT).show();
                } else {
                    activity.finish();
                }
                return;
            }
            case 9: {
                // Unsaved edits are confirmed first.
                PersonDetailActivity activity = (PersonDetailActivity) owner;
                if (activity.isModify) {
                    activity.showExitActivityDialog();
                } else {
                    activity.finish();
                }
                return;
            }
            default: {
                // 10: the game page goes back in its own history before the game closes.
                GameFragment fragment = (GameFragment) owner;
                View root = fragment.getView();
                View webView = root != null ? root.findViewById(app.game.R.id.main_webview) : null;
                if (webView instanceof WebView && ((WebView) webView).canGoBack()) {
                    ((WebView) webView).goBack();
                } else {
                    fragment.dismissAllowingStateLoss();
                }
                return;
            }
        }
    }
}
