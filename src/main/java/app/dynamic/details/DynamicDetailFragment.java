/*
 * Fragment for a list page of moments. It inflates ListPageBinding and lazily builds a
 * MomentPresenter, which it sets up when views are initialised. It starts loading by sending its
 * DynamicListViewModel a LoadingEvent with no id.
 */
package app.dynamic.details;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.binding.ListPageBinding;
import app.dynamic.DynamicListViewModel;
import app.moments2.MomentPresenter;
import app.startup.StartupTask;
import app.ui.base.ViewModelFragment;
import com.app.global.LoadingEvent;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class DynamicDetailFragment extends ViewModelFragment<ListPageBinding, DynamicListViewModel> {
    /**
     * Built once from StartupTask(this, 27). initViews casts its value to MomentPresenter, so it must
     * produce one.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new StartupTask(this, 27));

    @Override
    public final void initViews() {
        ((MomentPresenter) this.viewModelLazy.getValue()).setup();
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ListPageBinding.inflate(layoutInflater, viewGroup);
    }

    /**
     * The event carries a null id, whereas the details refresh listener sends a specific moment
     * id.
     */
    @Override
    public final void loadData() {
        ((DynamicListViewModel) getViewModel()).dispatchEvent(new LoadingEvent(null));
    }
}
