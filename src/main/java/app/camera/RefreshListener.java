package app.camera;

import androidx.annotation.NonNull;

import com.cb.httpworker.response.live.ChestItemModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import live.room.ui.LiveChestPresenter;

/**
 * Paging of a list behind a SmartRefreshLayout, chosen by kind. Kind 1 pages a chest's grab
 * records: a refresh loads page 1 again, loading more asks for the next page.
 */
public final class RefreshListener implements OnRefreshLoadMoreListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public RefreshListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        switch (this.kind) {
            default: {
                LiveChestPresenter presenter = (LiveChestPresenter) this.owner;
                presenter.index = 1;
                presenter.grabChest((ChestItemModel) this.item, presenter.index);
                break;
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        switch (this.kind) {
            default: {
                LiveChestPresenter presenter = (LiveChestPresenter) this.owner;
                presenter.index++;
                presenter.grabChest((ChestItemModel) this.item, presenter.index);
                break;
            }
        }
    }
}
