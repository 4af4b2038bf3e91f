package app.report3;

import com.alibaba.android.arouter.launcher.ARouter;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import util.DimensionUtils;

import cn.thinkingdata.analytics.TDAnalytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Home toolbar clicks. Type 0 opens the live leaderboard, and any other value opens search. Each
 * action sends one analytics event.
 */
public final class HomeToolbarClickListener extends Lambda implements Function1 {

    public final int type;

    public final FeedFragment fragment;

    public HomeToolbarClickListener(FeedFragment fragment, int i) {
        super(1);
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                onClick((View) obj);
                return unit;
            default:
                onClick((View) obj);
                return unit;
        }
    }

    public final void onClick(View view) {
        int i = this.type;
        Fragment joinFragment = this.fragment;
        switch (i) {
            case 0:
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                Context requireContext = joinFragment.requireContext();
                ARouter arouterRouter = ARouter.getInstance();
                arouterRouter.getClass();
                ARouter.getInstance().build("/rank/rank_list_live").navigation(requireContext);
                // The leaderboard is tracked after navigating. A Firebase failure is only printed.
                TDAnalytics.track("click_leaderboard");
                try {
                    FirebaseAnalytics firebaseAnalytics = DimensionUtils.firebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent("click_leaderboard", null);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                // Search is tracked before navigating. Firebase errors are swallowed, so
                // navigation still runs after a tracking failure.
                TDAnalytics.track("search_home");
                try {
                    FirebaseAnalytics firebaseAnalytics2 = DimensionUtils.firebaseAnalytics;
                    if (firebaseAnalytics2 != null) {
                        firebaseAnalytics2.logEvent("search_home", null);
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                Context requireContext2 = joinFragment.requireContext();
                ARouter arouterRouter2 = ARouter.getInstance();
                arouterRouter2.getClass();
                ARouter.getInstance().build("/search/search_page").navigation(requireContext2);
                return;
        }
    }
}
