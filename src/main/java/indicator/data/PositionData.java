package indicator.data;

/** The state of one frame of a page indicator's transition, which a drawer paints. */
public interface PositionData {
}
