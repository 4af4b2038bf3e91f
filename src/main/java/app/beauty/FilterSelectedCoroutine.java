/*
 * Fills the image adapter of a BeautyGroupDialog with the filter items whose selected flag is set.
 * invoke builds a fresh copy through create and runs its invokeSuspend at once with Unit, so the
 * body has no suspension point and invoke returns Unit. The body takes the adapter and view model
 * from the dialog, asks BeautyManager for its filter items, keeps the selected ones in their
 * original order and hands that new list to the adapter.
 */
package app.beauty;

import java.util.ArrayList;

import app.beauty.controller.BeautyInitializer;
import app.live.adapter.ImageSelectAdapter;
import beautycore.BeautyManager;
import beautydata.FilterItem;
import app.beauty.BeautyViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FilterSelectedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BeautyGroupDialog fragment;

    public FilterSelectedCoroutine(BeautyGroupDialog fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call gets its own instance bound to the same dialog, so no state is carried over
        // between runs.
        FilterSelectedCoroutine coroutine = (FilterSelectedCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FilterSelectedCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows only if the result holds a failure, and invoke always passes
        // Unit.
        ResultKt.throwOnFailure(result);
        int initialIndex = BeautyGroupDialog.INITIAL_INDEX;
        BeautyGroupDialog fragment = this.fragment;
        ImageSelectAdapter adapter = fragment.getAdapter();
        BeautyViewModel viewModel = fragment.getViewModel();
        // requireContext throws if the dialog is not attached, so a detached dialog stops the body
        // before the adapter is filled.
        fragment.requireContext();
        ((BeautyInitializer) viewModel).getClass();
        BeautyInitializer.manager.getClass();
        Iterable iterable = BeautyManager.getFilterItems();
        ArrayList selected = new ArrayList<>();
        // Items are tested in source order. An empty source, or one with nothing selected, still
        // sends an empty list to the adapter, which clears what it showed.
        for (Object item : iterable) {
            Object typed;
            Object element = typed = item;
            if (((FilterItem) typed).selected) {
                selected.add(element);
            }
        }
        adapter.setData(selected);
        return Unit.INSTANCE;
    }
}
