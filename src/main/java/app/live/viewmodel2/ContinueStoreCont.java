/*
 * Continuation for IncomeRecordViewModel.loadData that keeps the resumed result and label across
 * suspensions. On resumption it flags label's sign bit and calls loadData again, passing itself.
 */
package app.live.viewmodel2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinueStoreCont extends ContinuationImpl {

    public final IncomeRecordViewModel store;
    public IncomeRecordViewModel owner;
    public Object result;
    public int label;

    public ContinueStoreCont(IncomeRecordViewModel store, Continuation completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.loadData(null, this);
    }
}
