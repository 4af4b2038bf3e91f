package resource;

import java.util.HashMap;

/** Maps a number (e.g. the seconds left of a countdown) to the drawable resource that shows it. */
public final class IconResourceMap extends HashMap<Integer, Integer> {
    public IconResourceMap(int initialCapacity) {
        super(initialCapacity);
    }
}
