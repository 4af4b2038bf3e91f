package picker;

/**
 * How a wheel picker draws the lines around its selected row: FILL_INSIDE spans the wheel's
 * width inside its padding.
 */
public enum DividerType {
    FILL_INSIDE
}
