/*
 * Pull-to-refresh user list for PK. createBinding builds a PkFragmentState from three required
 * child views. initViews then attaches the lazily created UserAdapter, starts the first load and
 * sets the refresh layout and state layout listeners. Each load runs as a PkUserListLoader
 * coroutine launched by loadList in the lifecycle scope.
 */
package app.live.pk;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.D0_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.dynamic.details.DynamicLazyProvider;
import app.live.adapter.UserAdapter;
import app.live.databinding.PkFragmentState;
import app.backpack2.CreationExtrasProducer;
import app.person.ui.DispatchCallback;
import app.room.PkViewModel;
import app.upload.ConfigHolder;

import callback.PermissionCallback;

import app.ui.base.BindingFragment;
import com.app.global.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PkListFragment extends BindingFragment<PkFragmentState> {
    public static final int DEFAULT_FLAG;
    public final ConfigHolder listHelper;
    public final ViewModelLazy viewModel;
    /**
     * The UserAdapter is built by DynamicLazyProvider on first access, which happens in initViews.
     */
    public final Lazy adapter;

    static {
        DEFAULT_FLAG = 0;
    }

    public PkListFragment() {
        DynamicLazyProvider lazy = new DynamicLazyProvider(this, 13);
        this.adapter = LazyKt.lazy(lazy);
        this.listHelper = new ConfigHolder();

        // PkViewModel is resolved through ViewModelLazy, with the D0_2 and CreationExtrasProducer
        // instances supplying its store, factory and creation extras in that order.
        ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PkViewModel.class), (Function0) new D0_2(this, 18), (Function0) new D0_2(this, 19), new CreationExtrasProducer(this, 7));
        this.viewModel = viewModelLazy;
    }

    @Override
    public final void initViews() {
        RecyclerView recyclerView = (RecyclerView) ((PkFragmentState) getBinding()).recyclerView;

        Lazy lazy = this.adapter;
        UserAdapter listAdapter = (UserAdapter) lazy.getValue();
        // The adapter is attached before the first loadList call, so the RecyclerView already has
        // it whenever the loader runs.
        recyclerView.setAdapter(listAdapter);

        loadList();

        ((PkFragmentState) getBinding()).refreshLayout.setOnRefreshListener(new PermissionCallback(this, 16));

        ((PkFragmentState) getBinding()).refreshLayout.setEnableLoadMore(false);

        // The state layout gets DispatchCallback index 12 as its refresh-click action.
        StateLayout stateLayout = ((PkFragmentState) getBinding()).stateLayout;
        stateLayout.setOnClickRefresh(new DispatchCallback(this, 12));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View layoutViewBinding = inflater.inflate(2131558585, container, false);

        // id tracks the view being looked up, so the exception below names the first of the three
        // that is missing.
        int id = 2131362870;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(layoutViewBinding, 2131362870);

        if (recyclerView != null) {
            id = 2131362976;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(layoutViewBinding, 2131362976);

            if (refreshLayout != null) {
                id = 2131363015;
                StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(layoutViewBinding, 2131363015);

                if (stateLayout != null) {
                    return new PkFragmentState((ConstraintLayout) layoutViewBinding, recyclerView, refreshLayout, stateLayout);
                }
            }
        }

        // Reached only when a lookup returned null.
        String resourceName = layoutViewBinding.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void loadData() {
    }

    /**
     * Each call launches a new PkUserListLoader without cancelling an earlier one. All of them are
     * cancelled when the fragment is destroyed.
     */
    public final void loadList() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PkUserListLoader(this, null));
    }
}
