/*
 * Callback contract for a title indicator covering scroll start and end, attachment, title
 * changes, item updates and selection queries.
 */
package app.callback2;

import egl.IndicatorTitle;

public interface IndicatorCallback {
    void onScrollStarted();


    void onTitleChanged(int i, String str);

    void onScrollEnded();

    void onAttached();

    boolean isTitleSelected(IndicatorTitle title);


    void onItemUpdated(int i, IndicatorTitle title);
}
