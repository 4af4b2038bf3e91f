/*
 * Handles clicks for many unrelated widgets through a single listener class, picking the behaviour
 * from an integer action code. The constructor captures the action, a target and an item, and
 * onClick casts both objects to the types that action expects. Most actions either navigate,
 * through ARouter or a main service's redirect, or update the widget's own state. Callers must
 * pair each action code with matching target and item types; a wrong pairing compiles but fails
 * with a ClassCastException only when the view is clicked.
 */
package app.chat.message;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.cb.global.message.ImageMessage;
import com.cb.global.route.provider.IMainService;
import com.cb.httpworker.response.User;
import com.cb.httpworker.response.config.AreaCode;
import com.cb.httpworker.response.level.HostLevelTask;
import com.cb.httpworker.response.level.LevelTask;
import com.cb.httpworker.response.list.Banner;
import com.cb.httpworker.response.list.BannerRedirect;
import com.cb.httpworker.response.user.ReportItemData;
import com.cb.httpworker.response.user.UserDetailInfo;
import com.sysaro.home.adapter.LiveFeedAdapter;
import com.sysaro.person.page.UserDetailActivity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

import app.ui.adapter.EventParcel;
import app.ui.adapter.TaskAdapter;
import app.scene.SourceScene;
import app.person.PersonFragment;
import app.areapicker.AreaCodeFragment;
import kotlin.jvm.functions.Function1;
import holder.ImageHolder;
import menu.MenuItem;
import app.ui.binding2.ClickAction;
import preview.PicturePreviewCompanion;
import adapters.ReportItemAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import bindings.BeautyBinding;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; any code other than 0 to 10 falls to the default
     * branch, which treats item as a RecyclerView.ViewHolder.
     */
    public final int action;
    /**
     * Cast per action: a holder, banner, adapter, fragment, menu item, ViewGroup or activity, as
     * each branch requires.
     */
    public final Object target;
    public final Object item;

    public ClickActionListener(int action, Object target, Object item) {
        this.action = action;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        Object item = this.item;
        switch (action) {
            case 0: {
                // Opens the user detail screen for this uid, starting on tab index 0 and tagging
                // the source scene as IM.
                long uid = ((User) item).getUid();
                SourceScene scene = SourceScene.IM;
                ARouter.getInstance().build("/user/UserDetailActivity").withLong("user_id", uid).withInt("index", 0).withSerializable("source", scene).navigation();
                return;
            }
            case 1: {
                ImageHolder holder = (ImageHolder) target;
                ImageMessage message = (ImageMessage) item;
                Context context = holder.root.getContext();
                String[] urls = new String[1];
                String mediaUrl = message.getMediaUrl();
                // A missing media URL becomes an empty string, so the preview always gets a
                // one-element array with no null entry, opened at position 0.
                urls[0] = mediaUrl == null ? "" : mediaUrl;
                PicturePreviewCompanion.start(context, urls, 0);
                return;
            }
            case 2: {
                Banner banner = (Banner) target;
                LiveFeedAdapter adapter = (LiveFeedAdapter) item;
                BannerRedirect redirect = banner.getRedirect();
                // A banner without redirect data does nothing on click.
                if (redirect != null) {
                    ((IMainService) adapter.mainService.getValue()).redirect(redirect.getType(), redirect.getWebUrl());
                }
                return;
            }
            case 3: {
                ReportItemAdapter adapter = (ReportItemAdapter) target;
                ReportItemData selected = (ReportItemData) item;
                // Only the clicked report reason stays checked.
                for (ReportItemData data : (ArrayList<ReportItemData>) adapter.items) {
                    data.setChecked(Intrinsics.areEqual(data, selected));
                }
                // The whole list is refreshed because any row's checked state may have changed,
                // and then the owning dialog is told that the selection moved.
                adapter.notifyDataSetChanged();
                adapter.dialog.notifyCheck();
                return;
            }
            case 4: {
                AreaCodeFragment fragment = (AreaCodeFragment) target;
                AreaCode code = (AreaCode) item;
                Function1 listener = fragment.listener;
                // The fragment closes even when no listener is set, so picking a code always
                // dismisses the picker.
                if (listener != null) {
                    listener.invoke(code);
                }
                fragment.close();
                return;
            }
            case 5: {
                Banner banner = (Banner) target;
                PersonFragment fragment = (PersonFragment) item;
                BannerRedirect redirect = banner.getRedirect();
                if (redirect != null) {
                    ((IMainService) fragment.mainService.getValue()).redirect(redirect.getType(), redirect.getWebUrl());
                }
                return;
            }
            case 6:
                ((ViewGroup) target).removeView(((BeautyBinding) item).getRoot());
                return;
            case 7: {
                TaskAdapter adapter = (TaskAdapter) target;
                HostLevelTask task = (HostLevelTask) item;
                ((IMainService) adapter.mainService.getValue()).redirect(task.getRedirectType(), null);
                return;
            }
            case 8: {
                MenuItem menuItem = (MenuItem) target;
                ClickAction menuBinding = (ClickAction) item;
                Context context = view.getContext();
                // Runs the menu entry with the clicked view's context, then marks the item not
                // visible and hides its badge; INVISIBLE (4) keeps the badge's layout space.
                menuItem.entry.invoke(context);
                menuItem.visible = false;
                menuBinding.badge.setVisibility(4);
                return;
            }
            case 9: {
                EventParcel adapter = (EventParcel) target;
                LevelTask task = (LevelTask) item;
                ((IMainService) adapter.mainService.getValue()).redirect(task.getRedirectType(), null);
                return;
            }
            case 10:
                // Delegates to the activity's static handler, which receives the clicked view as
                // well.
                UserDetailActivity.onUserInfoClick((UserDetailActivity) target, (UserDetailInfo) item, view);
                return;
            default:
                // The adapter's own item click (private to the library) is the holder's item view
                // listener.
                ((RecyclerView.ViewHolder) item).itemView.callOnClick();
                return;
        }
    }
}
