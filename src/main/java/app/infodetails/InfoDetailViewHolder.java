/*
 * Keeps a row's DetailBinding so the adapter can rebind it; the row view is the binding's root.
 */
package app.infodetails;

import app.databinding.DetailBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class InfoDetailViewHolder extends RecyclerView.ViewHolder {

    public final DetailBinding binding;

    public InfoDetailViewHolder(final DetailBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
