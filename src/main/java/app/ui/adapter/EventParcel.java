package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.chat.message.ClickActionListener;
import app.events.SdkUtils;
import app.grid.BaseBindingAdapter;
import app.grid.BindingItemViewHolder;
import bindings.TaskBinding;

import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.components.shape.view.ShapeTextView;
import com.cb.httpworker.bean.RedirectType;
import com.cb.httpworker.response.level.LevelTask;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Rows of the user level tasks: image, name, description and, for tasks that lead somewhere, a
 * button that opens the task's page through the main service.
 */
public final class EventParcel extends BaseBindingAdapter {
    public final Lazy mainService;

    public EventParcel(Context context) {
        super(context);
        this.mainService = LazyKt.lazy(MainServiceProvider.primary);
    }

    @Override
    public final void onBindItem(int index, ViewBinding binding, Object item) {
        TaskBinding viewBinding = (TaskBinding) binding;
        LevelTask task = (LevelTask) item;
        viewBinding.title.setText(task.getTaskName());
        viewBinding.description.setText(task.getTaskDesc());
        Integer errorId = 2131231299;
        SdkUtils.loadInto(viewBinding.image, task.getTaskImg(), errorId, false, null, 0.0F, null, null, null, 1020);
        boolean showAction = task.getRedirectType() != RedirectType.NOT_REDIRECT;
        viewBinding.action.setVisibility(showAction ? View.VISIBLE : View.GONE);
        viewBinding.action.setOnClickListener(new ClickActionListener(9, this, task));
    }

    @Override
    public final BindingItemViewHolder createItemHolder(Context context, ViewGroup parent, LayoutInflater inflater) {
        View itemView = inflater.inflate(2131558641, parent, false);
        int missingId = 2131362491;
        ImageView image = (ImageView) ViewBindings.findChildViewById(itemView, 2131362491);
        if (image != null) {
            missingId = 2131363187;
            ShapeTextView action = (ShapeTextView) ViewBindings.findChildViewById(itemView, 2131363187);
            if (action != null) {
                missingId = 2131363337;
                TextView description = (TextView) ViewBindings.findChildViewById(itemView, 2131363337);
                if (description != null) {
                    missingId = 2131363338;
                    TextView title = (TextView) ViewBindings.findChildViewById(itemView, 2131363338);
                    if (title != null) {
                        return new BindingItemViewHolder(new TaskBinding((ShapeConstraintLayout) itemView, image, action, description, title));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }
}
