package androidx.databinding;

/** The generated (empty) binding component interface that ViewDataBinding constructors name. */
public interface DataBindingComponent {
}
