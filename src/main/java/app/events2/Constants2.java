package app.events2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The measurement flags, each with its default; flags lists them all for refreshing. */
public final class Constants2 {
    private static final List<RemoteFlag> all = Collections.synchronizedList(new ArrayList<>());
    public static final List flags = all;

    public static final RemoteFlag BOOLEAN_CONFIG = flag("measurement.test.boolean_flag", Boolean.FALSE, 0);
    public static final RemoteFlag LONG_CONFIG = flag("measurement.test.long_flag", -1L, 1);
    public static final RemoteFlag INT_CONFIG = flag("measurement.test.int_flag", -2, 2);
    public static final RemoteFlag DOUBLE_CONFIG = flag("measurement.test.double_flag", -3.0, 3);
    public static final RemoteFlag STRING_CONFIG = flag("measurement.test.string_flag", "---", 4);

    public static final RemoteFlag purgeFlag = flag("measurement.upload.purge_on_app_removal", Boolean.TRUE, 0);
    public static final RemoteFlag purgeByAgeFlag = flag("measurement.upload.purge_by_age", Boolean.FALSE, 0);
    public static final RemoteFlag purgeMaxBatches = flag("measurement.upload.purge_max_batches", 10, 2);
    public static final RemoteFlag purgeMaxAge = flag("measurement.upload.max_event_age", 2419200000L, 1);
    public static final RemoteFlag purgeMaxAppBatches = flag("measurement.upload.purge_max_app_batches", 10, 2);
    public static final RemoteFlag purgeFollowUpFlag = flag("measurement.upload.purge_follow_up", Boolean.TRUE, 0);

    public static final RemoteFlag backfillFlag = flag("measurement.default_params.clear_on_empty", Boolean.TRUE, 0);
    public static final RemoteFlag backfillRetryFlag = flag("measurement.default_params.backfill", Boolean.FALSE, 0);

    public static final RemoteFlag engagementDelay = flag("measurement.engagement_interval", 3600000L, 1);
    public static final RemoteFlag triggerFlag = flag("measurement.service.trigger_uris", Boolean.FALSE, 0);
    public static final RemoteFlag RECORD_BEFORE_CANCEL = flag("measurement.engagement.record_before_cancel", Boolean.TRUE, 0);
    public static final RemoteFlag SEND_ON_BACKGROUND = flag("measurement.upload.send_on_background", Boolean.FALSE, 0);

    private Constants2() {
    }

    private static RemoteFlag flag(String name, Object defaultValue, int kind) {
        RemoteFlag flag = new RemoteFlag(name, defaultValue, new CoroutineActionLambda(name, defaultValue, kind));
        all.add(flag);
        return flag;
    }
}
