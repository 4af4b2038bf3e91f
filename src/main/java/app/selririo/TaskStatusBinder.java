/*
 * Binds a task row for RewardRecordFragment from the state's secondary item: title, reward, a
 * remote icon loaded through SdkUtils, and the action button. It styles the button itself with the
 * same status 1/2/3 colors and labels as updateButton, but with no clickEnabled check and no
 * status icon. Then it attaches a throttled ActionHandler.
 */
package app.selririo;

import app.live.pk.ActionHandler;
import app.events.SdkUtils;
import app.model.SelriRioState;
import app.ui.binding2.TaskStatusBinding;

import com.cb.global.view.CBTextView;
import com.cb.httpworker.response.reward.StreamerTaskItemModel;
import com.sysaro.person.page.fragment.RewardRecordFragment;

import live.room.ui.ViewHelper;

// 任务状态绑定器
public final class TaskStatusBinder extends TaskButtonBinder {
    /**
     * Owning record fragment, reachable by the click handler through this holder.
     */
    public final RewardRecordFragment fragment;
    public static final int DEFAULT_VALUE2 = 0;
    public TaskStatusBinder(TaskStatusBinding b, RewardRecordFragment fragment) {
        super(b);
        this.fragment = fragment;
    }

    @Override
    public final void bind(SelriRioState task) {
        StreamerTaskItemModel item = task.getSecondaryItem();
        // Reads the secondary item, unlike TaskInfoBinder; a state without one is skipped
        // entirely.
        if (item == null) return;

        TaskStatusBinding b = (TaskStatusBinding)binding;

        String taskNameKey = item.getTaskNameKey();
        b.title.setText(taskNameKey != null ? ViewHelper.resolveI18nString(taskNameKey, taskNameKey) : null);
        b.rewardCount.setText("+" + item.getRewardCount());
        // Only the view and the icon URL are supplied; the remaining arguments are passed as null,
        // false or 0.
        SdkUtils.loadInto(b.icon, item.getTaskIcon(), null, false, null, 0.0F, null, null, null, 1022);

        CBTextView btn = (CBTextView) b.button;
        Integer taskStatus = item.getTaskStatus();
        // Statuses other than 1, 2 and 3 leave the button's text and colors as the previous bind
        // set them.
        if (taskStatus == 1) {
            btn.setTextColor(binding.getRoot().getContext().getResources().getColor(2131099677));
            btn.getShapeDrawableBuilder().setStrokeColor(btn.getContext().getResources().getColor(2131099677)).intoBackground();
            btn.setText(ViewHelper.resolveI18nString("go", "go"));
        } else if (taskStatus == 2) {
            btn.setTextColor(binding.getRoot().getContext().getResources().getColor(2131100513));
            btn.getShapeDrawableBuilder().setStrokeColor(binding.getRoot().getContext().getResources().getColor(2131100513)).intoBackground();
            btn.setText(ViewHelper.resolveI18nString("claim", "claim"));
        } else if (taskStatus == 3) {
            btn.setTextColor(binding.getRoot().getContext().getResources().getColor(2131099687));
            btn.getShapeDrawableBuilder().setStrokeColor(btn.getContext().getResources().getColor(2131099687)).intoBackground();
            btn.setText(ViewHelper.resolveI18nString("claimed", "claimed"));
        }

        // Attached after styling and whatever the status, so even a claimed task's button still
        // dispatches to ActionHandler with code 14.
        ViewHelper.setThrottledClickListener(b.button, new ActionHandler(14, this, task));
    }
}
