/*
 * Routes clicks on the person detail screen's editable rows to the activity's static handlers,
 * with one listener per action code: 0 avatar, 1 name, 2 birth date and 3 height. Any other code,
 * not only 4, falls through to the friendship handler.
 */
package app.person.ui;

import android.view.View;

import com.sysaro.person.page.PersonDetailActivity;

public final class PersonDetailClickListener implements View.OnClickListener {
    public final int action;
    public final PersonDetailActivity activity;

    public PersonDetailClickListener(PersonDetailActivity personDetailActivity, int action) {
        this.action = action;
        this.activity = personDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PersonDetailActivity.onAvatarClick(this.activity, view);
                return;
            case 1:
                PersonDetailActivity.onNameClick(this.activity, view);
                return;
            case 2:
                PersonDetailActivity.onBirthClick(this.activity, view);
                return;
            case 3:
                PersonDetailActivity.onHeightClick(this.activity, view);
                return;
            default:
                PersonDetailActivity.onFriendshipClick(this.activity, view);
                return;
        }
    }
}
