package app.live.room;

/**
 * This is a public mutable array, so changing an element affects every reader.
 */
public abstract class ResourceIds {

    // Attribute resource ids.
    public static final int[] ATTR_IDS = {2130968987, 2130968993};
}
