package playercore;

/** Whose video a preview view shows: the anchor's own camera or a stream watched by the audience. */
public enum ViewRole {
    ANCHOR,
    AUDIENCE
}
