package ui.listener;

/** Told of a list row's click: its position and its item. */
public interface ValueListener {
    void onValueChanged(int position, Object value);
}
