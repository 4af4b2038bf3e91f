/*
 * Reporting lifecycle states: not yet reported, in progress, and reported.
 */
package app.lifecycle;

public enum ReportState {
    /**
     * 未上报
     */
    Unreported,

    /**
     * 上报中
     */
    Reporting,

    /**
     * 已上报
     */
    Reported
}
