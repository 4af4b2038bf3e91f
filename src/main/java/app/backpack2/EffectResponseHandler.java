/*
 * Applies the server reply for an entrance-effect action on one backpack item to
 * EntranceEffectFragment's adapter, then shows a toast. The type set at construction picks the
 * branch. Type 0 sets matching packs to frame status 2 and toasts "cancelled_wearing". Type 1
 * removes the item and toasts "serch_998". Any other type sets the matching pack to 1 and possibly
 * others to 2, and toasts "wear_successfully". As a Kotlin Function1, invoke casts its argument to
 * ApiResponse, runs handleResponse and returns Unit.
 */
package app.backpack2;

import app.backpack.BackPackEntranceAdapter;
import app.flow.ToastUtils;
import live.room.ui.ViewHelper;

import android.content.Context;

import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.backpack.BackPackEntranceEffect;

import java.lang.reflect.Field;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;



public final class EffectResponseHandler extends Lambda implements Function1 {
    /**
     * Picks the branch in handleResponse and stays fixed for the life of the handler.
     */
    public final int type;
    public final EntranceEffectFragment fragment;
    public final BackPackEntranceEffect effect;

    public EffectResponseHandler(EntranceEffectFragment entranceEffectFragment, BackPackEntranceEffect backPackEntranceEffect, int i) {
        super(1);
        this.type = i;
        this.fragment = entranceEffectFragment;
        this.effect = backPackEntranceEffect;
    }

    /**
     * Must run while the fragment is attached: every path calls requireContext(), which throws
     * IllegalStateException when the fragment has no context.
     */
    public final void handleResponse(ApiResponse response) {
        int i = this.type;
        BackPackEntranceEffect backPackEntranceEffect = this.effect;
        EntranceEffectFragment entranceEffectFragment = this.fragment;
        switch (i) {
            case 0:
                if (response.isSuccess()) {
                    int i2 = EntranceEffectFragment.DEFAULT_TYPE;
                    BackPackEntranceAdapter adapter = entranceEffectFragment.getAdapter();
                    // Matches by pack id rather than object identity, so every entry with the same
                    // id is updated.
                    Iterator it = adapter.data.iterator();
                    while (it.hasNext()) {
                        BackPackEntranceEffect backPackEntranceEffect2 = (BackPackEntranceEffect) it.next();
                        if (backPackEntranceEffect2.getPackId() == backPackEntranceEffect.getPackId()) {
                            backPackEntranceEffect2.setFrameStatus(2);
                        }
                    }
                    // Notifies every row from 0 to items.size(), not just the changed ones, since
                    // the loop may touch any position.
                    adapter.notifyItemRangeChanged(0, adapter.items.size());
                    Field field = ToastUtils.toastTnField;
                    ToastUtils.showToastCharSequence(entranceEffectFragment.requireContext(), ViewHelper.resolveI18nString("cancelled_wearing", response.getErrMsg()));
                    return;
                }
                // On failure, error code 100027 first makes the adapter update its pack selection
                // for this effect. Any other code only shows the toast.
                if (response.getErrCode() == 100027) {
                    int i3 = EntranceEffectFragment.DEFAULT_TYPE;
                    entranceEffectFragment.getAdapter().updatePackSelection(backPackEntranceEffect);
                }
                Field field2 = ToastUtils.toastTnField;
                Context requireContext = entranceEffectFragment.requireContext();
                String errMsgKey = response.getErrMsgKey();
                // When the response has no message key, null goes to the toast helper instead of
                // the raw error message.
                ToastUtils.showToastCharSequence(requireContext, errMsgKey != null ? ViewHelper.resolveI18nString(errMsgKey, response.getErrMsg()) : null);
                return;
            case 1:
                if (response.isSuccess()) {
                    int i4 = EntranceEffectFragment.DEFAULT_TYPE;
                    // Success removes the item from the adapter by value, so no status loop is
                    // needed.
                    entranceEffectFragment.getAdapter().removeItem(backPackEntranceEffect);
                    Field field3 = ToastUtils.toastTnField;
                    ToastUtils.showToastCharSequence(entranceEffectFragment.requireContext(), ViewHelper.resolveI18nString("serch_998", response.getErrMsg()));
                    return;
                }
                Field field4 = ToastUtils.toastTnField;
                Context requireContext2 = entranceEffectFragment.requireContext();
                String errMsgKey2 = response.getErrMsgKey();
                ToastUtils.showToastCharSequence(requireContext2, errMsgKey2 != null ? ViewHelper.resolveI18nString(errMsgKey2, response.getErrMsg()) : null);
                return;
            default:
                if (response.isSuccess()) {
                    int i5 = EntranceEffectFragment.DEFAULT_TYPE;
                    BackPackEntranceAdapter adapter2 = entranceEffectFragment.getAdapter();
                    Iterator it2 = adapter2.data.iterator();
                    while (it2.hasNext()) {
                        BackPackEntranceEffect backPackEntranceEffect3 = (BackPackEntranceEffect) it2.next();
                        if (backPackEntranceEffect3.getPackId() == backPackEntranceEffect.getPackId()) {
                            backPackEntranceEffect3.setFrameStatus(1);
                        } else if (!backPackEntranceEffect.getAvatarIsExpire() || backPackEntranceEffect3.getFrameStatus() == 1) {
                            backPackEntranceEffect3.setFrameStatus(2);
                        }
                    }
                    // The whole range is refreshed, because statuses can change on any row.
                    adapter2.notifyItemRangeChanged(0, adapter2.items.size());
                    Field field5 = ToastUtils.toastTnField;
                    ToastUtils.showToastCharSequence(entranceEffectFragment.requireContext(), ViewHelper.resolveI18nString("wear_successfully", response.getErrMsg()));
                    return;
                }
                if (response.getErrCode() == 100027) {
                    int i6 = EntranceEffectFragment.DEFAULT_TYPE;
                    entranceEffectFragment.getAdapter().updatePackSelection(backPackEntranceEffect);
                }
                Field field6 = ToastUtils.toastTnField;
                Context requireContext3 = entranceEffectFragment.requireContext();
                String errMsgKey3 = response.getErrMsgKey();
                // Same failure handling as type 0: code 100027 updates the selection, then the
                // keyed message is toasted.
                ToastUtils.showToastCharSequence(requireContext3, errMsgKey3 != null ? ViewHelper.resolveI18nString(errMsgKey3, response.getErrMsg()) : null);
                return;
        }
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                handleResponse((ApiResponse) obj);
                return unit;
            case 1:
                handleResponse((ApiResponse) obj);
                return unit;
            default:
                handleResponse((ApiResponse) obj);
                return unit;
        }
    }
}
