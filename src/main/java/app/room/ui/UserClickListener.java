/*
 * Handles a click on a user row in a selection list. When the user's nameKey is null or empty, it
 * mirrors the row's checkbox into the MixedListAdapter. Checked adds the user; unchecked removes
 * matching entries from the adapter's data2 list through a ViewActionHandler predicate. It then
 * posts a SelectUserEvent with the uid and checkbox state on EventBus. A non-empty nameKey blocks
 * selection and only shows a toast from the "user_frozen" string key.
 */
package app.room.ui;

import android.view.View;
import android.widget.CompoundButton;

import app.chat.message.MixedListAdapter;
import app.flow.EventBus;
import app.flow.ToastUtils;
import app.home.feed.ViewActionHandler;
import app.live.SelectUserEvent;
import app.live.databinding.UserItemHolder;
import com.cb.httpworker.response.User;

import java.lang.reflect.Field;
import java.util.List;

import live.room.ui.ViewHelper;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class UserClickListener implements View.OnClickListener {
    public final MixedListAdapter adapter;
    public final UserItemHolder holder;
    public final User user;

    public UserClickListener(User user, UserItemHolder userItemBinding, MixedListAdapter mixedListAdapter) {
        this.user = user;
        this.holder = userItemBinding;
        this.adapter = mixedListAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        User user = this.user;
        String nameKey = user.getNameKey();
        if (nameKey == null || nameKey.length() == 0) {
            CompoundButton checkBox = this.holder.checkBox;
            boolean isChecked = checkBox.isChecked();
            MixedListAdapter mixedListAdapter = this.adapter;
            if (isChecked) {
                mixedListAdapter.addUser(user);
            } else {
                // The selected users (data2) may be null, and then nothing is done to the list.
                List list = (List) mixedListAdapter.data2;
                if (list != null) {
                    CollectionsKt.removeAll(list, new ViewActionHandler(user, 7));
                }
            }
            MutableSharedFlow eventChannel = EventBus.sharedFlow;
            // The event is posted for both adding and removing, so subscribers learn the new state
            // from the boolean rather than from separate events.
            EventBus.post(new SelectUserEvent(user.getUid(), checkBox.isChecked()));
            return;
        }
        Field field = ToastUtils.toastTnField;
        // Neither the adapter's lists nor the checkbox are changed on this path.
        ToastUtils.showToastCharSequence(this.holder.root.getContext(), ViewHelper.resolveI18nString("user_frozen", "user_frozen"));
    }
}
