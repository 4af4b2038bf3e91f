package app.person.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.cb.global.bean.AppMenu;
import com.cb.global.bean.OnAppMenuClickListener;
import com.cb.global.route.provider.IHomeService;
import com.cb.httpworker.response.user.UserDetailInfo;
import com.sysaro.person.page.UserDetailActivity;

import app.ui.dialog.AppMenuSheet;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import locator.ServiceLocator;

/**
 * The report / block menu of another user's profile: item 1 reports the user with a picture of
 * the page (report type 3, a user), item 2 blocks them.
 */
public final class UserDetailMenuListener implements OnAppMenuClickListener {
    public final UserDetailActivity activity;
    public final UserDetailInfo user;

    public UserDetailMenuListener(UserDetailActivity activity, UserDetailInfo user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void onClick(AppMenu appMenu, AppMenuSheet appMenuSheet) {
        appMenuSheet.dismissSheet();
        switch (appMenu.getMenuId()) {
            case 1: {
                View page = activity.getWindow().getDecorView();
                Bitmap bitmap = Bitmap.createBitmap(Math.max(page.getWidth(), 1), Math.max(page.getHeight(), 1), Bitmap.Config.ARGB_8888);
                page.draw(new Canvas(bitmap));
                ((IHomeService) ServiceLocator.get(IHomeService.class)).shareRoomCard(activity, activity.userId, 3, bitmap);
                break;
            }
            case 2:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BlockUserCoroutine(activity, user));
                break;
            default:
                break;
        }
    }
}
