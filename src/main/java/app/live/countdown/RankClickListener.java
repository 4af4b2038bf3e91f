package app.live.countdown;

import android.view.View;

import app.rank.api.RankViewModel;
import app.rank.binding.RankLayoutBinding;

import com.sysaro.rank.view.LiveEventRankView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The filter tabs of the live event rank header; each click selects its tab, deselects its pair
 * and reloads the list. Kind 0 (today tab) and 1 (target tab) pick the date type, day or week; 2
 * (today) and 3 (yesterday) the time, this or last; 4 (week tab) and 5 (month tab) the user
 * type, streamer or wealth, which also picks the score icon (rankType 0 or 1).
 */
public final class RankClickListener extends Lambda implements Function1 {
    public final int kind;
    public final RankLayoutBinding binding;
    public final LiveEventRankView view;
    public final RankViewModel viewModel;

    public RankClickListener(RankLayoutBinding binding, LiveEventRankView view, RankViewModel viewModel, int kind) {
        super(1);
        this.kind = kind;
        this.binding = binding;
        this.view = view;
        this.viewModel = viewModel;
    }

    public RankClickListener(LiveEventRankView view, RankLayoutBinding binding, RankViewModel viewModel) {
        this(binding, view, viewModel, 1);
    }

    @Override
    public final Object invoke(Object obj) {
        RankLayoutBinding binding = this.binding;
        LiveEventRankView view = this.view;
        switch (this.kind) {
            case 0:
                binding.todayTab.setSelected(true);
                binding.tabTargetText.setSelected(false);
                view.setDateType("day");
                break;
            case 1:
                binding.todayTab.setSelected(false);
                binding.tabTargetText.setSelected(true);
                view.setDateType("week");
                break;
            case 2:
                binding.todayText.setSelected(true);
                binding.yesterdayText.setSelected(false);
                view.setTime("this");
                break;
            case 3:
                binding.todayText.setSelected(false);
                binding.yesterdayText.setSelected(true);
                view.setTime("last");
                break;
            case 4:
                binding.weekTabLayout.setSelected(true);
                binding.monthTabLayout.setSelected(false);
                view.setUserType("streamer");
                view.rankType = 0;
                break;
            default:
                binding.weekTabLayout.setSelected(false);
                binding.monthTabLayout.setSelected(true);
                view.setUserType("wealth");
                view.rankType = 1;
                break;
        }
        // The filters are read when the load starts, so they are all set before it.
        view.loadRankData(this.viewModel);
        return Unit.INSTANCE;
    }
}
