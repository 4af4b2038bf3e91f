package app.state;

import app.ui.base.ViewEvent;

/** What a list load found: rows to show (ListDataState) or none (ListNoDataState). */
public abstract class ListState implements ViewEvent {
}
