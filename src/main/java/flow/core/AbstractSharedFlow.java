package flow.core;

import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

/**
 * kotlinx's slot-managing base of its shared and state flows (internal to Kotlin code, public to
 * Java), named here so that StateFlowImpl can extend it.
 */
public abstract class AbstractSharedFlow<S extends AbstractSharedFlowSlot<?>> extends kotlinx.coroutines.flow.internal.AbstractSharedFlow<S> {
}
