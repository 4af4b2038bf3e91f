/*
 * Handles a choice from the long-press menu on a moment, comment or reply in the details screen,
 * acting on the selected index. The constructor captures the activity, the optional reply and
 * comment, the moment and the row position, and onMenuItemSelected reads them. Depending on the
 * index it posts a deferred task, confirms a deletion, screenshots the window, marks the moment
 * not interesting, copies text or offers to block the author. Indexes outside 0 to 5 do nothing.
 */
package app.dynamic.details;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;


import android.view.PixelCopy;
import app.dispatch.DeferredTask;
import app.dynamic.CommentViewModel;
import app.flow.PixelCopyListener;
import app.flow.ToastUtils;
import app.menu.MenuItemCallback;
import app.moments.NotInterestedMoments;
import app.ui.dialog.BlockDialog;
import com.cb.httpworker.response.dynamic.CommentItem;
import com.cb.httpworker.response.dynamic.MomentBean;
import com.cb.httpworker.response.dynamic.ReplyItem;
import com.sysaro.home.dynamic.DynamicDetailsActivity;

import java.lang.reflect.Field;
import androidx.lifecycle.UiActionHandler;

public final class CommentMenuCallback implements MenuItemCallback {
    public final DynamicDetailsActivity activity;
    /**
     * Null when the menu was opened for a comment or for the moment itself rather than for a
     * reply.
     */
    public final ReplyItem replyItem;
    /**
     * Null when the menu concerns the moment itself.
     */
    public final CommentItem commentItem;
    public final MomentBean momentBean;
    /**
     * Adapter position of the pressed row, forwarded to the deferred task for index 0.
     */
    public final int position;

    public CommentMenuCallback(DynamicDetailsActivity dynamicDetailsActivity, ReplyItem replyItem, CommentItem commentItem, MomentBean momentBean, int i) {
        this.activity = dynamicDetailsActivity;
        this.replyItem = replyItem;
        this.commentItem = commentItem;
        this.momentBean = momentBean;
        this.position = i;
    }

    @Override
    public final void onMenuItemSelected(int i) {
        String content;
        CommentItem commentItem = this.commentItem;
        DynamicDetailsActivity dynamicDetailsActivity = this.activity;
        if (i == 0) {
            Looper mainLooper = Looper.getMainLooper();
            // Index 0 runs the task 100 ms later on the main thread rather than at once, passing
            // the comment and row position; type 9 selects the behaviour inside DeferredTask.
            new Handler(mainLooper).postDelayed(new DeferredTask(dynamicDetailsActivity, commentItem, this.position, 9), 100L);
            return;
        } else if (i == 1) {
            // Index 1 only shows a confirmation dialog. Deletion happens only if the user presses
            // the positive button, which runs DynamicActionRunnable type 0 and dispatches
            // DeleteComment for the moment, comment and reply captured here.
            Bundle bundle = new Bundle();
            bundle.putString("content", dynamicDetailsActivity.getString(2131952116));
            bundle.putString("negative", dynamicDetailsActivity.getString(2131951716));
            bundle.putString("positive", dynamicDetailsActivity.getString(2131952115));
            BlockDialog blockDialog = new BlockDialog();
            blockDialog.showDialog(dynamicDetailsActivity, bundle);
            CommentItem targetComment = this.commentItem;
            ReplyItem targetReply = this.replyItem;
            DynamicDetailsActivity targetActivity = this.activity;
            MomentBean targetMoment = this.momentBean;
            blockDialog.onPositive = new DynamicActionRunnable(targetActivity, targetMoment, targetComment, targetReply, 0);
            return;
        } else {
            MomentBean moment = this.momentBean;
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i == 5) {
                            // Index 5 asks the activity to show its block dialog for the moment's
                            // author. A missing user name is passed as an empty string, so the
                            // dialog never receives null.
                            String valueOf = String.valueOf(moment.getUserId());
                            String userName = moment.getUserName();
                            if (userName == null) {
                                userName = "";
                            }
                            dynamicDetailsActivity.showBlockDialog(dynamicDetailsActivity, valueOf, userName);
                            return;
                        }
                        return;
                    }
                    ClipboardManager clipboardManager = (ClipboardManager) dynamicDetailsActivity.getSystemService("clipboard");
                    ReplyItem reply = this.replyItem;
                    // Index 4 copies the reply's text when there is a reply with content, and
                    // otherwise falls back to the comment's text. With neither, the clip is set
                    // with null text. Example: reply content null and comment content "hi" copies
                    // "hi".
                    if (reply == null || (content = reply.getContent()) == null) {
                        if (commentItem != null) {
                            content = commentItem.getContent();
                        } else {
                            content = null;
                        }
                    }
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("text", content));
                    Field field = ToastUtils.toastTnField;
                    ToastUtils.showToastText(dynamicDetailsActivity, dynamicDetailsActivity.getString(2131952122));
                    return;
                }
                // Index 3 sends NotInterestedMoments with the moment id through the activity's
                // view model.
                CommentViewModel viewModel = dynamicDetailsActivity.getViewModel();
                String id = moment.getId();
                viewModel.handleAction(new NotInterestedMoments(id));
                return;
            }
            // Index 2 captures the whole window into a bitmap the size of the measured decor view
            // and hands it to a UiActionHandler bound to the moment. The view must already be
            // measured, because Bitmap.createBitmap rejects a zero width or height.
            UiActionHandler screenshotCallback = new UiActionHandler(16, dynamicDetailsActivity, moment);
            Window window = dynamicDetailsActivity.getWindow();
            Bitmap bitmap = Bitmap.createBitmap(window.getDecorView().getMeasuredWidth(), window.getDecorView().getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            // PixelCopy reports its result on this main-thread handler, so the listener runs on
            // the UI thread.
            Handler handler = new Handler(Looper.getMainLooper());
            // Below API 26 the decor view is drawn directly instead of using PixelCopy.
            if (Build.VERSION.SDK_INT < 26) {
                Canvas canvas = new Canvas(bitmap);
                window.getDecorView().draw(canvas);
                screenshotCallback.invoke(bitmap);
                return;
            }
            // From API 26 the copy is asynchronous: PixelCopyListener receives the result later
            // and passes the bitmap on to the screenshot callback, after this method has returned.
            PixelCopy.request(window, bitmap, new PixelCopyListener(screenshotCallback, bitmap), handler);
        }
    }
}
