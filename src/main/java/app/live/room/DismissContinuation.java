package app.live.room;

import app.flow.ToastUtils;
import androidx.fragment.app.DialogFragment;
import com.cb.httpworker.response.ApiResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import live.room.ui.ViewHelper;

/**
 * Receives the answer to a PK application that the host accepted or refused in PkApplyFragment:
 * closes the waiting dialog, toasts the outcome and, once the answer went through, closes the
 * application sheet.
 */
public final class DismissContinuation extends Lambda implements Function1 {
    /** The PkApplyFragment sheet. */
    public final DialogFragment fragment;
    public final boolean accept;

    public DismissContinuation(DialogFragment fragment, boolean accept) {
        super(1);
        this.fragment = fragment;
        this.accept = accept;
    }

    @Override
    public final Object invoke(Object value) {
        ApiResponse response = (ApiResponse) value;
        // A response that comes after the sheet is gone touches nothing.
        if (fragment.getContext() == null) {
            return Unit.INSTANCE;
        }
        ViewHelper.dismissFragmentDialog(fragment.requireActivity());
        if (response.isSuccess()) {
            ToastUtils.showToastCharSequence(fragment.requireContext(), ViewHelper.resolveI18nString("operation_successful", "operation_successful"));
            fragment.dismissAllowingStateLoss();
        } else {
            String key = response.getErrMsgKey();
            ToastUtils.showToastCharSequence(fragment.requireContext(), key != null ? ViewHelper.resolveI18nString(key, key) : null);
        }
        return Unit.INSTANCE;
    }
}
