package com.cb.components;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

/**
 * BaseActivity with a view model of type M, scoped to this activity and made on first use from
 * the type argument that the subclass chain gives for M.
 */
public abstract class BaseModelActivity<V extends ViewBinding, M> extends BaseActivity<V> {
    private M viewModel;

    @SuppressWarnings("unchecked")
    public final M getViewModel() {
        if (viewModel == null) {
            viewModel = (M) new ViewModelProvider(this).get(viewModelClass());
        }
        return viewModel;
    }

    @SuppressWarnings("unchecked")
    private Class<? extends ViewModel> viewModelClass() {
        // Type variables met on the way up, bound to what the class below gave them.
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        for (Class<?> c = getClass(); c != null && c != BaseModelActivity.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            ParameterizedType parameterized = (ParameterizedType) type;
            TypeVariable<?>[] params = ((Class<?>) parameterized.getRawType()).getTypeParameters();
            Type[] args = parameterized.getActualTypeArguments();
            for (int i = 0; i < params.length; i++) {
                Type arg = args[i];
                while (arg instanceof TypeVariable && bound.containsKey(arg)) {
                    arg = bound.get(arg);
                }
                bound.put(params[i], arg);
            }
        }
        Type model = bound.get(BaseModelActivity.class.getTypeParameters()[1]);
        if (model instanceof ParameterizedType) {
            model = ((ParameterizedType) model).getRawType();
        }
        if (!(model instanceof Class)) {
            throw new IllegalStateException(getClass().getName() + " names no view model type");
        }
        return (Class<? extends ViewModel>) model;
    }
}
