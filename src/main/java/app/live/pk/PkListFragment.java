package app.live.pk;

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
import app.live.event.StoreLambda;
import app.person.ui.DispatchCallback;
import app.room.PkViewModel;
import app.upload.ListHelper;

import callbacks.PermissionCallback;
import coroutines.CoroutineLauncher;
import scopes.LifecycleScopes;
import views.ViewFinder;

import app.ui.base.BindingFragment;
import com.app.global.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * List screen whose rows are loaded by PkUserListLoader into a RecyclerView, inside a refresh
 * layout and a state layout.
 */
public final class PkListFragment extends BindingFragment<PkFragmentState> {
    public static final int DEFAULT_FLAG;
    public final ListHelper listHelper;
    public final ViewModelLazy viewModel;
    public final bb.j_2 adapter;

    static {
        DEFAULT_FLAG = 0;
    }

    public PkListFragment() {
        DynamicLazyProvider lazy = new DynamicLazyProvider(this, 13);
        this.adapter = new bb.j_2(lazy);
        this.listHelper = new ListHelper();

        ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PkViewModel.class), (Function0) new D0_2(this, 18), (Function0) new D0_2(this, 19), new StoreLambda(this, 7));
        this.viewModel = viewModelLazy;
    }

    @Override
    public final void initViews() {
        RecyclerView recyclerView = (RecyclerView) ((PkFragmentState) getBinding()).recyclerView;

        bb.j_2 lazy = this.adapter;
        UserAdapter listAdapter = (UserAdapter) lazy.getValue();
        // The adapter is attached before loadList, so the first results already have a target.
        recyclerView.setAdapter(listAdapter);

        // loadData is empty. The first load starts here, once each time the views are set up.
        loadList();

        ((PkFragmentState) getBinding()).refreshLayout.Z0 = new PermissionCallback(this, 16);

        ((PkFragmentState) getBinding()).refreshLayout.x(false);

        StateLayout stateLayout = ((PkFragmentState) getBinding()).stateLayout;
        stateLayout.setOnClickRefresh(new DispatchCallback(this, 12));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View layoutViewBinding = inflater.inflate(2131558585, container, false);

        // The id is set before each lookup, so the exception names the first missing view. The
        // root must be a ConstraintLayout.
        int id = 2131362870;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(2131362870, layoutViewBinding);

        if (recyclerView != null) {
            id = 2131362976;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.findView(2131362976, layoutViewBinding);

            if (refreshLayout != null) {
                id = 2131363015;
                StateLayout stateLayout = (StateLayout) ViewFinder.findView(2131363015, layoutViewBinding);

                if (stateLayout != null) {
                    return new PkFragmentState((ConstraintLayout) layoutViewBinding, recyclerView, refreshLayout, stateLayout);
                }
            }
        }

        String resourceName = layoutViewBinding.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void loadData() {
    }

    public final void loadList() {
        // Each call starts a new loader in this fragment's lifecycle scope. Nothing here cancels
        // an earlier one.
        CoroutineLauncher.launch(LifecycleScopes.getScope(this), null, new PkUserListLoader(this, null), 3);
    }
}
