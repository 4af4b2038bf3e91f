package egl;

/** A title of a page indicator, which the indicator selects and updates by position. */
public interface IndicatorTitle {
}
