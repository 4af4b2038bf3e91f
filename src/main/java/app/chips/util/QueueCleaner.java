package app.chips.util;

import app.router.StringUtils;
import app.scene.SourceScene;

import com.cb.httpworker.response.User;
import com.cb.httpworker.response.search.SearchResultModel;

import ui.listener.ValueListener;

/**
 * Row clicks of user lists that open the clicked user's profile: kind 0 the moment notifications
 * (the notifier), kind 1 the user search results.
 */
public final class QueueCleaner implements ValueListener {
    public final int kind;

    public QueueCleaner(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onValueChanged(int position, Object value) {
        switch (this.kind) {
            case 0:
                StringUtils.navigate(StringUtils.build("/user/UserDetailActivity", "user_id", ((User) value).getUid()), "index", 0, "source", SourceScene.DYNAMIC);
                return;
            default:
                long userId = Long.parseLong(((SearchResultModel) value).getUserId());
                StringUtils.navigate(StringUtils.build("/user/UserDetailActivity", "user_id", userId), "index", 0, "source", SourceScene.SEARCH);
                return;
        }
    }
}
