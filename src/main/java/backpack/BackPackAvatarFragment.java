package backpack;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.backpack.BackPackAvatarFrameAdapter;
import app.backpack2.AvatarFrameListener;
import app.home.ActionHandler;
import app.person.ui.DispatchCallback;
import app.ui.base.BindingFragment;
import app.viewmodel.ProfileViewModel;

import com.app.global.StateLayout;
import com.app.global.StateType;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import listbinding.RefreshListBinding;

/**
 * Backpack page of avatar frames: a refreshable list backed by ProfileViewModel, whose responses
 * ActionHandler kind 17 puts into the list and the state layout.
 */
public final class BackPackAvatarFragment extends BindingFragment<RefreshListBinding> {
    private BackPackAvatarFrameAdapter adapter;

    public final ProfileViewModel getViewModel() {
        return new ViewModelProvider(this).get(ProfileViewModel.class);
    }

    /** The list's adapter, made on first use. */
    public final BackPackAvatarFrameAdapter getAdapter() {
        if (this.adapter == null) {
            this.adapter = new BackPackAvatarFrameAdapter(requireContext());
        }
        return this.adapter;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // The same list page as the other backpack tabs: a state layout around a refresh layout
        // and its list.
        View root = inflater.inflate(2131558564, container, false);
        int id = 2131362808;
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(root, id);
        if (refreshLayout != null) {
            id = 2131362855;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (recyclerView != null) {
                return new RefreshListBinding((StateLayout) root, refreshLayout, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void initViews() {
        RefreshListBinding binding = getBinding();
        binding.stateLayout.setup();
        ActionHandler handler = new ActionHandler(this, 17);
        getViewModel().result.observe(getViewLifecycleOwner(), handler::invoke);
        binding.refreshLayout.setOnRefreshListener(layout -> getViewModel().load());
        binding.stateLayout.setOnClickRefresh(new DispatchCallback(this, 0));
        getAdapter().listener = new AvatarFrameListener(this);
        binding.recyclerView.setAdapter(getAdapter());
    }

    @Override
    public final void loadData() {
        getBinding().stateLayout.showState(StateType.LOADING);
        getViewModel().load();
    }
}
