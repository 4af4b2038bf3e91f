/*
 * Lists backpack entrance effects with pull-to-refresh and a StateLayout for loading states. Data
 * comes from a lazily created AvatarViewModel and is shown through a lazily created
 * BackPackEntranceAdapter. initViews observes the view model's result, wires refresh and retry,
 * and installs EntranceEffectListener on the adapter before attaching it. loadData shows the
 * loading state and calls load(). EffectResponseHandler changes this fragment's list through
 * getAdapter().
 */
package app.backpack2;

import androidx.viewbinding.ViewBindings;
import app.person.ui.DispatchCallback;
import callback.PermissionCallback;
import app.home.ActionHandler;
import app.startup.StartupTask;
import app.state.flow.FunctionWrapper;
import app.dispatch2.DrawableUtils;
import app.viewmodel.AvatarViewModel;
import app.backpack.BackPackEntranceAdapter;
import app.ui.base.BindingFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.D0_2;
import androidx.lifecycle.i0_2;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import com.app.global.StateLayout;
import com.app.global.StateType;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import listbinding.RefreshListBinding2;

import kotlin.reflect.KClass;

import kotlin.LazyKt;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;

public final class EntranceEffectFragment extends BindingFragment<RefreshListBinding2> {
    public static final int DEFAULT_TYPE;
    /**
     * Resolved on the first getViewModel(). The store, extras and factory producers all share
     * ownerLazy, so they resolve against one owner.
     */
    public final ViewModelLazy viewModel;
    /**
     * Created once on first access and shared, so EffectResponseHandler edits the same adapter the
     * RecyclerView shows.
     */
    public final Lazy adapterLazy;

    static {
        DEFAULT_TYPE = 0;
    }

    public EntranceEffectFragment() {
        StartupTask startupTask;
        D0_2 d0_2 = new D0_2(this, 6);
        LazyThreadSafetyMode[] modes = LazyThreadSafetyMode.values();
        int i = 1;
        Lazy ownerLazy = DrawableUtils.createFactory(new FunctionWrapper(2, d0_2));
        KClass kClass = Reflection.getOrCreateKotlinClass(AvatarViewModel.class);
        ViewModelStoreProducer storeProducer = new ViewModelStoreProducer(ownerLazy, i);
        CreationExtrasProducer extrasProducer = new CreationExtrasProducer(ownerLazy, i);
        int i2 = 1;
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, ownerLazy, i2);
        this.viewModel = new ViewModelLazy(kClass, storeProducer, factoryProducer, extrasProducer);
        startupTask = new StartupTask(this, 21);
        this.adapterLazy = LazyKt.lazy(startupTask);
    }

    public final AvatarViewModel getViewModel() {
        return (AvatarViewModel) this.viewModel.getValue();
    }

    @Override // app.ui.base.BindingFragment
    public final void initViews() {
        ((RefreshListBinding2) getBinding()).stateLayout.setup();
        LiveData d_2 = getViewModel().result;
        ActionHandler actionHandler = new ActionHandler(this, 18);
        // Bound to this fragment's lifecycle, so results are delivered only while it is started.
        d_2.observe(this, new i0_2(3, actionHandler));
        RefreshListBinding2 refreshListBinding2 = (RefreshListBinding2) getBinding();
        PermissionCallback permissionCallback = new PermissionCallback(this, 13);
        refreshListBinding2.refreshLayout.setOnRefreshListener(permissionCallback);
        DispatchCallback dispatchCallback = new DispatchCallback(this, 1);
        refreshListBinding2.stateLayout.setOnClickRefresh(dispatchCallback);
        // The listener is set before setAdapter, so it is already present when the first items
        // bind.
        getAdapter().listener = new EntranceEffectListener(this);
        refreshListBinding2.recyclerView.setAdapter(getAdapter());
    }

    @Override // app.ui.base.BindingFragment
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The root must be a StateLayout, because it is cast directly when the binding is built.
        View inflate = layoutInflater.inflate(2131558564, viewGroup, false);
        int i = 2131362808;
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(inflate, 2131362808);
        if (smartRefreshLayout != null) {
            i = 2131362855;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362855);
            if (recyclerView != null) {
                return new RefreshListBinding2((StateLayout) inflate, smartRefreshLayout, recyclerView);
            }
        }
        // The message names the resource held in i, which is the first required child that was not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // app.ui.base.BindingFragment
    public final void loadData() {
        StateLayout stateLayout = ((RefreshListBinding2) getBinding()).stateLayout;
        StateType stateType = StateType.LOADING;
        // The loading state goes up before load(), so the user sees progress while the request
        // runs.
        stateLayout.showState(stateType);
        getViewModel().load();
    }

    /**
     * Returns the single lazily created adapter. EffectResponseHandler reads its data and items
     * through this method.
     */
    public final BackPackEntranceAdapter getAdapter() {
        return (BackPackEntranceAdapter) this.adapterLazy.getValue();
    }
}
