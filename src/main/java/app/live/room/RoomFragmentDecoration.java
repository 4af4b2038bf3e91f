/*
 * Holds two callbacks, and the constructor used fixes the variant. The flag-and-tag constructor
 * gives variant 0, which passes the flag to an EventSink's setEnabled2. The fragment constructor
 * gives variant 1, which handles the ApiResponse of a PK application. It closes the loading
 * dialog; on success it can first clear the PK applicant and close the invite dialog in the parent
 * room, then it toasts success and reloads the fragment's views. On failure it toasts the
 * response's error message.
 */
package app.live.room;

import live.room.ui.ViewHelper;

import android.content.Context;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import app.flow.ToastUtils;
import app.live.pk.InvitePkFragment;
import app.live.pk.PkApplyFragment;
import app.live.room2.LiveRoomFragment;
import app.messaging.EventSink;
import com.cb.httpworker.response.ApiResponse;
import java.lang.reflect.Field;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import live.room.ui.LivePanelPresenter;
import live.room.ui.PkPresenter;

public final class RoomFragmentDecoration extends Lambda implements Function1 {

    public final int variant;

    /**
     * Holds the tag string for variant 0 and the PkApplyFragment for variant 1; variant 0 never
     * reads it.
     */
    public final Object owner;

    /**
     * Variant 0 passes this to setEnabled2; for variant 1 it decides whether a success also tidies
     * up the parent room.
     */
    public final boolean dismissOnSuccess;

    public RoomFragmentDecoration(boolean enabled, String tag) {
        super(1);
        this.variant = 0;
        this.dismissOnSuccess = enabled;
        this.owner = tag;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0:
                ((EventSink) arg).setEnabled2(this.dismissOnSuccess);
                return Unit.INSTANCE;
            default:
                ApiResponse apiResponse = (ApiResponse) arg;
                PkApplyFragment pkApplyFragment = (PkApplyFragment) this.owner;
                // A fragment without a context is detached, so the response is dropped with no
                // dialog change or toast.
                if (pkApplyFragment.getContext() != null) {
                    ViewHelper.dismissFragmentDialog(pkApplyFragment.requireActivity());
                    String message = null;
                    if (apiResponse.isSuccess()) {
                        if (this.dismissOnSuccess) {
                            Fragment parentFragment = pkApplyFragment.getParentFragment();
                            // With the flag set and no parent fragment, the method returns here
                            // and also skips the success toast and initViews.
                            if (parentFragment == null) {
                                return Unit.INSTANCE;
                            }
                            if (parentFragment instanceof LiveRoomFragment) {
                                // First module that is a PK presenter, if any.
                                Object found = null;
                                for (Object module : ((LiveRoomFragment) parentFragment).modules) {
                                    // Each module is cast to LivePanelPresenter first, so a module
                                    // of another type throws; only the first PkPresenter found has
                                    // its applicant cleared.
                                    if (((LivePanelPresenter) module) instanceof PkPresenter) {
                                        found = module;
                                        break;
                                    }
                                }
                                PkPresenter pkPresenter = (PkPresenter) found;
                                if (pkPresenter != null) {
                                    pkPresenter.updateApplicant(null);
                                }
                            }
                            // The invite dialog is looked up in the parent's child manager by the
                            // simple class name of InvitePkFragment, whether or not the parent is
                            // a LiveRoomFragment.
                            Fragment inviteFragment = parentFragment.getChildFragmentManager().findFragmentByTag(InvitePkFragment.class.getSimpleName());
                            if (inviteFragment instanceof DialogFragment) {
                                ((DialogFragment) inviteFragment).dismissAllowingStateLoss();
                            }
                        }
                        Field field = ToastUtils.toastTnField;
                        Context context = pkApplyFragment.requireContext();
                        ToastUtils.showToastCharSequence(context, ViewHelper.resolveI18nString("operation_successful", "operation_successful"));
                        pkApplyFragment.initViews();
                    } else {
                        Field field2 = ToastUtils.toastTnField;
                        Context context2 = pkApplyFragment.requireContext();
                        String errMsgKey = apiResponse.getErrMsgKey();
                        // A response without an error key leaves the message null, and the toast
                        // receives null.
                        String resolvedMessage = errMsgKey != null ? ViewHelper.resolveI18nString(errMsgKey, errMsgKey) : null;
                        if (resolvedMessage != null) {
                            message = resolvedMessage;
                        }
                        ToastUtils.showToastCharSequence(context2, message);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public RoomFragmentDecoration(PkApplyFragment pkApplyFragment, boolean dismissOnSuccess) {
        super(1);
        this.variant = 1;
        this.owner = pkApplyFragment;
        this.dismissOnSuccess = dismissOnSuccess;
    }
}
