package app.person.ui;

import android.content.Intent;
import android.view.View;

import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.user.MyAchievementModel;
import com.cb.httpworker.response.user.MyAchievementModelResponse;
import com.sysaro.person.page.AchievementDescActivity;
import com.sysaro.person.page.MyAchievementActivity;

import java.util.ArrayList;
import java.util.List;

import app.ui.dialog.UserListAdapter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Actions of the achievements page: mode 0 closes it, mode 1 opens the achievement descriptions,
 * any other mode shows the achievement list of a response: every achievement in the grid (lit or
 * greyed), the lit ones in the icon row, and the first lit one in the header.
 */
public final class MyAchievementActions extends Lambda implements Function1 {
    public final MyAchievementActivity activity;
    public final int mode;

    public MyAchievementActions(MyAchievementActivity activity, int mode) {
        super(1);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object obj) {
        switch (mode) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.startActivity(new Intent(activity, AchievementDescActivity.class));
                break;
            default: {
                // Falls back to an empty list when the response data or its list is null.
                List<MyAchievementModel> list = CollectionsKt.emptyList();
                MyAchievementModelResponse modelResponse = (MyAchievementModelResponse) ((ApiResponse) obj).getData();
                if (modelResponse != null && modelResponse.getList() != null) {
                    list = modelResponse.getList();
                }
                UserListAdapter adapter = new UserListAdapter(activity, 3);
                adapter.setData(list);
                activity.getViewBinding().recyclerView.setAdapter(adapter);
                List<MyAchievementModel> lit = new ArrayList<>();
                for (MyAchievementModel model : list) {
                    if (model.getLightUp()) {
                        lit.add(model);
                    }
                }
                activity.fillIcons(lit);
                if (!lit.isEmpty()) {
                    activity.setData(lit.get(0));
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
