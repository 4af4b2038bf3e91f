package app.state;

import java.util.List;

/** A list load that found rows. */
public final class ListDataState extends ListState {
    public final List items;

    public ListDataState(List items) {
        this.items = items;
    }
}
