/*
 * Fragment that binds a small image-and-text layout and, once its views are initialized, observes
 * HomeViewModel through an ActionHandler. The view model is created lazily from the owner, factory
 * and extras producers built in the constructor. The main service is resolved lazily on the first
 * access of configLazy. loadData does nothing.
 */
package app.live.event;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.D0_2;
import androidx.lifecycle.ViewModelLazy;

import com.cb.components.shape.layout.ShapeLinearLayout;

import app.ui.base.BindingFragment;
import app.ui.binding2.LinearImageTextBinding;
import kotlin.reflect.KClass;
import app.home.ActionHandler;
import promo.HomeViewModel;
import app.backpack2.CreationExtrasProducer;
import androidx.viewbinding.ViewBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

public final class LiveRoomFragment extends BindingFragment<LinearImageTextBinding> {

    public final ViewModelLazy viewModelLazy;
    public final Lazy configLazy;

    public LiveRoomFragment() {
        KClass kClass;
        kClass = Reflection.getOrCreateKotlinClass(HomeViewModel.class);
        final D0_2 ownerProducer;
        ownerProducer = new D0_2(this, 1);
        final CreationExtrasProducer extrasProducer;
        extrasProducer = new CreationExtrasProducer(this, 0);
        final D0_2 factoryProducer;
        factoryProducer = new D0_2(this, 2);
        MainServiceProvider serviceProvider;
        // ViewModelLazy creates the view model on its first getValue, which happens here in
        // initViews.
        viewModelLazy = new ViewModelLazy(kClass, ownerProducer, factoryProducer, extrasProducer);
        serviceProvider = MainServiceProvider.serviceProvider;
        configLazy = LazyKt.lazy(serviceProvider);
    }

    @Override
    public final void initViews() {
        ((HomeViewModel) viewModelLazy.getValue()).observe(this, new ActionHandler(this, 14));
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated without attaching it to container; the returned binding root is
        // what the fragment shows.
        View getView = inflater.inflate(2131558567, container, false);
        // missingId follows the child being looked up, so the exception names whichever required
        // view was found absent first.
        int missingId = 2131362079;
        TextView getTextView;
        if ((getTextView = (TextView) ViewBindings.findChildViewById(getView, 2131362079)) != null) {
            missingId = 2131362324;
            ImageView getRecyclerView;
            if ((getRecyclerView = (ImageView) ViewBindings.findChildViewById(getView, 2131362324)) != null) {
                return new LinearImageTextBinding(getRecyclerView, getTextView, (ShapeLinearLayout) getView);
            }
        }
        final String resourceName = getView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
