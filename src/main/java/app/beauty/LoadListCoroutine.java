/*
 * Fills the image adapter of a BeautyGroupDialog with the loaded items from BeautyManager whose
 * selected flag is set. It follows the same path as the filter coroutine, but the source list is
 * getLoadedItems. invoke makes a new instance through create and runs invokeSuspend straight away
 * with Unit, so nothing suspends. The dialog supplies the adapter and view model, and the filtered
 * list is built fresh on each run.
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

public final class LoadListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BeautyGroupDialog fragment;

    public LoadListCoroutine(BeautyGroupDialog fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A new instance is created per call, bound to the same dialog.
        LoadListCoroutine coroutine = (LoadListCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadListCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows only a failure result, and invoke passes Unit.
        ResultKt.throwOnFailure(result);
        int initialIndex = BeautyGroupDialog.INITIAL_INDEX;
        BeautyGroupDialog fragment = this.fragment;
        ImageSelectAdapter adapter = fragment.getAdapter();
        BeautyViewModel viewModel = fragment.getViewModel();
        // requireContext throws if the dialog is not attached, which ends the body before the
        // adapter changes.
        fragment.requireContext();
        ((BeautyInitializer) viewModel).getClass();
        BeautyInitializer.manager.getClass();
        Iterable iterable = BeautyManager.getLoadedItems();
        ArrayList selected = new ArrayList<>();
        // The original order is kept. Each item is cast to FilterItem, so a different element type
        // in the source throws ClassCastException. An empty result still replaces the adapter's
        // data.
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
