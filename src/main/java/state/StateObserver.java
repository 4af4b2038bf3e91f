package state;

import app.recharge.FilterDateFragment;
import app.recharge.SettleDateFragment;
import app.result2.ListResult;
import app.result2.PagedListResult;
import app.ui.binding.ListLayoutBinding;

import com.app.global.EmptyState;
import com.app.global.LoadingState;
import com.app.global.NetErrorLayoutState;
import com.app.global.NormalLayoutState;
import com.app.global.OtherLayoutState;
import com.app.global.StateType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Renders the states of the wallet record lists. Kind 17 takes the income records' layout states
 * and pages (page 1 replaces the list, later pages append); kind 18 takes the withdrawal records,
 * which come as one list.
 */
public final class StateObserver extends Lambda implements Function1 {
    public final Object target;
    public final int kind;

    public StateObserver(Object target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state) {
        switch (this.kind) {
            case 17:
                onIncomeState((FilterDateFragment) this.target, state);
                return Unit.INSTANCE;
            case 18:
                onWithdrawState((SettleDateFragment) this.target, state);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }

    private static void onIncomeState(FilterDateFragment fragment, Object state) {
        ListLayoutBinding binding = (ListLayoutBinding) fragment.getBinding();
        if (state instanceof NormalLayoutState) {
            binding.stateLayout.setState(StateType.NONE);
        } else if (state instanceof LoadingState) {
            binding.stateLayout.setState(StateType.LOADING);
        } else if (state instanceof EmptyState || state instanceof NetErrorLayoutState) {
            if (fragment.adapter != null) {
                fragment.adapter.clearItems();
            }
            binding.refreshLayout.finishLoadMore();
            binding.stateLayout.setState(state instanceof EmptyState ? StateType.EMPTY : StateType.NET_ERR);
        } else if (state instanceof OtherLayoutState && ((OtherLayoutState) state).state instanceof PagedListResult) {
            PagedListResult page = (PagedListResult) ((OtherLayoutState) state).state;
            List items = page.list;
            if (fragment.adapter != null) {
                if (page.page == 1) {
                    fragment.adapter.setData(items);
                } else if (items != null) {
                    fragment.adapter.addItems(items);
                }
            }
            if (page.hasBottom) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        }
    }

    private static void onWithdrawState(SettleDateFragment fragment, Object state) {
        if (!(state instanceof ListResult)) {
            return;
        }
        ListLayoutBinding binding = (ListLayoutBinding) fragment.getBinding();
        List items = ((ListResult) state).list;
        if (fragment.adapter != null) {
            fragment.adapter.setData(items);
        }
        binding.refreshLayout.finishLoadMore();
        binding.stateLayout.setState(items == null || items.isEmpty() ? StateType.EMPTY : StateType.NONE);
    }
}
