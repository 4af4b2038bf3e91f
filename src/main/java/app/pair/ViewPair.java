/*
 * Pairs an OkHttp Request with a Response in two final fields set by the constructor.
 */
package app.pair;

import okhttp3.Request;
import okhttp3.Response;


public final class ViewPair {
    public final Request widget;
    public final Response target;

    public ViewPair(Request widget, Response target) {
        this.widget = widget;
        this.target = target;
    }
}
