package app.rank.poll;

import live.room.ui.ChatUiHelper;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.c0_2;

import app.flow.ToastUtils;
import app.rank.api.FetchStringRequestCoroutine;
import app.rank.api.RankViewModel;

import bb.o_2;

import com.cb.httpworker.response.ApiResponse;

import java.lang.reflect.Field;

import nb.l_2;

import o4.k_2;

import ob.j_2;

public final class RewardClickAction extends j_2 implements l_2 {
    public final int kind;
    public final RankRewardFragment fragment;

    public RewardClickAction(RankRewardFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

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
                ChatUiHelper.showFragmentDialog(frag.requireActivity());
                RankViewModel viewModel = (RankViewModel) frag.viewModel.getValue();
                String userType = (String) frag.userTypeState.getValue();
                RewardClickAction callback = new RewardClickAction(frag, 2);
                k_2.n(c0_2.e(viewModel), null, new FetchStringRequestCoroutine(viewModel, userType, callback, null), 3);
                return;
        }
    }

    @Override
    public final Object l(Object p0) {
        o_2 unit = o_2.a;
        switch (kind) {
            case 0:
                onClick((View) p0);
                return unit;
            case 1:
                onClick((View) p0);
                return unit;
            case 2:
                ApiResponse response = (ApiResponse) p0;
                RankRewardFragment frag = fragment;
                ChatUiHelper.dismissFragmentDialog(frag.requireActivity());
                if (response.isSuccess()) {
                    frag.closeSheet();
                } else {
                    Field toastField = ToastUtils.toastField;
                    Context context = frag.requireContext();
                    String errMsgKey = response.getErrMsgKey();
                    ToastUtils.showToastCharSequence(context, errMsgKey != null ? ChatUiHelper.resolveI18nString(errMsgKey, errMsgKey) : null);
                }
                return unit;
            default:
                onClick((View) p0);
                return unit;
        }
    }
}
