package app.rank.state;

import app.ui.base.ViewEvent;

/** A state of the rank screens: the categories, or one category's list. */
public abstract class RankViewState implements ViewEvent {
}
