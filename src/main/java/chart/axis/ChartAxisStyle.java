/*
 * Axis settings with two extra label counts, labelsBefore and labelsAfter, both starting at zero.
 */
package chart.axis;

public final class ChartAxisStyle extends AxisBase {
    public int labelsBefore;
    public int labelsAfter;
}
