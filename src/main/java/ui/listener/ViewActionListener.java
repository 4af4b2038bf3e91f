package ui.listener;

import android.view.View;

/** Told of a click on a child view of a list row: the view, the row's position and its item. */
public interface ViewActionListener {
    void onViewAction(View view, int position, Object data);
}
