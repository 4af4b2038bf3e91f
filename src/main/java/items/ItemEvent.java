package items;

/** An event on an item, handed to the item's observer together with its holder. */
public final class ItemEvent {
}
