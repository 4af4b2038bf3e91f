package app.state;

/** A list load that found no rows. */
public final class ListNoDataState extends ListState {
}
