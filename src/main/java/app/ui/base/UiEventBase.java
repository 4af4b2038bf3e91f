package app.ui.base;

/** An intent that a view sends to its view model. */
public interface UiEventBase {
}
