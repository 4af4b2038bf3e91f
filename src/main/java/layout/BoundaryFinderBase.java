package layout;

/**
 * The four edges of the area that a boundary finder searches, as the anchor finders read them
 * to fill the edges of an anchor.
 */
public interface BoundaryFinderBase {
    int getTop();

    int getBottom();

    int getLeft();

    int getRight();
}
