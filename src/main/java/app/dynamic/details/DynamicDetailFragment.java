package app.dynamic.details;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.binding.ListPageBinding;
import app.dynamic.DynamicListViewModel;
import app.paging.PagingHelper;
import app.startup.StartupTask;
import app.ui.base.ViewModelFragment;
import com.app.global.LoadingEvent;

public final class DynamicDetailFragment extends ViewModelFragment<ListPageBinding, DynamicListViewModel> {
    /**
     * Built once from StartupTask(this, 27). initViews casts its value to PagingHelper, so it must
     * produce one.
     */
    public final bb.j_2 viewModelLazy = new bb.j_2(new StartupTask(this, 27));

    @Override
    public final void initViews() {
        ((PagingHelper) this.viewModelLazy.getValue()).setup();
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ListPageBinding.inflate(layoutInflater, viewGroup);
    }

    @Override
    public final void loadData() {
        ((DynamicListViewModel) getViewModel()).dispatchEvent(new LoadingEvent(null));
    }
}
