package app.speedtest;

import app.databinding.ResultBinding;

import app.layout.ViewHolderBase;

/**
 * Row holder that keeps the result binding; its root is the row view.
 */
public final class BindingHolder extends ViewHolderBase {
    public final ResultBinding binding;

    public BindingHolder(ResultBinding resultBinding) {
        super(resultBinding.root);
        this.binding = resultBinding;
    }
}
