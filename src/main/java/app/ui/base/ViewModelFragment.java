package app.ui.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * BindingFragment with a view model of type VM, scoped to this fragment and made on first use from
 * the subclass's type argument.
 */
public abstract class ViewModelFragment<VB extends ViewBinding, VM> extends BindingFragment<VB> {
    private VM viewModel;

    @SuppressWarnings("unchecked")
    public final VM getViewModel() {
        if (viewModel == null) {
            viewModel = (VM) new ViewModelProvider(this).get(viewModelClass());
        }
        return viewModel;
    }

    @SuppressWarnings("unchecked")
    private Class<? extends ViewModel> viewModelClass() {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == ViewModelFragment.class) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[1];
                if (arg instanceof ParameterizedType) {
                    arg = ((ParameterizedType) arg).getRawType();
                }
                return (Class<? extends ViewModel>) arg;
            }
        }
        throw new IllegalStateException(getClass().getName() + " names no view model type");
    }
}
