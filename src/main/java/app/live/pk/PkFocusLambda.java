/*
 * Function1 with two roles chosen by mode: mode 1 receives the follow-status ApiResponse for
 * userId and either hides the follow controls or shows them with a throttled click handler, and
 * that handler is a mode 0 instance of this class, which on click launches FollowUserAction in the
 * fragment's lifecycle scope.
 */
package app.live.pk;

import live.room.ui.ViewHelper;

import android.view.View;

import app.live.databinding.PkBattleBinding;

import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.live.CheckFocusModel;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PkFocusLambda extends Lambda implements Function1 {
    public final int mode;

    public final LivePkFragment fragment;

    public final String userId;

    public PkFocusLambda(LivePkFragment fragment, String userId, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
        this.userId = userId;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        LivePkFragment fragment = this.fragment;
        String userId = this.userId;
        // Any mode other than 0 takes the response branch.
        switch (mode) {
            case 0: {
                View view = (View)value;
                // The clicked view is not used; only fragment and userId go to FollowUserAction,
                // together with a null completion.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FollowUserAction(fragment, userId, null));
                return unit;
            }
            default: {
                ApiResponse response = (ApiResponse)value;
                // A fragment without a context is no longer attached, so the response is ignored
                // and the views stay as they were.
                if (fragment.getContext() == null) {
                    return unit;
                } else {
                    CheckFocusModel focusModel = (CheckFocusModel)response.getData();
                    // A null data payload counts as not followed, so the follow controls are
                    // shown.
                    if (focusModel != null && focusModel.getFocus()) {
                        ViewHelper.hide(((PkBattleBinding)fragment.getBinding()).followView);
                        ViewHelper.hide(((PkBattleBinding)fragment.getBinding()).followButton);
                    } else {
                        ((PkBattleBinding)fragment.getBinding()).followView.setVisibility(View.VISIBLE);
                        ((PkBattleBinding)fragment.getBinding()).followButton.setVisibility(View.VISIBLE);
                        // The click handler captures the same fragment and userId as this response
                        // handler.
                        ViewHelper.setThrottledClickListener(((PkBattleBinding)fragment.getBinding()).followButton, new PkFocusLambda(fragment, userId, 0));
                    }

                    return unit;
                }
            }
        }
    }
}
