package app.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.global.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The friends list page: an invite icon over a refreshable list inside a state layout. The
 * fragment inflates the layout itself.
 */
public final class FriendsBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final ImageView iconInvite;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final SmartRefreshLayout refreshLayout;
    @NonNull public final StateLayout stateLayout;

    public FriendsBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconInvite,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull StateLayout stateLayout) {
        this.rootView = rootView;
        this.iconInvite = iconInvite;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
