/*
 * Shows the backpack's gifts in a two-column grid, with pull-to-refresh and a StateLayout for
 * loading states. The view model (SignupViewModel) and the adapter (BackPackGiftAdapter) are both
 * created lazily on first access. initViews and loadData read getBinding(), so they depend on the
 * binding that createBinding builds. initViews observes the view model's result, wires refresh and
 * retry, and routes item clicks to ItemClickListener type 0, which launches a gift action in the
 * view model. loadData shows the loading state and calls load().
 */
package app.backpack2;

import androidx.viewbinding.ViewBindings;
import app.person.ui.DispatchCallback;
import callback.PermissionCallback;
import app.home.ActionHandler;
import app.startup.StartupTask;
import app.state.flow.FunctionWrapper;
import app.dispatch2.DrawableUtils;
import app.viewmodel.SignupViewModel;
import app.backpack.BackPackGiftAdapter;
import app.ui.base.BindingFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.D0_2;
import androidx.lifecycle.i0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import com.app.global.StateLayout;
import com.app.global.StateType;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import listbinding.RefreshListBinding3;

import kotlin.reflect.KClass;

import kotlin.LazyKt;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;

public final class BackPackGiftFragment extends BindingFragment<RefreshListBinding3> {
    public static final int DEFAULT_TYPE;
    /**
     * Resolved on the first getViewModel(). The store, creation-extras and factory producers all
     * read the same ownerLazy, so all three come from one owner.
     */
    public final ViewModelLazy viewModel;
    /**
     * Built once from a StartupTask bound to this fragment, on the first getAdapter(). Every later
     * call returns that same instance, so the listeners set in initViews stay on the adapter given
     * to the RecyclerView.
     */
    public final Lazy adapterLazy;

    static {
        DEFAULT_TYPE = 0;
    }

    public BackPackGiftFragment() {
        StartupTask startupTask;
        D0_2 d0_2 = new D0_2(this, 7);
        LazyThreadSafetyMode[] modes = LazyThreadSafetyMode.values();
        int i = 2;
        Lazy ownerLazy = DrawableUtils.createFactory(new FunctionWrapper(3, d0_2));
        KClass kClass = Reflection.getOrCreateKotlinClass(SignupViewModel.class);
        ViewModelStoreProducer storeProducer = new ViewModelStoreProducer(ownerLazy, i);
        CreationExtrasProducer extrasProducer = new CreationExtrasProducer(ownerLazy, i);
        int i2 = 2;
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, ownerLazy, i2);
        this.viewModel = new ViewModelLazy(kClass, storeProducer, factoryProducer, extrasProducer);
        startupTask = new StartupTask(this, 22);
        this.adapterLazy = LazyKt.lazy(startupTask);
    }

    public final SignupViewModel getViewModel() {
        return (SignupViewModel) this.viewModel.getValue();
    }

    @Override // app.ui.base.BindingFragment
    public final void initViews() {
        ((RefreshListBinding3) getBinding()).stateLayout.setup();
        RecyclerView recyclerView = ((RefreshListBinding3) getBinding()).recyclerView;
        recyclerView.getContext();
        // A span count of 2 puts two gifts in each row.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
        LiveData d_2 = getViewModel().result;
        ActionHandler actionHandler = new ActionHandler(this, 19);
        // Observed with this fragment as lifecycle owner, so updates arrive only while it is
        // started and the observer is removed when it is destroyed.
        d_2.observe(this, new i0_2(4, actionHandler));
        RefreshListBinding3 refreshListBinding3 = (RefreshListBinding3) getBinding();
        PermissionCallback permissionCallback = new PermissionCallback(this, 14);
        refreshListBinding3.refreshLayout.setOnRefreshListener(permissionCallback);
        DispatchCallback dispatchCallback = new DispatchCallback(this, 2);
        refreshListBinding3.stateLayout.setOnClickRefresh(dispatchCallback);
        // Only taps on the child view with id 2131363199 inside an item reach ItemClickListener
        // type 0. That branch casts the item passed with the tap to BackPackGift.
        getAdapter().setChildClickListener(2131363199, new ItemClickListener(this, 0));
        getAdapter().clickListener = new DispatchCallback(this, 2);
        // The adapter is attached last, so every listener is already set when the first items
        // bind.
        refreshListBinding3.recyclerView.setAdapter(getAdapter());
    }

    @Override // app.ui.base.BindingFragment
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The view is inflated without attaching it to the parent. Its root must be a StateLayout,
        // because it is cast straight to that type for the binding.
        View inflate = layoutInflater.inflate(2131558565, viewGroup, false);
        // i holds the id currently being looked up, so the exception below names the first view
        // that is missing.
        int i = 2131362808;
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(inflate, 2131362808);
        if (smartRefreshLayout != null) {
            i = 2131362855;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362855);
            if (recyclerView != null) {
                return new RefreshListBinding3((StateLayout) inflate, smartRefreshLayout, recyclerView);
            }
        }
        // Reached when either child is absent. For example, if the refresh layout is found but the
        // RecyclerView is not, i is 2131362855 and that resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // app.ui.base.BindingFragment
    public final void loadData() {
        StateLayout stateLayout = ((RefreshListBinding3) getBinding()).stateLayout;
        StateType stateType = StateType.LOADING;
        // The loading state is shown before load() starts, so the list area does not sit blank
        // while the request runs.
        stateLayout.showState(stateType);
        getViewModel().load();
    }

    /**
     * Always returns the single adapter instance held by adapterLazy.
     */
    public final BackPackGiftAdapter getAdapter() {
        return (BackPackGiftAdapter) this.adapterLazy.getValue();
    }
}
