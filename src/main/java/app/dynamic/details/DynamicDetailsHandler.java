/*
 * Callback for the moment details activity whose action depends on type. Type 0 forwards a
 * LayoutState to the activity's handleState. Type 1 closes the activity, and any other type opens
 * the action menu for the moment currently held by the comment adapter. The argument is read only
 * for type 0, and each call returns Unit.
 */
package app.dynamic.details;

import com.app.global.LayoutState;
import com.cb.httpworker.response.dynamic.MomentBean;
import com.sysaro.home.adapter.MomentCommentAdapter;
import com.sysaro.home.dynamic.DynamicDetailsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DynamicDetailsHandler extends Lambda implements Function1 {
    public final int type;
    public final DynamicDetailsActivity activity;

    public DynamicDetailsHandler(DynamicDetailsActivity dynamicDetailsActivity, int i) {
        super(1);
        this.type = i;
        this.activity = dynamicDetailsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        DynamicDetailsActivity dynamicDetailsActivity = this.activity;
        int i = this.type;
        switch (i) {
            case 0:
                dynamicDetailsActivity.handleState((LayoutState) obj);
                return unit;
            // For type 1 the inner switch always matches its first case, so the activity is
            // finished.
            case 1:
                switch (i) {
                    case 1:
                        dynamicDetailsActivity.finish();
                        break;
                    default:
                        DynamicItemListener dynamicItemListener = dynamicDetailsActivity.dynamicListener;
                        MomentCommentAdapter momentCommentAdapter = dynamicDetailsActivity.adapter;
                        if (momentCommentAdapter != null) {
                            MomentBean momentBean = momentCommentAdapter.moment;
                            if (momentBean == null) {
                                break;
                            }
                            dynamicItemListener.onReplyClick(0, momentBean, null, null);
                        }
                        break;
                }
                return unit;
            // Types other than 0 and 1 reach the inner default. When the adapter exists and holds
            // a moment, the listener's onReplyClick is called with position 0 and no comment or
            // reply, so the moment-level menu is shown. Otherwise nothing happens.
            default:
                switch (i) {
                    case 1:
                        dynamicDetailsActivity.finish();
                        break;
                    default:
                        DynamicItemListener listener = dynamicDetailsActivity.dynamicListener;
                        MomentCommentAdapter commentAdapter = dynamicDetailsActivity.adapter;
                        if (commentAdapter != null) {
                            MomentBean moment = commentAdapter.moment;
                            if (moment == null) {
                                break;
                            }
                            listener.onReplyClick(0, moment, null, null);
                        }
                        break;
                }
                return unit;
        }
    }
}
