package items;

/** The state an ItemHolder's item is in. */
public final class ItemState {
}
