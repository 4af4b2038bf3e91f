package app.person.ui;

import android.content.Intent;
import android.view.View;

import com.sysaro.person.page.LiveDataActivity;
import com.sysaro.person.page.PointsRewardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Title bar clicks of the streamer live data page: mode 0 closes it, any other mode opens the
 * points reward records.
 */
public final class LiveDataActions extends Lambda implements Function1 {
    public final LiveDataActivity activity;
    public final int mode;

    public LiveDataActions(LiveDataActivity activity, int mode) {
        super(1);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        switch (mode) {
            case 0:
                activity.finish();
                break;
            default:
                activity.startActivity(new Intent(activity, PointsRewardActivity.class));
                break;
        }
        return Unit.INSTANCE;
    }
}
