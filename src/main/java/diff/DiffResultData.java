package diff;

import androidx.recyclerview.widget.o_2;
import androidx.recyclerview.widget.p_2;

import com.sysaro.home.adapter.FeedDiffCallback;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * The result of a feed diff (DiffUtil's DiffResult, for LiveFeedAdapter's inlined diff): the
 * diagonals of matching items, with the two edge diagonals added, and a status for each old and
 * new position: the low four bits say unchanged (1), changed (2), moved and changed (4) or moved
 * and unchanged (8); the bits above hold the matching position in the other list.
 */
public final class DiffResultData {
    public final FeedDiffCallback callback;
    public final List diagonals;
    public final int[] oldItemStatuses;
    public final int[] newItemStatuses;
    public final int oldListSize;
    public final int newListSize;

    /** The status arrays are reused (cleared here); each must hold at least its list's size. */
    public DiffResultData(FeedDiffCallback callback, List diagonals, int[] oldItemStatuses, int[] newItemStatuses) {
        this.callback = callback;
        this.diagonals = diagonals;
        this.oldItemStatuses = oldItemStatuses;
        this.newItemStatuses = newItemStatuses;
        Arrays.fill(oldItemStatuses, 0);
        Arrays.fill(newItemStatuses, 0);
        this.oldListSize = callback.owner.countItems(callback.oldList);
        this.newListSize = callback.owner.countItems(callback.newList);
        o_2 first = diagonals.isEmpty() ? null : (o_2) diagonals.get(0);
        if (first == null || first.a != 0 || first.b != 0) {
            diagonals.add(0, new o_2(0, 0, 0));
        }
        diagonals.add(new o_2(this.oldListSize, this.newListSize, 0));
        findMatchingItems();
    }

    private void findMatchingItems() {
        for (Object item : this.diagonals) {
            o_2 diagonal = (o_2) item;
            for (int offset = 0; offset < diagonal.c; offset++) {
                int x = diagonal.a + offset;
                int y = diagonal.b + offset;
                int flag = this.callback.areContentsSame(x, y) ? 1 : 2;
                this.oldItemStatuses[x] = (y << 4) | flag;
                this.newItemStatuses[y] = (x << 4) | flag;
            }
        }
        // Old items outside every diagonal may have moved: look for them among the new items
        // outside every diagonal.
        int x = 0;
        for (Object item : this.diagonals) {
            o_2 diagonal = (o_2) item;
            while (x < diagonal.a) {
                if (this.oldItemStatuses[x] == 0) {
                    findMatchingAddition(x);
                }
                x++;
            }
            x = diagonal.a + diagonal.c;
        }
    }

    private void findMatchingAddition(int x) {
        int y = 0;
        for (Object item : this.diagonals) {
            o_2 diagonal = (o_2) item;
            while (y < diagonal.b) {
                if (this.newItemStatuses[y] == 0 && this.callback.areItemsSame(x, y)) {
                    int flag = this.callback.areContentsSame(x, y) ? 8 : 4;
                    this.oldItemStatuses[x] = (y << 4) | flag;
                    this.newItemStatuses[y] = (x << 4) | flag;
                    return;
                }
                y++;
            }
            y = diagonal.b + diagonal.c;
        }
    }

    /**
     * Takes out of updates the postponed move of position (removal or insertion as asked) and
     * shifts the current position of every later one by the change; null when there is none.
     */
    public static p_2 findPostponedUpdate(Collection updates, int position, boolean removal) {
        p_2 found = null;
        Iterator iterator = updates.iterator();
        while (iterator.hasNext()) {
            p_2 update = (p_2) iterator.next();
            if (update.a == position && update.c == removal) {
                found = update;
                iterator.remove();
                break;
            }
        }
        while (iterator.hasNext()) {
            p_2 update = (p_2) iterator.next();
            update.b += removal ? -1 : 1;
        }
        return found;
    }
}
