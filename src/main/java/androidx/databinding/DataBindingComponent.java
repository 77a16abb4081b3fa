package androidx.databinding;

/** The app's generated binding component: the app has no instance binding adapters. */
public interface DataBindingComponent {
}
