package app.result;

import app.ui.base.ViewEvent;

/**
 * Common parent of the level events passed to the view as a ViewEvent.
 */
public abstract class LevelResult implements ViewEvent {
}
