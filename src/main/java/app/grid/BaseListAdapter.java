/*
 * Base class for RecyclerView adapters with several view types. Subclasses give a view type per
 * position (viewTypeAt), a holder per type (createHolder), the binding (bindHolder), and
 * resolveKey, which maps an adapter position to the index passed to bindHolder. items and
 * displayItems are the same list. getItemCount goes through the overridable countItems, so the row
 * count can differ from the item count. Each mutator edits items and sends the matching
 * notification, and onCreateViewHolder records the most recent holder made for each view type.
 */
package app.grid;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;

abstract public class BaseListAdapter extends RecyclerView.Adapter {

	/**
	 * Same object as displayItems; the constructor assigns one to the other.
	 */
	public final ArrayList items;
	public final ArrayList displayItems;
	public final LayoutInflater inflater;
	/**
	 * Maps a viewType to the most recently created holder of that type; a later creation for the
	 * same type overwrites the entry.
	 */
	public final SparseArray holders;

	@Override
	public final int getItemCount() {
		ArrayList display = displayItems;
		return countItems(display);
	}

	/**
	 * By default this returns the list size; overriding it changes the final getItemCount.
	 */
	public int countItems(ArrayList items) {
		return items.size();
	}

	public abstract int resolveKey(int pos);

	@Override
	public final int getItemViewType(int position) {
		return viewTypeAt(position);
	}

	public abstract int viewTypeAt(int pos);

	/**
	 * position may equal the size, which appends; a negative or larger position throws.
	 */
	public final void insertItem(int position, Object item) {

		ArrayList collection = this.items;
		int length = collection.size();

		if (position > length || 0 > position) {
			String message = "position: " + position + ". size:" + length;
			throw new IndexOutOfBoundsException(message);
		}
		collection.add(position,item);

		notifyItemInserted(position);
	}

	public final void insertItems(int position, Collection elements) {

		// Empty input returns before the bounds check and sends no notification.
		if(elements.isEmpty())return;


		ArrayList collection = items;
		int length = collection.size();

		if(position > length || 0 > position){
			String message = "position: " + position + ". size:" + length;
			throw new IndexOutOfBoundsException(message);
		}
		else if(collection.addAll(position,elements)){

			// Example: with 5 items, inserting 2 at position 1 reports rows 1 and 2 as inserted,
			// and the old rows 1 to 4 shift to 3 to 6.
			notifyItemRangeInserted(position, elements.size());
		}
	}

	public void appendItems(Collection collection) {

		boolean empty = collection.isEmpty();
		if (!empty){

			// The first new row's adapter position: getItemCount counts a subclass's leading
			// row (LiveFeedAdapter's banner) too.
			int size = getItemCount();

			if (items.addAll(collection)) {

				notifyItemRangeInserted(size, collection.size());
			}
		}
	}

	public final void addItem(Object item) {

		ArrayList collection = items;
		boolean add = collection.add(item);

		if (add) {

			// After add, the new item sits at size - 1.
			notifyItemInserted(collection.size() - 1);
		}
	}

	public final void removeItem(int position) {

		ArrayList collection = items;
		int length = collection.size();

		// Only the upper bound is checked here; ArrayList.remove throws for a negative index
		// itself.
		if (position >= length) {
			String message = "position: " + position + ". size:" + length;
			throw new IndexOutOfBoundsException(message);
		}

		collection.remove(position);

		notifyItemRemoved(position);
		// Rows after the removed one are marked changed so they rebind with their new positions.
		// Example: with 5 items, removing position 1 leaves 4, so rows 1 to 3 are marked (count 4
		// - 1 = 3).
		notifyItemRangeChanged(position, displayItems.size() - position);
	}

	public final void clearItems() {

		items.clear();
		notifyDataSetChanged();
	}

	/**
	 * A null collection clears the list.
	 */
	public void setItems(Collection elements) {

		ArrayList collection = items;
		collection.clear();

		if(elements != null){

			collection.addAll(elements);
		}

		notifyDataSetChanged();
	}

	/**
	 * Both positions must lie in [0, size); otherwise nothing happens. Removing and then inserting
	 * leaves the element at toPosition, which matches notifyItemMoved. Example: [A,B,C,D] moving 0
	 * to 2 gives [B,C,D], then [B,C,A,D].
	 */
	public final void moveItem(int fromPosition, int toPosition) {

		ArrayList display = displayItems;
		int size = display.size();

		boolean posCheck = fromPosition >= 0;

		if (posCheck) {

			if (fromPosition < size) {

				posCheck = toPosition >= 0;

				if (posCheck) {

					if (toPosition < size) {

						ArrayList collection = items;

						Object element = items.remove(fromPosition);
						collection.add(toPosition,element);

						notifyItemMoved(fromPosition, toPosition);
					}
				}
			}
		}
	}

	public abstract BindingViewHolder createHolder(int viewType, LayoutInflater inflater ,ViewGroup parent);

	public abstract void bindHolder(int position, BindingViewHolder innout);

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		// A holder that is not a BindingViewHolder is left unbound.
		boolean isView = holder instanceof BindingViewHolder;

		if(isView){

			BindingViewHolder bindingHolder = (BindingViewHolder)holder;
			// bindHolder gets resolveKey(position), not the raw adapter position, so the subclass
			// decides which item a row shows.
			bindHolder(resolveKey(position), bindingHolder);
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		LayoutInflater inflat = inflater;

		BindingViewHolder holder = createHolder(viewType, inflat, parent);
		holders.put(viewType,holder);

		return holder;
	}

	public BaseListAdapter(Context context) {

		super();
		inflater = LayoutInflater.from(context);
		holders = new SparseArray();
		items = new ArrayList();
		displayItems = items;
	}
}
