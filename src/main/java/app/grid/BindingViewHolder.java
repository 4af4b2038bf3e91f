/*
 * Abstract holder that keeps a view binding whose root is the item view; BaseListAdapter creates
 * and binds these.
 */
package app.grid;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;


abstract public class BindingViewHolder extends RecyclerView.ViewHolder {

	public final ViewBinding binding;
	public BindingViewHolder(ViewBinding binding) {

		super(binding.getRoot());
		this.binding = binding;
	}
}
