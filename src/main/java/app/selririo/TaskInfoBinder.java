/*
 * Binds an expanded task detail row for SelriRioFragment. It fills the title, description and
 * reward from the primary item and sets the content's vertical constraints from the state's
 * alignRight flag. It then styles the button and icon through updateButton.
 */
package app.selririo;

import app.model.SelriRioState;
import app.ui.binding2.TaskInfoBinding;

import com.cb.httpworker.response.reward.StreamerTaskItemModel;
import com.sysaro.person.page.fragment.SelriRioFragment;

import live.room.ui.ViewHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

// 内容绑定器
public final class TaskInfoBinder extends TaskButtonBinder {
    public final SelriRioFragment fragment2;

    public TaskInfoBinder(TaskInfoBinding b, SelriRioFragment fragment) {
        super(b);
        this.fragment2 = fragment;
    }
    @Override
    public final void bind(SelriRioState task) {
        StreamerTaskItemModel item = task.getItem();
        // With no item nothing is rebound, the button included.
        if (item == null) return;

        TaskInfoBinding b = (TaskInfoBinding)binding;
        String taskNameKey = item.getTaskNameKey();
        b.title.setText(taskNameKey != null ? ViewHelper.resolveI18nString(taskNameKey, taskNameKey) : null);
        String taskDescKey = item.getTaskDescKey();
        b.description.setText(taskDescKey != null ? ViewHelper.resolveI18nString(taskDescKey, taskDescKey) : null);
        b.rewardCount.setText("+" + item.getRewardCount());

        // 根据状态调整UI
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams)b.content.getLayoutParams();
        // In ConstraintLayout, -1 clears a constraint and 0 means the parent. Right-aligned
        // content is pinned to the parent top and sits above the icon; otherwise it is pinned to
        // both the parent top and bottom.
        if (task.getAlignRight()) {
            lp.bottomToBottom = -1;
            lp.bottomToTop = R.id.icon;
            lp.topToTop = 0;
        } else {
            lp.bottomToBottom = 0;
            lp.topToTop = 0;
            lp.bottomToTop = -1;
        }
        // Changing the LayoutParams fields in place does not trigger a new layout pass by itself,
        // hence this call.
        b.content.requestLayout();

        updateButton(b.button, b.icon, task ,fragment2);
    }
}
