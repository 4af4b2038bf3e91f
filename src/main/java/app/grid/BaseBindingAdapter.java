/*
 * Keeps a list of items for a RecyclerView whose rows come from view bindings, and leaves building
 * rows (createItemHolder) and filling them (onBindItem) to subclasses. Each mutator edits the
 * shared item list and then sends the matching fine-grained or whole-set change notification. Each
 * bind attaches click handlers to the row root and to every registered child view id. At click
 * time a handler reads the holder's current adapter position and passes it with the item to a
 * ClickDispatcher, kind 1 for the row and kind 2 for a child. Listeners must be set before rows
 * bind, because a row only gets handlers that exist when it is bound.
 */
package app.grid;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ui.listener.ValueListener;
import ui.listener.ViewActionListener;
import androidx.viewbinding.ViewBinding;

public abstract class BaseBindingAdapter extends RecyclerView.Adapter {


	/**
	 * items and data are one ArrayList object, since the constructor assigns data = items, so a
	 * change through either name shows in both.
	 */
	public final ArrayList items;
	public final ArrayList data;
	public final LayoutInflater inflater;
	public final Context context;
	/**
	 * Maps a child view id to its ViewActionListener; it is created on the first
	 * setChildClickListener call.
	 */
	public SparseArray childClickListeners;
	/**
	 * Read at bind time to decide whether the row root gets a handler, and read again by
	 * ClickDispatcher when the click happens.
	 */
	public ValueListener clickListener;

	public abstract void onBindItem(int position, ViewBinding bind, Object item);

	/**
	 * Registering a viewId a second time replaces the earlier listener, because SparseArray.put
	 * overwrites an existing key.
	 */
	public final void setChildClickListener(int viewId, ViewActionListener childClickListener) {

		SparseArray listeners = childClickListeners;

		if(listeners == null){

			listeners = new SparseArray();
		}

		listeners.put(viewId,childClickListener);
		childClickListeners = listeners;
	}

	/**
	 * A null list just clears the rows; the whole-set notification makes RecyclerView rebind every
	 * visible row.
	 */
	public void setData(List list) {

		items.clear();

		if (list != null) {

			items.addAll(list);
		}

		this.notifyDataSetChanged();
	}

	/**
	 * Null or empty input returns without notifying. Example: with 3 items, adding 2 reports an
	 * insert starting at 3 with count 2, so the new rows are 3 and 4.
	 */
	public final void addItems(Collection elements) {

		if (elements != null) {

			boolean isEmpty = elements.isEmpty();
			if (!isEmpty) {

				ArrayList list = items;

				// The size taken before addAll is the adapter position of the first new row.
				int startSize = list.size();
				boolean isAdded = list.addAll(elements);

				if (isAdded) {

					notifyItemRangeInserted(startSize, elements.size());
				}
			}
		}
	}

	/**
	 * indexOf matches with equals, so only the first equal item is removed; an item that is absent
	 * is ignored.
	 */
	public final void removeItem(Object item) {
		int idx = items.indexOf(item);

		if(idx != -1){
			removeItemAt(idx);
		}
	}

	public void removeItemAt(int position) {

		ArrayList list = items;
		int size = list.size();

		if(position >= size){
			String message = "position: " + position + ". size:" + size;
			throw new IndexOutOfBoundsException(message);
		}

		list.remove(position);
		notifyItemRemoved(position);
	}

	/**
	 * Replaces the item in place and marks only that row changed, so just that row is rebound with
	 * the new item.
	 */
	public final void setItem(int position, Object item) {

		ArrayList list = items;
		int size = list.size();
		if(position >= size){
			String message = "position: " + position + ". size:" + size;
			throw new IndexOutOfBoundsException(message);
		}

		list.set(position,item);
		notifyItemChanged(position);
	}

	public final void clearItems() {

		items.clear();
		notifyDataSetChanged();
	}

	public final void appendItems(List newItems) {

		if (newItems != null && !newItems.isEmpty()) {

			// data is the same list as items, so its size before addAll is the position of the
			// first appended row.
			ArrayList list = data;
			int size = list.size();

			boolean add = items.addAll(newItems);

			if (add) {

				notifyItemRangeInserted(size, newItems.size());
			}
		}
	}

	@Override
	public int getItemCount() {

		return items.size();
	}

	@Override
	public final long getItemId(int position) {

		// The id is the position itself, so an item's id changes whenever it moves.
		return (long)position;
	}

	public abstract BindingItemViewHolder createItemHolder(Context context, ViewGroup parent, LayoutInflater inflater);

	/**
	 * Sits between onBindViewHolder and onBindItem so a subclass can wrap the bind; by default it
	 * just forwards the call.
	 */
	public void bindItem(int position, ViewBinding bind, Object item) {

		this.onBindItem(position, bind, item);
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		// This cast assumes every holder came from createItemHolder.
		BindingItemViewHolder bindingHolder = (BindingItemViewHolder)holder;

		Object item = items.get(position);
		ViewBinding bind = bindingHolder.binding;
		bindItem(position, bind, item);

		if(clickListener != null){

			bind.getRoot().setOnClickListener(v -> {
				// The position is read at click time, not captured at bind, so a click after an
				// insert or removal that has not rebound the row still reaches the right item;
				// NO_POSITION drops the click.
				int pos = bindingHolder.getAdapterPosition();
				if(pos != RecyclerView.NO_POSITION){
					new ClickDispatcher(this, pos, items.get(pos), 1).onClick(v);
				}
			});
		}

		// Every bind sets the child handlers again, which replaces those left from an earlier bind
		// of the recycled view.
		SparseArray listeners = childClickListeners;

		boolean notNull = listeners != null;

		if(notNull){

			int cnt = listeners.size();

			for(int idx = 0; idx < cnt; idx++){

				int viewId = listeners.keyAt(idx);
				ViewActionListener childListener = (ViewActionListener)listeners.valueAt(idx);

				View childView = bind.getRoot().findViewById(viewId);
				childView.setOnClickListener(v -> {
					int pos = bindingHolder.getAdapterPosition();
					if(pos != RecyclerView.NO_POSITION){
						new ClickDispatcher(childListener, pos, items.get(pos), 2).onClick(v);
					}
				});
			}
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		// viewType is ignored, so every row uses the one layout from createItemHolder, built with
		// the stored context and inflater.
		Context ctx = context;
		LayoutInflater inflat = inflater;

		return createItemHolder(ctx, parent, inflat);
	}

	/**
	 * The inflater is made once from the given context and reused for every holder.
	 */
	public BaseBindingAdapter(Context context) {

		super();
		this.context = context;

		items = new ArrayList();
		data = items;

		inflater = LayoutInflater.from(context);
	}
}
