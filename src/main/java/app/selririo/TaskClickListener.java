/*
 * Click handler for task cards, built as a Kotlin one-argument Lambda so it can be used where a
 * Function1 is expected; invoke passes the view to onClick and returns Unit. classId chooses the
 * action. Code 0 flips the task's expanded flag in the fragment and rebuilds the adapter items;
 * any other value opens an info dialog. The dialog's title and body come from translation keys
 * picked by the fragment type and then the task type. The item's rule strings fill the
 * placeholders of the second body paragraph.
 */
package app.selririo;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.model.SelriRioState;
import app.ui.adapter.ProfileItemAdapter;
import app.ui.binding2.TaskCardBinding;
import app.ui.dialog.BlockDialog;

import com.cb.httpworker.response.reward.StreamerTaskItemModel;
import com.sysaro.person.page.fragment.SelriRioFragment;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.MissingFormatArgumentException;

import live.room.ui.ViewHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



// 点击处理：0 切换展开状态，1 显示任务说明对话框
public final class TaskClickListener extends Lambda implements Function1 {
    /**
     * 0 means expand/collapse and any other value means the info dialog; set once in the
     * constructor.
     */
    public final int classId;
    public final SelriRioState task;
    public final TaskCardBinder binder;

    public TaskClickListener(TaskCardBinder taskCardBinder, SelriRioState selriRioState, int i) {
        // Arity 1, matching the single View argument that invoke receives.
        super(1);
        this.classId = i;
        this.binder = taskCardBinder;
        this.task = selriRioState;
    }

    public final void onClick(View view) {
        int i = this.classId;
        SelriRioState task = this.task;
        TaskCardBinder binder = this.binder;
        switch (i) {
            case 0: {
                SelriRioFragment fragment = binder.fragment3;
                // The new value is written into the fragment's array indexed by task type, so the
                // type must be a valid index. The adapter then gets a freshly built item list, and
                // that is what re-renders the card in its new state.
                boolean z = !task.getExpanded();
                ((boolean[]) fragment.expandedStates.getValue())[task.getType()] = z;
                ((ProfileItemAdapter)fragment.adapter.getValue()).setItems((Collection) fragment.buildItems(fragment.taskModel, false));
                return;
            }
            default: {
                StreamerTaskItemModel item = task.getItem();
                String[] args = null;
                {
                    // The rule strings become the format arguments. A missing item or rule gives
                    // an empty array; text2 with more placeholders than values is shown unformatted.
                    List<String> rule = item != null ? item.getRule() : null;
                    // A null rule list falls through to the empty-array default below.
                    if (rule != null) {
                        Collection<String> collection = rule;
                        String[] array = collection.toArray(new String[0]);
                        if (array != null) {
                            args = array;
                        }
                    }
                    if (args == null) {
                        args = new String[0];
                    }
                }

                final SelriRioFragment fragment = binder.fragment3;
                String content1;
                // Under the duration fragment the body is text1 alone, without the rule arguments.
                if (Intrinsics.areEqual(fragment.getType(), "duration")) {
                    content1 = ViewHelper.resolveI18nString("daily_duration_task_info_text1", "daily_duration_task_info_text1");
                } else {
                    final int type = task.getType();
                    if (type == 0) {
                        final String s = ViewHelper.resolveI18nString("daily_point_task_info_text1", "daily_point_task_info_text1");
                        final String s2 = ViewHelper.resolveI18nString("daily_point_task_info_text2", "daily_point_task_info_text2");
                        Object[] formatArgs = Arrays.copyOf(args, args.length);
                        // The body is text1, a blank line made of two CRLFs, then text2 formatted
                        // with the rules. For example, rules ["10", "5"] fill the first and second
                        // %s placeholders in that order.
                        content1 = s + "\r\n\r\n" + formatOrRaw(s2, Arrays.copyOf(formatArgs, formatArgs.length));
                    } else if (type == 1) {
                        final String s3 = ViewHelper.resolveI18nString("daily_pk_task_info_text1", "daily_pk_task_info_text1");
                        final String s4 = ViewHelper.resolveI18nString("daily_pk_task_info_text2", "daily_pk_task_info_text2");
                        Object[] formatArgs2 = Arrays.copyOf(args, args.length);
                        content1 = s3 + "\r\n\r\n" + formatOrRaw(s4, Arrays.copyOf(formatArgs2, formatArgs2.length));
                    } else {
                        // Task types other than 0, 1 and 2 open no dialog at all.
                        if (type != 2) {
                            return;
                        }
                        final String s5 = ViewHelper.resolveI18nString("daily_ranking_task_info_text1", "daily_ranking_task_info_text1");
                        final String s6 = ViewHelper.resolveI18nString("daily_ranking_task_info_text2", "daily_ranking_task_info_text2");
                        Object[] formatArgs3 = Arrays.copyOf(args, args.length);
                        content1 = s5 + "\r\n\r\n" + formatOrRaw(s6, Arrays.copyOf(formatArgs3, formatArgs3.length));
                    }
                }
                // The title key follows the same order of checks as the body: fragment type first,
                // then task type.
                String key;
                if (Intrinsics.areEqual(fragment.getType(), "duration")) {
                    key = "daily_duration_task_info_title";
                } else if (task.getType() == 0) {
                    key = "daily_point_task_info_title";
                } else if (task.getType() == 1) {
                    key = "daily_pk_task_info_title";
                } else {
                    if (task.getType() != 2) {
                        return;
                    }
                    key = "daily_ranking_task_info_title";
                }
                String title = ViewHelper.resolveI18nString(key, key);

                // Only title and content vary per task; the three boolean flags are the same for
                // every dialog opened here.
                Bundle args2 = new Bundle();
                args2.putString("title", title);
                args2.putString("content", content1);
                args2.putBoolean("close", true);
                args2.putBoolean("n_v", false);
                args2.putBoolean("p_v", false);
                // The context comes from the card binding's root, so the binder must hold a
                // TaskCardBinding.
                Context context = ((TaskCardBinding)binder.binding).root.getContext();
                new BlockDialog().show(context, args2);
                return;
            }
        }
    }

    /**
     * Only a missing argument is caught, and then the text is returned unformatted. Other format
     * errors, such as a bad pattern, still throw, and extra arguments are ignored by
     * String.format.
     */
    private static String formatOrRaw(String text, Object[] formatArgs) {
        try {
            return String.format(text, formatArgs);
        } catch (MissingFormatArgumentException e) {
            return text;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Either classId calls onClick, which does its own switch, and the result is always Unit.
        // An argument that is not a View fails the cast.
        switch (this.classId) {
            case 0:
                onClick((View) obj);
                return unit;
            default:
                onClick((View) obj);
                return unit;
        }
    }
}
