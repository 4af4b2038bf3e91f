package app.person.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.sysaro.person.page.UserDetailActivity;

import app.ui.binding2.ActivityUserDetailBinding;
import session.UserSession;

/**
 * Tab changes of a profile: on one's own profile the publish button shows on the moments tab
 * (page 1) only.
 */
public final class UserDetailPageListener extends ViewPager2.OnPageChangeCallback {
    public final UserDetailActivity activity;

    public UserDetailPageListener(UserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        if (activity.userId != UserSession.getInstance().getUserId()) {
            return;
        }
        ((ActivityUserDetailBinding) activity.getViewBinding()).llPublish.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
    }
}
