/*
 * Wraps a view binding as a RecyclerView holder, using the binding's root as the item view.
 */
package app.grid;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;


public class BindingItemViewHolder extends RecyclerView.ViewHolder {


	public final ViewBinding binding;
	public BindingItemViewHolder(ViewBinding binding) {

		super(binding.getRoot());
		this.binding = binding;
	}
}
