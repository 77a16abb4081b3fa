package app.infodetails;

import app.databinding.DetailBinding;

import app.layout.ListViewHolder;

/**
 * Keeps the binding of one detail row for later binds.
 */
public final class InfoDetailViewHolder extends ListViewHolder {

    public final DetailBinding binding;

    public InfoDetailViewHolder(final DetailBinding binding) {
        super(binding.f);
        this.binding = binding;
    }
}
