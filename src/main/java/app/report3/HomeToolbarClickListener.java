package app.report3;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.coroutine.Lambda;
import app.functions.Function1;
import app.kotlin.Unit;
import app.router.ArouterRouter;
import app.util.DimensionUtils;

import cn.thinkingdata.analytics.TDAnalytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Home toolbar clicks. Type 0 opens the live leaderboard, and any other value opens search. Each
 * action sends one analytics event.
 */
public final class HomeToolbarClickListener extends Lambda implements Function1 {

    public final int type;

    public final JoinFragment fragment;

    public HomeToolbarClickListener(JoinFragment fragment, int i) {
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
                ArouterRouter arouterRouter = ArouterRouter.getInstance();
                arouterRouter.getClass();
                ArouterRouter.build("/rank/rank_list_live").navigation(requireContext);
                // The leaderboard is tracked after navigating. A Firebase failure is only printed.
                TDAnalytics.track("click_leaderboard");
                try {
                    FirebaseAnalytics firebaseAnalytics = DimensionUtils.analytics;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.a(null, "click_leaderboard");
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
                    FirebaseAnalytics firebaseAnalytics2 = DimensionUtils.analytics;
                    if (firebaseAnalytics2 != null) {
                        firebaseAnalytics2.a(null, "search_home");
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                Context requireContext2 = joinFragment.requireContext();
                ArouterRouter arouterRouter2 = ArouterRouter.getInstance();
                arouterRouter2.getClass();
                ArouterRouter.build("/search/search_page").navigation(requireContext2);
                return;
        }
    }
}
