package app.view.tree;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * The unhandled-key state kept in a view tag below API 28: the views with unhandled-key
 * listeners, the view that took each key code down, and the last event seen (all weakly held).
 */
public final class KeyTagHolder {
    public WeakHashMap<View, Boolean> listenerViews;
    public SparseArray<WeakReference<View>> keyViews;
    public WeakReference<KeyEvent> lastEvent;
}
