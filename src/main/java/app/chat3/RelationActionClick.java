/*
 * Click handler for the relation sheet's buttons, where $id picks the action: 0 shares a snapshot
 * of the screen, 1 toggles follow, 2 unblocks or asks to block, and any other value closes the
 * sheet. invoke receives the clicked View and hands it to onClick, which reads userId, userName,
 * relationStatus and hostIsActivity from the owning RelationSheetFragment. Follow and unblock
 * requests run in coroutines on the fragment's lifecycle scope, and blocking first goes through a
 * BlockDialog.
 */
package app.chat3;

import live.room.ui.ViewHelper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;

import app.action.ActionDispatcher;
import android.view.PixelCopy;
import app.ui.dialog.BlockDialog;
import app.ui.dialog.DialogDismissListener;
import app.flow.PixelCopyListener;
import locator.ServiceLocator;

import com.cb.global.route.provider.IHomeService;
import com.cb.httpworker.response.user.RelationStatus;

import java.util.Arrays;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RelationActionClick extends Lambda implements Function1 {
    /**
     * Action selector fixed at construction; RelationSheetFragment passes 0 to 3 for share,
     * follow, block and close.
     */
    public final int $id;

    public RelationActionClick(RelationSheetFragment owner, int id) {
        super(1);
        this.$id = id;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        View v = (View) obj;
        // Both branches call onClick the same way; the per-id choice is made inside onClick.
        switch (this.$id) {
            case 0: case 1: case 2: case 3:
                onClick(v);
                return Unit.INSTANCE;
            default:
                onClick(v);
                return Unit.INSTANCE;
        }
    }
    /**
     * Fragment whose fields are read on each click, so changes to them after setup take effect on
     * the next tap.
     */
    public final RelationSheetFragment owner;
    public final void onClick(View v) {
        int $id = this.$id;
        RelationSheetFragment this$0 = this.owner;

        switch ($id) {
            case 0: {
                final IHomeService iHomeService = (IHomeService) ServiceLocator.get(IHomeService.class);
                final String it = this$0.userId;
                // Only a non-empty all-digit id proceeds; the length check is needed because
                // TextUtils.isDigitsOnly returns true for an empty string.
                if (it == null || it.length() == 0 || !TextUtils.isDigitsOnly(it)) {
                    return;
                }

                // With an activity host the whole window is captured at the decor view's measured
                // size and ShareAvatarAction runs in mode 0; otherwise only the parent fragment's
                // view is drawn and mode 1 is used.
                if (this$0.hostIsActivity) {
                    Activity activity = this$0.requireActivity();
                    ShareAvatarAction shareAvatar = new ShareAvatarAction(iHomeService, this$0, it, 0);

                    Window window = activity.getWindow();
                    final int width = window.getDecorView().getMeasuredWidth();
                    final int height = window.getDecorView().getMeasuredHeight();

                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Handler mHandler = new Handler(Looper.getMainLooper());
                    // From API 26 the copy is requested through PixelCopy, with the
                    // listener on the main looper receiving the bitmap; below that the decor view
                    // is drawn straight into the bitmap and the action runs at once.
                    if (Build.VERSION.SDK_INT >= 26) {
                        PixelCopyListener copyResult = new PixelCopyListener(shareAvatar, bitmap);
                        PixelCopy.request(
                                window,
                                bitmap,
                                copyResult,
                                mHandler
                        );
                    } else {
                        Canvas canvas = new Canvas(bitmap);
                        window.getDecorView().draw(canvas);

                        // Perform the action with the resulting bitmap
                        shareAvatar.invoke(bitmap);
                    }
                } else {
                    Fragment fragment = this$0.getParentFragment();
                    // Without a parent fragment or its view there is nothing to capture, so the
                    // click is dropped silently.
                    if (fragment == null) return;
                    View view = fragment.getView();
                    if (view == null) return;

                    ShareAvatarAction shareAvatar = new ShareAvatarAction(iHomeService, this$0, it, 1);
                    Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    view.draw(canvas);
                    shareAvatar.invoke(bitmap);
                }
                return;
            }
            case 1: {
                // A missing relationStatus or a null isFollow counts as not following, so the tap
                // sends a follow; when isFollow is true, FollowUserCoroutine receives false and
                // unfollows.
                boolean following = false;
                RelationStatus status = this$0.relationStatus;
                if (status != null) {
                    Boolean follow = status.isFollow();
                    if (follow != null) {
                        following = follow;
                    }
                }
                String id_Str = this$0.userId;
                if (id_Str == null || id_Str.length() == 0 || !TextUtils.isDigitsOnly(id_Str)) {
                    return;
                }
                // The digit check does not bound the length, so an id beyond the long range, such
                // as twenty digits, makes Long.parseLong throw NumberFormatException.
                long id = Long.parseLong(id_Str);
                FollowUserCoroutine action = new FollowUserCoroutine(
                        this$0,
                        !following,
                        id,
                        null
                );
                // Launched on the fragment's lifecycle scope, so the request is cancelled once
                // that lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
                return;
            }
            case 2: {
                // An already blocked user is unblocked at once with SetBlockCoroutine(false),
                // without any confirmation dialog.
                if (this$0.relationStatus != null && Boolean.TRUE.equals(this$0.relationStatus.isBlock())) {
                    String id_Str = this$0.userId;
                    if (id_Str == null || id_Str.length() == 0 || !TextUtils.isDigitsOnly(id_Str)) {
                        return;
                    }
                    long id = Long.parseLong(id_Str);
                    SetBlockCoroutine action = new SetBlockCoroutine(this$0, false, id, null);

                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
                    return;
                }
                Context context = this$0.getContext();
                // Blocking needs a Context for the dialog and a valid numeric id; if either is
                // missing no dialog appears.
                if (context == null) return;
                String id_str = this$0.userId;
                if (id_str == null || id_str.length() == 0 || !TextUtils.isDigitsOnly(id_str)) return;

                Bundle data = new Bundle();
                // The localized title template receives userName as its only argument; each i18n
                // key also serves as its own fallback text.
                String title = String.format(
                        ViewHelper.resolveI18nString("block_confirm_popup_title", "block_confirm_popup_title"),
                        Arrays.copyOf(new Object[]{this$0.userName}, 1)
                );
                data.putString("title", title);
                data.putString("content", ViewHelper.resolveI18nString("block_confirm_popup_text", "block_confirm_popup_text"));
                data.putString("negative", this$0.getString(2131952104));
                data.putString("positive", ViewHelper.resolveI18nString("block_btn", "block_btn"));

                BlockDialog dialog = new BlockDialog();
                dialog.show(context, data);
                // Confirming hands the id string to ActionDispatcher in mode 5 together with the
                // dialog, while cancelling goes to DialogDismissListener.
                dialog.onPositive = new ActionDispatcher(this$0, id_str, dialog, 5);
                dialog.onNegative = new DialogDismissListener(dialog, 1);
                return;
            }

            default:
                // Id 3, the close button, and any other unknown id just dismiss the sheet.
                this$0.closeDialog();
        }

    }
}
