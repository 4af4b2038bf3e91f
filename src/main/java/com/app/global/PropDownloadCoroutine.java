/*
 * Coroutine body that goes through a list of PropModel and hands each non-null file URL to
 * PropHelper.downloadProp. The downloads run one after another on whatever thread executes the
 * coroutine, because downloadProp blocks until each one finishes.
 */
package com.app.global;

import kotlin.ResultKt;
import com.cb.httpworker.response.backpack.PropModel;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PropDownloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Expected to hold PropModel items; the loop casts each element.
     */
    public final List props;

    public PropDownloadCoroutine(List props, Continuation continuation) {
        super(2, continuation);
        this.props = props;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed in from an earlier resumption before any work starts.
        ResultKt.throwOnFailure(result);

        for (PropModel prop : (List<PropModel>) props) {
            if (prop.getFileUrl() != null) {
                PropHelper.downloadProp(prop.getFileUrl());
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh instance tied to the given continuation and runs the body straight away.
        PropDownloadCoroutine coroutine = (PropDownloadCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The new instance shares the same props list reference.
        return new PropDownloadCoroutine(this.props, continuation);
    }
}
