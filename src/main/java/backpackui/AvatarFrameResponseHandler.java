package backpackui;

import app.backpack.BackPackAvatarFrameAdapter;
import backpack.BackPackAvatarFragment;
import app.flow.ToastUtils;
import live.room.ui.ViewHelper;

import android.content.Context;

import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.backpack.BackPackAvatarFrame;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;



/**
 * Result callback for one backpack request on an avatar frame. type picks the branch: 0 marks
 * matching rows as taken off, 1 removes the row, and any other value marks the frame as worn.
 */
public final class AvatarFrameResponseHandler extends Lambda implements Function1 {
    public final int type;
    public final BackPackAvatarFragment fragment;
    public final BackPackAvatarFrame frame;

    public AvatarFrameResponseHandler(BackPackAvatarFragment avatarFragment, BackPackAvatarFrame frame, int i) {
        super(1);
        this.type = i;
        this.fragment = avatarFragment;
        this.frame = frame;
    }

    /**
     * Every branch reaches the adapter through the fragment and toasts via requireContext(), so
     * this must run only while the fragment is attached. requireContext() throws otherwise.
     */
    public final void handleResponse(ApiResponse response) {
        int i = this.type;
        BackPackAvatarFrame frame = this.frame;
        BackPackAvatarFragment avatarFragment = this.fragment;
        switch (i) {
            case 0:
                if (response.isSuccess()) {
                    BackPackAvatarFrameAdapter adapter = avatarFragment.getAdapter();
                    // Rows are matched by packId, not by reference, so every row sharing the
                    // pack's id is set to status 2.
                    Iterator it = adapter.data.iterator();
                    while (it.hasNext()) {
                        BackPackAvatarFrame frame2 = (BackPackAvatarFrame) it.next();
                        if (frame2.getPackId() == frame.getPackId()) {
                            frame2.setFrameStatus(2);
                        }
                    }
                    // Refreshes the whole list, since the loop may have changed any row.
                    adapter.notifyItemRangeChanged(0, adapter.items.size());
                    ToastUtils.showToastCharSequence(avatarFragment.requireContext(), ViewHelper.resolveI18nString("cancelled_wearing", response.getErrMsg()));
                    return;
                }
                // On error 100027 the adapter re-syncs its selection for this pack before the
                // error toast. Other failures only show the toast.
                if (response.getErrCode() == 100027) {
                    avatarFragment.getAdapter().updatePackSelection(frame);
                }
                Context requireContext = avatarFragment.requireContext();
                String errMsgKey = response.getErrMsgKey();
                // With no message key the toast text is null. The raw error message is used only
                // as the second argument to the key lookup.
                ToastUtils.showToastCharSequence(requireContext, errMsgKey != null ? ViewHelper.resolveI18nString(errMsgKey, response.getErrMsg()) : null);
                return;
            case 1:
                if (response.isSuccess()) {
                    // The row is removed only on success. A failure leaves the list as it was.
                    avatarFragment.getAdapter().removeItem(frame);
                    ToastUtils.showToastCharSequence(avatarFragment.requireContext(), ViewHelper.resolveI18nString("serch_998", response.getErrMsg()));
                    return;
                }
                Context requireContext2 = avatarFragment.requireContext();
                String errMsgKey2 = response.getErrMsgKey();
                ToastUtils.showToastCharSequence(requireContext2, errMsgKey2 != null ? ViewHelper.resolveI18nString(errMsgKey2, response.getErrMsg()) : null);
                return;
            default:
                if (response.isSuccess()) {
                    BackPackAvatarFrameAdapter adapter2 = avatarFragment.getAdapter();
                    Iterator it2 = adapter2.data.iterator();
                    while (it2.hasNext()) {
                        BackPackAvatarFrame frame3 = (BackPackAvatarFrame) it2.next();
                        // Example: wearing pack 7 sets pack 7 to 1. If the worn frame is not
                        // expired, every other row becomes 2. If it is expired, only rows that
                        // were at 1 drop to 2, and the rest keep their status.
                        if (frame3.getPackId() == frame.getPackId()) {
                            frame3.setFrameStatus(1);
                        } else if (!frame.getAvatarIsExpire() || frame3.getFrameStatus() == 1) {
                            frame3.setFrameStatus(2);
                        }
                    }
                    adapter2.notifyItemRangeChanged(0, adapter2.items.size());
                    ToastUtils.showToastCharSequence(avatarFragment.requireContext(), ViewHelper.resolveI18nString("wear_successfully", response.getErrMsg()));
                    return;
                }
                if (response.getErrCode() == 100027) {
                    avatarFragment.getAdapter().updatePackSelection(frame);
                }
                Context requireContext3 = avatarFragment.requireContext();
                String errMsgKey3 = response.getErrMsgKey();
                ToastUtils.showToastCharSequence(requireContext3, errMsgKey3 != null ? ViewHelper.resolveI18nString(errMsgKey3, response.getErrMsg()) : null);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        handleResponse((ApiResponse) obj);
        return Unit.INSTANCE;
    }
}
