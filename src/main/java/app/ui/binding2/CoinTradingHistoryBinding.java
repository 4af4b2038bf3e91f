package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import binding.BlockContentBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The coin transfer history page (layout 0x7f0d0026): the refreshable list of transfers under
 * the title bar.
 */
public final class CoinTradingHistoryBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final SmartRefreshLayout refreshLayout;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final BlockContentBinding titleBar;

    public CoinTradingHistoryBinding(@NonNull ConstraintLayout root, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView recyclerView, @NonNull BlockContentBinding titleBar) {
        this.root = root;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
