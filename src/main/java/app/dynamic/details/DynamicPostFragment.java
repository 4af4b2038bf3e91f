/*
 * Shows a moments list whose MomentPresenter comes lazily from a StartupTask built with this
 * fragment and kind 29. initViews binds that presenter. loadData dispatches a LoadingEvent with a
 * null id to the DynamicViewModel, unlike DynamicMyFragment, which passes a uid.
 */
package app.dynamic.details;

import app.binding.ListPageBinding;
import app.dynamic.DynamicViewModel;
import app.moments2.MomentPresenter;
import app.startup.StartupTask;
import app.ui.base.ViewModelFragment;

import com.app.global.LoadingEvent;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class DynamicPostFragment extends ViewModelFragment<ListPageBinding, DynamicViewModel> {
    
    /**
     * Holds the lazily built presenter; initViews casts it to MomentPresenter on first use.
     */
    public final Lazy viewModel6;
    
    public DynamicPostFragment() {
        StartupTask task = new StartupTask(this, 29);
        viewModel6 = LazyKt.lazy(task);
    }
    
    @Override
    public void initViews() {
        ((MomentPresenter) viewModel6.getValue()).bind();
    }
    
    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return ListPageBinding.inflate(inflater, viewGroup);
    }
    
    @Override
    public void loadData() {
        ((DynamicViewModel) getViewModel()).dispatchEvent(new LoadingEvent(null));
    }
}
