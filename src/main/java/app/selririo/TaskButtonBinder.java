/*
 * Base for the task-list view holders. Each subclass overrides bind to fill its row from a
 * SelriRioState, and may call updateButton to style the action button by the item's task status.
 * updateButton first checks the fragment's clickEnabled value. When clicks are allowed it attaches
 * a throttled ActionDispatcher, then sets the label, the text and stroke color and an optional
 * icon for status 1, 2 or 3.
 */
package app.selririo;

import android.view.View;
import android.widget.ImageView;

import app.action.ActionDispatcher;
import app.grid.BindingViewHolder;
import app.model.SelriRioState;
import app.upload.RoomService;

import com.cb.components.shape.view.ShapeTextView;
import com.cb.httpworker.response.reward.StreamerTaskItemModel;
import com.sysaro.person.page.fragment.SelriRioFragment;

import live.room.ui.ViewHelper;
import androidx.viewbinding.ViewBinding;


// 基础类
public abstract class TaskButtonBinder extends BindingViewHolder {
    public final RoomService guard = new RoomService();
    public static final int DEFAULT_VALUE = 0;
    public TaskButtonBinder(ViewBinding binding) {
        super(binding);
    }

    /**
     * Empty by default, so a subclass that does not override it leaves the row views as they are.
     */
    public void bind(SelriRioState task) {

    }

    public final void updateButton(ShapeTextView btn, ImageView icon, SelriRioState task, SelriRioFragment fragment) {
        // The cast unboxes the fragment's clickEnabled value. When it is false the button is made
        // invisible but keeps its layout space, and no listener or styling is applied.
        if (!(Boolean)(fragment.clickEnabled.getValue())) {
            btn.setVisibility(View.INVISIBLE);
        } else {
            // The listener is attached before any styling, so it is set whatever the status turns
            // out to be.
            ViewHelper.setThrottledClickListener(btn, new ActionDispatcher(this, task, fragment, 17));
            StreamerTaskItemModel itemModel = task.getItem();
            // A missing item yields a null status, which matches none of the branches below and
            // leaves the button's text, colors and icon as they were.
            Integer taskStatus = itemModel != null ? itemModel.getTaskStatus() : null;
            // Status 1 shows "go", 2 shows "claim" and 3 shows "claimed". Each branch uses one
            // color resource for both text and stroke, and intoBackground applies the changed
            // stroke to the background.
            if (taskStatus != null && taskStatus == 1) {
                btn.setTextColor(binding.getRoot().getContext().getResources().getColor(2131099677));
                btn.getShapeDrawableBuilder().setStrokeColor(btn.getContext().getResources().getColor(2131099677)).intoBackground();
                btn.setText(ViewHelper.resolveI18nString("go", "go"));
                // The icon is optional: TaskCardBinder passes null here and TaskInfoBinder passes
                // its icon view.
                if (icon != null) icon.setImageResource(2131231254);
            } else if (taskStatus != null && taskStatus == 2) {
                btn.setTextColor(binding.getRoot().getContext().getResources().getColor(2131100513));
                btn.getShapeDrawableBuilder().setStrokeColor(binding.getRoot().getContext().getResources().getColor(2131100513)).intoBackground();
                btn.setText(ViewHelper.resolveI18nString("claim", "claim"));
                // Statuses 2 and 3 set the same icon resource; only status 1 uses a different one.
                if (icon != null) icon.setImageResource(2131231116);
            } else if (taskStatus != null && taskStatus == 3) {
                btn.setTextColor(binding.getRoot().getContext().getResources().getColor(2131099687));
                btn.getShapeDrawableBuilder().setStrokeColor(btn.getContext().getResources().getColor(2131099687)).intoBackground();
                btn.setText(ViewHelper.resolveI18nString("claimed", "claimed"));
                if (icon != null) icon.setImageResource(2131231116);
            }
        }
    }
}
