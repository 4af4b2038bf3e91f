package app.grid;

import androidx.recyclerview.widget.RecyclerView;

import v1.a_2;

/**
 * Keeps the binding whose b() view is this holder's item view.
 */
abstract public class BindingViewHolder extends RecyclerView.ViewHolder {

	public final a_2 binding;
	public BindingViewHolder(a_2 binding) {

		super(binding.b());
		this.binding = binding;
	}
}
