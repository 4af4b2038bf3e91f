package com.app.global;

import base.ViewFinder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** BaseViewModel's task for a LoadingEvent, run in its viewModelScope (AccountSwitchTask.kt does the work). */
public final class AccountSwitchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final BaseViewModel viewModel;
    public final ViewFinder event;

    public AccountSwitchTask(BaseViewModel viewModel, ViewFinder event, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.event = event;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AccountSwitchTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AccountSwitchTask(this.viewModel, this.event, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (AccountSwitchTaskKt.AccountSwitchTask(this.viewModel, this.event, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
