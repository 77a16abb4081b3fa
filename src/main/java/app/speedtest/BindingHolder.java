/*
 * Wraps a ResultBinding so a RecyclerView row holds its binding, with the binding's root view used
 * as the row's item view.
 */
package app.speedtest;

import app.databinding.ResultBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingHolder extends RecyclerView.ViewHolder {
    public final ResultBinding binding;

    public BindingHolder(ResultBinding resultBinding) {
        super(resultBinding.getRoot());
        this.binding = resultBinding;
    }
}
