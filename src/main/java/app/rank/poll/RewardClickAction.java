/*
 * Shared callback for RankRewardFragment whose kind sets its role. Kinds 0 and 1 close the sheet
 * on click, and other click kinds show a dialog and start a RankViewModel request. Kind 2 handles
 * that request's ApiResponse. The request branch creates a kind 2 instance as its callback, so a
 * confirm click and its response both run through this same class.
 */
package app.rank.poll;

import live.room.ui.ViewHelper;

import android.content.Context;
import android.view.View;

import app.flow.ToastUtils;
import app.rank.api.FetchStringRequestCoroutine;
import app.rank.api.RankViewModel;

import com.cb.httpworker.response.ApiResponse;

import java.lang.reflect.Field;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RewardClickAction extends Lambda implements Function1 {
    public final int kind;
    public final RankRewardFragment fragment;

    public RewardClickAction(RankRewardFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Called only from invoke for view clicks; kind 2 never reaches here, because invoke routes it
     * to response handling.
     */
    public final void onClick(View view) {
        int kind = this.kind;
        RankRewardFragment frag = fragment;
        switch (kind) {
            case 0:
                frag.closeSheet();
                return;
            case 1:
                frag.closeSheet();
                return;
            default:
                // The dialog stays up until the kind 2 callback dismisses it.
                ViewHelper.showFragmentDialog(frag.requireActivity());
                RankViewModel viewModel = (RankViewModel) frag.viewModel.getValue();
                String userType = (String) frag.userTypeState.getValue();
                RewardClickAction callback = new RewardClickAction(frag, 2);
                // Launched in the view model's scope, so the request is cancelled if that view
                // model is cleared, and it starts at once with DEFAULT.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchStringRequestCoroutine(viewModel, userType, callback, null));
                return;
        }
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                onClick((View) p0);
                return unit;
            case 1:
                onClick((View) p0);
                return unit;
            case 2:
                // Kind 2 receives the request's response rather than a view.
                ApiResponse response = (ApiResponse) p0;
                RankRewardFragment frag = fragment;
                ViewHelper.dismissFragmentDialog(frag.requireActivity());
                // On success the sheet closes; otherwise it stays open and a toast shows the error
                // key resolved as an i18n string, with the key itself also given as the second
                // argument.
                if (response.isSuccess()) {
                    frag.closeSheet();
                } else {
                    Field toastField = ToastUtils.toastTnField;
                    Context context = frag.requireContext();
                    String errMsgKey = response.getErrMsgKey();
                    ToastUtils.showToastCharSequence(context, errMsgKey != null ? ViewHelper.resolveI18nString(errMsgKey, errMsgKey) : null);
                }
                return unit;
            default:
                onClick((View) p0);
                return unit;
        }
    }
}
