package base;

/**
 * Base of the events a view model handles: LoadingEvent, RefreshEvent, LoadMoreEvent and
 * OtherIntentEvent extend it, and BaseViewModel.dispatchEvent picks the task by the subtype.
 */
public abstract class ViewFinder {
}
