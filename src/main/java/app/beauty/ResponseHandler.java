/*
 * Handles the ApiResponse of a seat request made from VideoChatSettingsFragment. Both type values
 * take the same path. The open dialog on the activity is dismissed first. Then a failure shows a
 * localized error toast, and a success posts a VideoChatLeaveSeatEvent carrying the fragment's
 * seat id and index before closing the fragment.
 */
package app.beauty;

import android.content.Context;

import app.flow.ToastUtils;
import com.cb.httpworker.response.ApiResponse;
import org.greenrobot.eventbus.EventBus;
import event.VideoChatLeaveSeatEvent;
import live.room.ui.ViewHelper;
import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResponseHandler extends Lambda implements Function1 {
    public final int type;
    public final FragmentActivity activity;
    public final VideoChatSettingsFragment fragment;

    public ResponseHandler(FragmentActivity activity, VideoChatSettingsFragment fragment, int type) {
        super(1);
        this.type = type;
        this.activity = activity;
        this.fragment = fragment;
    }

    public final void handleResponse(ApiResponse response) {
        // Dismissal comes before the outcome check, so the dialog goes away on both success and
        // failure.
        ViewHelper.dismissFragmentDialog(this.activity);
        String message;
        switch (this.type) {
            case 0:
                if (!response.isSuccess()) {
                    // requireContext throws if the fragment has been detached by the time the
                    // response arrives.
                    Context context = this.fragment.requireContext();
                    final String key = response.getErrMsgKey();
                    message = null;
                    // With no error key, message stays null and null is what the toast receives.
                    if (key != null) {
                        final String defaultValue = key;
                        // The key is passed as its own fallback, so a key with no translation is
                        // shown as the raw key text.
                        message = ViewHelper.resolveI18nString(key, defaultValue);
                    }

                    ToastUtils.showToastCharSequence(context, message);
                } else {
                    // The seat id and index come from the fragment's lazy arguments, so a fragment
                    // opened without arguments posts seat 0 at index 0.
                    EventBus.getDefault().post(new VideoChatLeaveSeatEvent(VideoChatSettingsFragment.getSeatId(this.fragment), this.fragment.getSeatIndex()));
                    this.fragment.close();
                }
                return;
            default:
                if (!response.isSuccess()) {
                    Context context = this.fragment.requireContext();
                    final String key = response.getErrMsgKey();
                    message = null;
                    if (key != null) {
                        final String defaultValue = key;
                        message = ViewHelper.resolveI18nString(key, defaultValue);
                    }

                    ToastUtils.showToastCharSequence(context, message);
                } else {
                    EventBus.getDefault().post(new VideoChatLeaveSeatEvent(VideoChatSettingsFragment.getSeatId(this.fragment), this.fragment.getSeatIndex()));
                    this.fragment.close();
                }
        }

    }

    @Override
    public final Object invoke(Object o) {

        Unit result;
        switch (this.type) {
            case 0:
                handleResponse((ApiResponse) o);
                result = Unit.INSTANCE;
                return result;

            default:
                handleResponse((ApiResponse) o);

                result = Unit.INSTANCE;
                return result;
        }
    }
}
