package refresh;

import app.gift.intent.WithDraw;
import app.live.viewmodel2.FeedViewModel;
import app.recharge.FilterDateFragment;
import app.live.viewmodel2.IncomeRecordViewModel;
import app.recharge.RechargeFragment;
import app.recharge.SettleDateFragment;

import com.app.global.LoadMoreEvent;
import com.app.global.LoadingEvent;
import com.app.global.StateListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Reload and load-more listeners of the wallet record lists; kind picks the screen. The retry of a
 * state layout reloads: 17 the recharge page, 18 the income records and 19 the withdrawal
 * records of the chosen dates. Loading more: 13 asks for the next page of income records, 14
 * reloads the withdrawal records, which come in one page.
 */
public final class RefreshCallback implements StateListener, OnLoadMoreListener {
    public final Object target;
    public final int kind;

    public RefreshCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        reload();
    }

    @Override
    public final void onRetry() {
        reload();
    }

    private void reload() {
        switch (this.kind) {
            case 17:
                ((RechargeFragment) this.target).loadData();
                return;
            case 18: {
                FilterDateFragment fragment = (FilterDateFragment) this.target;
                ((IncomeRecordViewModel) fragment.getViewModel()).dispatchEvent(new LoadingEvent(fragment.getDateRange()));
                return;
            }
            case 19: {
                SettleDateFragment fragment = (SettleDateFragment) this.target;
                ((FeedViewModel) fragment.getViewModel()).onEvent(new WithDraw(fragment.getDateRange()));
                return;
            }
            default:
                throw new IllegalStateException("not a reload listener: " + this.kind);
        }
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        switch (this.kind) {
            case 13: {
                FilterDateFragment fragment = (FilterDateFragment) this.target;
                ((IncomeRecordViewModel) fragment.getViewModel()).dispatchEvent(new LoadMoreEvent(fragment.getDateRange()));
                return;
            }
            case 14: {
                SettleDateFragment fragment = (SettleDateFragment) this.target;
                ((FeedViewModel) fragment.getViewModel()).onEvent(new WithDraw(fragment.getDateRange()));
                return;
            }
            default:
                throw new IllegalStateException("not a load-more listener: " + this.kind);
        }
    }
}
