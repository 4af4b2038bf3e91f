package indicator.options;

/** The axis the indicator's dots run along. */
public enum Orientation {
    HORIZONTAL,
    VERTICAL
}
