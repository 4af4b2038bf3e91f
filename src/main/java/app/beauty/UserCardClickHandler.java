/*
 * Click callback for the profile card; which constructor built it fixes the behaviour. The
 * fragment-then-card form sets mode 0 and shows a confirmation dialog, whose positive button runs
 * FeedShareAction and whose negative button runs NoOpDismissAction. The card-then-fragment form
 * sets mode 1, which navigates to the user's detail page and then dismisses the card.
 */
package app.beauty;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.scene.SourceScene;

import app.ui.dialog.BlockDialog;

import com.cb.httpworker.response.user.UserInfoCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import live.room.ui.ViewHelper;

import app.router.StringUtils;

public final class UserCardClickHandler extends Lambda implements Function1 {

    public final int mode;   // 0 or 1
    public final ProfileCardFragment fragment;
    public final UserInfoCard userInfoCard;

    /**
     * Argument order alone selects the mode: fragment first gives mode 0, and card first gives
     * mode 1.
     */
    public UserCardClickHandler(ProfileCardFragment fragment, UserInfoCard userInfoCard) {
        super(1);
        this.mode = 0;
        this.fragment = fragment;
        this.userInfoCard = userInfoCard;
    }

    public UserCardClickHandler(UserInfoCard userInfoCard, ProfileCardFragment fragment) {
        super(1);
        this.mode = 1;
        this.userInfoCard = userInfoCard;
        this.fragment = fragment;
    }

    // mode 0 asks before switching to the user's live room, otherwise opens the user's detail page
    public final void handle(View view) {
        int mode = this.mode;
        ProfileCardFragment fragment = this.fragment;
        UserInfoCard userInfoCard = this.userInfoCard;
        switch (mode) {
            case 0: {
                Bundle bundle = new Bundle();
                bundle.putString("content", ViewHelper.resolveI18nString("are_you_sure_switch", "are_you_sure_switch"));
                bundle.putBoolean("p_v", true);
                bundle.putString("positive", ViewHelper.resolveI18nString("go", "go"));
                bundle.putBoolean("n_v", true);
                bundle.putString("negative", ViewHelper.resolveI18nString("cancel", "cancel"));
                Context context = fragment.requireContext();
                BlockDialog blockDialog = new BlockDialog();
                blockDialog.show(context, bundle);
                // The dialog, the fragment and the card are captured so the positive action can
                // find the live room and close the card afterwards.
                blockDialog.onPositive = new FeedShareAction(blockDialog, fragment, userInfoCard);
                blockDialog.onNegative = NoOpDismissAction.INSTANCE;
                return;
            }
            default: {
                long uid = userInfoCard.getUid();
                SourceScene source = SourceScene.LIVE_CARD;
                // The detail page opens at index 0 with LIVE_CARD as its source, and the card is
                // dismissed right after navigating.
                StringUtils.navigate(StringUtils.build("/user/UserDetailActivity", "user_id", uid), "index", 0, "source", source);
                fragment.dismiss();
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object object) {
        // Both branches call handle in the same way, so the mode split is decided inside handle.
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                handle((View) object);
                return unit;
            default:
                handle((View) object);
                return unit;
        }
    }
}
