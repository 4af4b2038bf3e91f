/*
 * Runs when the user confirms the switch dialog. If the hosting LiveActivity has a swipe live room
 * fragment, it selects a feed built from the profile's uid and live id on it. The profile card is
 * then dismissed either way. The dialog's activity is cast to LiveActivity, so the dialog must be
 * shown from that activity.
 */
package app.beauty;

import app.live.room2.LiveRoomFragment2;

import app.ui.dialog.BlockDialog;

import com.cb.httpworker.response.list.Feed;
import com.cb.httpworker.response.user.UserInfoCard;
import com.sysaro.live.LiveActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FeedShareAction extends Lambda implements Function1 {

    public final BlockDialog $dialog;
    public final ProfileCardFragment this$0;
    public final UserInfoCard $userInfoCard;

    public FeedShareAction(BlockDialog blockDialog, ProfileCardFragment profileCardFragment, UserInfoCard userInfoCard) {
        super(1);
        this.$dialog = blockDialog;
        this.this$0 = profileCardFragment;
        this.$userInfoCard = userInfoCard;
    }

    @Override
    public final Object invoke(Object object) {
        LiveRoomFragment2 swipeLiveRoomFragment = ((LiveActivity) this.$dialog.requireActivity()).getSwipeLiveRoomFragment();
        if (swipeLiveRoomFragment != null) {
            // A null live id becomes an empty string before the feed is obtained.
            Feed feed = Feed.Companion.obtain(String.valueOf(this.this$0.uid),
                    this.$userInfoCard.getLiveId() != null ? this.$userInfoCard.getLiveId() : "");
            swipeLiveRoomFragment.selectFeed(feed);
        }
        // Dismissal runs even when no swipe fragment exists, so the card closes after every
        // confirmation.
        this.this$0.dismiss();
        return Unit.INSTANCE;
    }
}
