package livetypes;

/** Who may watch a live room: everyone, or only viewers who pay its price. */
public enum PriceVisibility {
    PUBLIC,
    PRIVATE
}
