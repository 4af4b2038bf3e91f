/*
 * Concrete KeylineRange that adds nothing, so it can be created with start and end both at 0.
 */
package app.carousel;

public final class KeylineRangeDefault extends KeylineRange {

}
