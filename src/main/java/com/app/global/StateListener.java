/*
 * Receives the refresh and retry clicks routed by StateClickListener.
 */
package com.app.global;

public interface StateListener {
    void onRefresh();

    void onRetry();
}
