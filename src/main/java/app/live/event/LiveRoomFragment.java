package app.live.event;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.D0_2;
import androidx.lifecycle.ViewModelLazy;

import com.cb.components.shape.layout.ShapeLinearLayout;

import app.ui.base.BindingFragment;
import binding.LiveRoomBinding;
import internal.KClass;
import internal.ReflectUtils;
import lang.Lazy2;
import observer.StateObserver;
import promo.HomeViewModel;
import v1.ViewBinding;
import views.ViewFinder;

public final class LiveRoomFragment extends BindingFragment<LiveRoomBinding> {

    public final ViewModelLazy viewModelLazy;
    public final Lazy2 configLazy;

    /**
     * Both lazies defer their work until first access. The view model is built from the owner,
     * factory and extras producers, and the service is looked up on first use.
     */
    public LiveRoomFragment() {
        KClass kClass;
        kClass = ReflectUtils.getKClass(HomeViewModel.class);
        final D0_2 ownerProducer;
        ownerProducer = new D0_2(this, 1);
        final StoreLambda extrasProducer;
        extrasProducer = new StoreLambda(this, 0);
        final D0_2 factoryProducer;
        factoryProducer = new D0_2(this, 2);
        MainServiceProvider serviceProvider;
        viewModelLazy = new ViewModelLazy(kClass, ownerProducer, factoryProducer, extrasProducer);
        serviceProvider = MainServiceProvider.serviceProvider;
        configLazy = new Lazy2(serviceProvider);
    }

    /**
     * The fragment itself is the lifecycle owner, so updates stop when it is destroyed.
     */
    @Override
    public final void initViews() {
        ((HomeViewModel) viewModelLazy.getValue()).observe(this, new StateObserver(this, 14));
    }

    @Override
    public final void loadData() {
    }

    /**
     * The view is inflated without being attached to the container. Both child views are required.
     */
    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        View getView = inflater.inflate(2131558567, container, false);
        // Holds the id being looked up, so the error names the first view that was missing.
        int missingId = 2131362079;
        TextView getTextView;
        if ((getTextView = (TextView) ViewFinder.findView(2131362079, getView)) != null) {
            missingId = 2131362324;
            ImageView getRecyclerView;
            if ((getRecyclerView = (ImageView) ViewFinder.findView(2131362324, getView)) != null) {
                return new LiveRoomBinding(getRecyclerView, getTextView, (ShapeLinearLayout) getView);
            }
        }
        // Turns the id into its resource name for the error message.
        final String resourceName = getView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
