package resource;

import app.ui.base.UiEventBase;

/** Base of the user requests (detail, follow) that a signal view model handles. */
public abstract class ResourceUtils implements UiEventBase {
}
