/*
 * Acts as a one-argument callback for AchievementDescActivity, and mode picks what it does. In
 * mode 0 it takes a click and closes the activity. In any other mode it takes an ApiResponse and
 * fills the activity's recycler view with the achievement list that the response carries. Both
 * paths return Unit.
 */
package app.person.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.ConstraintRecyclerBinding;
import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.user.MyAchievementModelResponse;
import com.sysaro.person.page.AchievementDescActivity;
import app.ui.dialog.UserListAdapter;
import app.grid.BaseBindingAdapter;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 成就列表动作类
 */
public final class AchievementListAction extends Lambda implements Function1 {
    public final AchievementDescActivity activity;
    /**
     * Picks the branch in invoke: 0 handles a view click, and every other value handles a
     * response.
     */
    public final int mode;

    public AchievementListAction(AchievementDescActivity activity, int mode) {
        super(1);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                View view = (View) obj;
                activity.finish();
                return Unit.INSTANCE;
            }
            default: {
                // The cast is not checked, so an argument that is not an ApiResponse throws
                // ClassCastException in this mode.
                ApiResponse response = (ApiResponse) obj;
                // Falls back to an empty list when the response data or its list is null.
                List list = CollectionsKt.emptyList();
                MyAchievementModelResponse modelResponse = (MyAchievementModelResponse) response.getData();
                if (modelResponse != null) {
                    List resultList = modelResponse.getList();
                    if (resultList != null) {
                        list = resultList;
                    }
                }
                RecyclerView recyclerView =
                        ((ConstraintRecyclerBinding) activity.getViewBinding()).recyclerView;
                // A new UserListAdapter with argument 4 is built for each response and replaces
                // any adapter the recycler view already had.
                BaseBindingAdapter adapter = new UserListAdapter(activity, 4);
                adapter.setData(list);
                recyclerView.setAdapter(adapter);
                return Unit.INSTANCE;
            }
        }
    }
}
