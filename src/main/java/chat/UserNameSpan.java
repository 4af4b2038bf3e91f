package chat;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.beauty.ProfileCardFragment;
import app.events2.AppHolder;
import app.live.room.LiveRoomHelper;
import app.router.StringUtils;
import app.scene.SourceScene;

/**
 * A tappable user name (or id) in a message. In a live room's public messages (made with the id
 * and name) a tap opens that user's card in the current room; in a chat message (made with a
 * context) it opens the user's profile page. The text keeps the colour its message gives it.
 */
public final class UserNameSpan extends ClickableSpan {
    public final String userId;
    public final String userName;
    public final Context context;

    public UserNameSpan(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
        this.context = null;
    }

    public UserNameSpan(Context context, String userId) {
        this.userId = userId;
        this.userName = null;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        long uid;
        try {
            uid = Long.parseLong(userId);
        } catch (NumberFormatException e) {
            return;
        }
        if (context == null) {
            LiveRoomHelper room = AppHolder.getInstance();
            new ProfileCardFragment().showCard(view.getContext(), room.liveId, uid, room.getRole(), false);
        } else {
            StringUtils.navigate(StringUtils.build("/user/UserDetailActivity", "user_id", uid), "index", 0, "source", SourceScene.IM);
        }
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        paint.setUnderlineText(false);
    }
}
