package app.beauty;

import android.content.Context;

import app.flow.ToastUtils;
import bb.Unit;
import com.cb.httpworker.response.ApiResponse;
import dc.EventBus;
import event.VideoChatLeaveSeatEvent;
import live.room.ui.ViewHelper;
import nb.Function1;
import ob.Lambda;

/**
 * Both types currently handle a response the same way. invoke always returns Unit.
 */
public final class ResponseHandler extends Lambda implements Function1 {
    public final int type;
    public final androidx.fragment.app.N_2 activity;
    public final VideoChatSettingsFragment fragment;

    public ResponseHandler(androidx.fragment.app.N_2 activity, VideoChatSettingsFragment fragment, int type) {
        super(1);
        this.type = type;
        this.activity = activity;
        this.fragment = fragment;
    }

    public final void handleResponse(ApiResponse response) {
        // The progress dialog is dismissed first, so it closes on both success and failure.
        ViewHelper.dismissFragmentDialog(this.activity);
        String message;
        switch (this.type) {
            case 0:
                if (!response.isSuccess()) {
                    Context context = this.fragment.requireContext();
                    // With no error key, message stays null and the toast receives null.
                    final String key = response.getErrMsgKey();
                    message = null;
                    if (key != null) {
                        final String defaultValue = key;
                        message = ViewHelper.resolveI18nString(key, defaultValue);
                    }

                    ToastUtils.showToastCharSequence(context, message);
                } else {
                    // The event carries the seat ID and index from the fragment's arguments, each
                    // 0 when absent. The fragment closes only after posting.
                    EventBus.b().f(new VideoChatLeaveSeatEvent(VideoChatSettingsFragment.getSeatId(this.fragment), this.fragment.getSeatIndex()));
                    this.fragment.close();
                }
                return;
            default:
                if (!response.isSuccess()) {
                    // requireContext throws if the fragment detached before the response arrived.
                    Context context = this.fragment.requireContext();
                    final String key = response.getErrMsgKey();
                    message = null;
                    if (key != null) {
                        final String defaultValue = key;
                        message = ViewHelper.resolveI18nString(key, defaultValue);
                    }

                    ToastUtils.showToastCharSequence(context, message);
                } else {
                    EventBus.b().f(new VideoChatLeaveSeatEvent(VideoChatSettingsFragment.getSeatId(this.fragment), this.fragment.getSeatIndex()));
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
