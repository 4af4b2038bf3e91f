package wheel;

import java.util.List;

/** Items a WheelView shows, in order; the wheel draws each one's toString(). */
public final class WheelAdapter {
    public final List<?> items;

    public WheelAdapter(List<?> items) {
        this.items = items;
    }

    public final int getItemsCount() {
        return items.size();
    }

    public final Object getItem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : "";
    }
}
