package app.ui.base;

/** A state or one-off result that a view model hands to its view. */
public interface ViewEvent {
}
