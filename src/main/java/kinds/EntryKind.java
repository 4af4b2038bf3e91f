package kinds;

/** The kind of a KindEntry; it travels in a parcel by its name. */
public enum EntryKind {
    DEFAULT
}
