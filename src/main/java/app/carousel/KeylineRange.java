/*
 * Abstract holder of a mutable start and end pair of floats that subclasses inherit.
 */
package app.carousel;

public abstract class KeylineRange {
	public float end;

	public float start;

}
