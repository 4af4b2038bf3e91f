package items;

/** Holds an item's current state. */
public final class ItemHolder {
    public ItemState state;
}
