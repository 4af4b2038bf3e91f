/*
 * Handles actions on PkInviteFragment. Click kinds go through invoke() into dispatchClick, and the
 * apply path shows a fragment dialog through ViewHelper and calls applyPk on the view model.
 * applyPk receives a new kind-1 handler, which later takes the ApiResponse, dismisses that dialog,
 * and shows a success toast and closes the fragment, or shows the error key's localized text.
 */
package app.live.pk;

import app.flow.ToastUtils;
import live.room.ui.ViewHelper;
import app.room.PkViewModel;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cb.httpworker.response.ApiResponse;
import com.sysaro.live.model.ApplyPkUserModel;

import java.lang.reflect.Field;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * kind 0 is a close click, kind 2 sends the invite, and any other click kind opens InvitePkFragment in
 * the parent. Kind 1 is the invite result callback and expects an ApiResponse.
 */
public final class PkApplyHandler extends Lambda implements Function1 {
    public final int kind;
    public final PkInviteFragment fragment;

    public PkApplyHandler(PkInviteFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * The view argument is never read; only kind selects the action. Kind 1 has no case here, so
     * if it were routed to this method it would take the default path.
     */
    public final void dispatchClick(View view) {
        int kind = this.kind;
        PkInviteFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                fragment.dismiss();
                return;
            }
            case 2: {
                ViewHelper.showFragmentDialog(fragment.requireActivity());

                PkViewModel viewModel = (PkViewModel) fragment.roomViewModel.getValue();
                ApplyPkUserModel pkUser = fragment.getPkUser();
                // getPkUser() is called separately for each field, and any null user or null field
                // is replaced with an empty string before applyPk.
                String uid = pkUser != null ? pkUser.getUid() : null;
                if (uid == null) uid = "";

                ApplyPkUserModel pkUser2 = fragment.getPkUser();
                String avatar = pkUser2 != null ? pkUser2.getAvatar() : null;
                if (avatar == null) avatar = "";

                ApplyPkUserModel pkUser3 = fragment.getPkUser();
                String name = pkUser3 != null ? pkUser3.getName() : null;
                if (name == null) name = "";

                // The kind-1 handler is the completion path, and it dismisses the dialog shown
                // above.
                PkApplyHandler callback = new PkApplyHandler(fragment, 1);
                viewModel.applyPk(uid, avatar, name, callback);
                return;
            }
            default: {
                // With no parent fragment, nothing happens and this dialog stays open.
                Fragment parentFragment = fragment.getParentFragment();
                if (parentFragment != null) {
                    // The new dialog is shown through the parent's child FragmentManager before
                    // this one is dismissed, so the new dialog is not tied to this fragment, which
                    // is about to be dismissed.
                    new InvitePkFragment().show(parentFragment.getChildFragmentManager(), null);
                    fragment.dismiss();
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object view) {
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0: {
                View clickedView = (View) view;
                dispatchClick(clickedView);
                break;
            }
            case 1: {
                ApiResponse response = (ApiResponse) view;
                PkInviteFragment fragment = this.fragment;

                // If the fragment is detached when the response arrives, it returns early without
                // touching the dialog or showing a toast, because requireActivity and
                // requireContext would otherwise throw.
                if (fragment.getContext() == null) {
                    return unit;
                }

                ViewHelper.dismissFragmentDialog(fragment.requireActivity());

                if (response.isSuccess()) {
                    Field toastField = ToastUtils.toastTnField;
                    Context context = fragment.requireContext();
                    String successMessage = ViewHelper.resolveI18nString("operation_successful", "operation_successful");
                    ToastUtils.showToastCharSequence(context, successMessage);
                    fragment.dismiss();
                } else {
                    Field toastField = ToastUtils.toastTnField;
                    Context context = fragment.requireContext();
                    // A null error key skips the lookup and passes null as the toast text.
                    String targetId = response.getErrMsgKey();
                    String errorMessage = targetId != null ?
                        ViewHelper.resolveI18nString(targetId, targetId) : null;
                    ToastUtils.showToastCharSequence(context, errorMessage);
                }
                break;
            }
            case 2: {
                View clickedView = (View) view;
                dispatchClick(clickedView);
                break;
            }
            default: {
                View clickedView = (View) view;
                dispatchClick(clickedView);
                break;
            }
        }
        // Every path returns Unit, because a Function1 caller expects a non-void result.
        return unit;
    }
}
