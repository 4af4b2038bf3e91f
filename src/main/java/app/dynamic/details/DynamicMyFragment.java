/*
 * Shows the moments list for one user, whose uid comes from the "uid" fragment argument. The
 * MomentPresenter is created lazily through DynamicLazyProvider kind 0 and first built in
 * initViews. loadData dispatches a LoadingEvent for the same uid to the HomeListViewModel.
 */
package app.dynamic.details;

import app.binding.ListPageBinding;
import app.dynamic.HomeListViewModel;
import live.room.ui.ViewHelper;
import app.moments2.MomentPresenter;
import app.ui.base.ViewModelFragment;

import com.app.global.LoadingEvent;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import kotlin.Lazy;
import kotlin.LazyKt;

@Route(path = "/home/DynamicMyFragment")
public final class DynamicMyFragment extends ViewModelFragment<ListPageBinding, HomeListViewModel>
{

    /**
     * Built on the first getValue, which happens in initViews. The presenter's DynamicFactory2
     * reads uid from this fragment on each event it creates.
     */
    public final  Lazy presenter;

    public DynamicMyFragment()
    {
        DynamicLazyProvider provider = new DynamicLazyProvider(this, 0);
        this.presenter = LazyKt.lazy(provider);
    }

    @Override
    public  void initViews()
    {
        BaseBundle arguments = getArguments();
        // Without arguments the uid stays 0, and the events then carry 0.
        long uid = 0L;
        if (arguments != null)
        {
            uid = arguments.getLong("uid");
        }
        // uid is assigned before the presenter is bound, so anything bind triggers already sees
        // the argument value.
        this.uid = uid;
        ((MomentPresenter)this.presenter.getValue()).bind();
        // Hide the action buttons of the empty state.
        View result = ((ListPageBinding) getBinding()).stateLayout.getEmptyView();
        if (result != null)
        {
            // The view ids are looked up in the empty view, and each is hidden only when found, so
            // a layout without one of them is skipped without error.
            final View btnFindMore = result.findViewById(2131361972);
            if (btnFindMore != null)
            {
                ViewHelper.hide(btnFindMore);
            }
            View btn = result.findViewById(2131362692);
            if (btn != null)
            {
                ViewHelper.hide(btn);
            }
        }
    }

    @Override
    public  ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup)
    {
        ListPageBinding binding = ListPageBinding.inflate(layoutInflater, viewGroup);
        return binding;
    }

    @Override
    public  void loadData()
    {
        ((HomeListViewModel)getViewModel()).dispatchEvent(new LoadingEvent(this.uid));
    }

    
    /**
     * Written in initViews and read by loadData and by DynamicFactory2's event methods.
     */
    public long uid;
}
