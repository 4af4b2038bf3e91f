/*
 * Binds HostLevelTask items into rows with an image, a title, a description and an action button.
 * The title and description come from their i18n keys, with the raw task name or description as
 * the fallback. The action button is visible unless the redirect type is NOT_REDIRECT, and its
 * click goes to ClickActionListener kind 7 with the task. mainService wraps
 * MainServiceProvider.primary in a Kotlin lazy, so the ServiceLocator lookup waits until the value
 * is first read.
 */
package app.ui.adapter;

import bindings.TaskBinding;
import app.grid.BaseBindingAdapter;
import app.grid.BindingItemViewHolder;
import app.events.SdkUtils;
import app.chat.message.ClickActionListener;
import live.room.ui.ViewHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.components.shape.view.ShapeTextView;
import com.cb.httpworker.bean.RedirectType;
import com.cb.httpworker.response.level.HostLevelTask;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;


public final class TaskAdapter extends BaseBindingAdapter {
    /**
     * Construction only creates the lazy holder. ServiceLocator is not called until the value is
     * read.
     */
    public final Lazy mainService;

    public TaskAdapter(Context context) {
        super(context);
        mainService = LazyKt.lazy(MainServiceProvider.primary);
    }

    @Override
    public final void onBindItem(int index, ViewBinding binding, Object item) {
        TaskBinding viewBinding = (TaskBinding) binding;
        HostLevelTask value = (HostLevelTask) item;
        final String key4Name = value.getTaskNameKey();
        // When the name key is null, the title is set to null even if a task name exists. For
        // example, a null key with task name "X" leaves the title empty.
        String taskName = key4Name != null ? ViewHelper.resolveI18nString(key4Name, value.getTaskName()) : null;
        viewBinding.title.setText(taskName);
        final String key4Desc = value.getTaskDescKey();
        // The description follows the same rule: a null key gives null text, and the raw
        // description is only a fallback passed to the resolver.
        String taskDesc = key4Desc != null ? ViewHelper.resolveI18nString(key4Desc, value.getTaskDesc()) : null;
        viewBinding.description.setText(taskDesc);
        Integer errorId = 2131231299;
        // the last argument marks which parameters keep their defaults
        SdkUtils.loadInto(viewBinding.image, value.getTaskImg(), errorId, false, null, 0.0F, null, null, null, 1020);
        // Any redirect type other than NOT_REDIRECT, including null, makes the button visible.
        boolean showAction = value.getRedirectType() != RedirectType.NOT_REDIRECT;
        viewBinding.action.setVisibility(showAction ? View.VISIBLE : View.GONE);
        // The listener is attached even when the button is hidden, and it is made anew on each
        // bind so it carries this row's task.
        viewBinding.action.setOnClickListener(new ClickActionListener(7, this, value));
    }

    @Override
    public final BindingItemViewHolder createItemHolder(Context context, ViewGroup p, LayoutInflater inflater) {
        View itemView = inflater.inflate(2131558641, p, false);
        // The IDs are checked in order: image, action, description, then title. missingId names
        // the first one that is absent.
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
                        ShapeConstraintLayout rootView = (ShapeConstraintLayout) itemView;
                        return new BindingItemViewHolder(new TaskBinding(rootView, image, action, description, title));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }

}
