/*
 * Lists SIM rows from a view model shared with the parent fragment, and connects itself to Hilt
 * through hand-written hooks. The constructor prepares a lazy view model scoped to
 * requireParentFragment(). onCreateView inflates the layout, attaches an ItemAdapter and observes
 * simRows so each list is submitted to it. The attach callbacks, getContext and
 * onGetLayoutInflater share componentContext, disableGetContextFix and injected, and the first
 * attach casts the component to SimInfoFragmentEntryPoint. A parent fragment must exist by the
 * time the view model is first read.
 */
package app.infodetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Reflection;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.Lazy;
import app.databinding.RecyclerBaseBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import app.ui.wiring.LiveDataObserverAdapter;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import com.synorio.lte4g.ui.info.details.InfoDetailViewModel;

public final class SimInfoFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Null until onCreateView assigns it; a read before then throws an uninitialized-property
     * exception rather than a plain NullPointerException.
     */
    public RecyclerBaseBinding binding;
    /**
     * Not resolved until getValue is first called in onCreateView.
     */
    public final Lazy viewModel;

    /**
     * Shares one lazy owner among the store, extras and factory lambdas, so all three see the same
     * owner, resolved on first use.
     */
    public SimInfoFragment() {
        Function0 ownerProducer = () -> requireParentFragment();
        // NONE skips locking, so the owner must be first read from a single thread or
        // requireParentFragment may run twice.
        Lazy viewModelOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(InfoDetailViewModel.class), () -> ((ViewModelStoreOwner) viewModelOwner.getValue()).getViewModelStore(), () -> ((Fragment) viewModelOwner.getValue()).getDefaultViewModelCreationExtras(), () -> ((Fragment) viewModelOwner.getValue()).getDefaultViewModelProviderFactory());

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The parent is null and attach is false, so container is not used and the returned root
        // is left for the framework to add.
        RecyclerBaseBinding inflated = (RecyclerBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, com.synorio.lte4g.R.layout.fragment_info_details,
                null, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater)");
        this.binding = inflated;
        ItemAdapter adapter = new ItemAdapter(0);
        RecyclerBaseBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.recyclerView.setAdapter(adapter);
        // Observes simRows instead of phoneRows. Each emitted list replaces the adapter's
        // contents while the view lifecycle owner allows.
        LiveData simRows = ((InfoDetailViewModel) viewModel.getValue()).simRows;
        // Tying the observer to the view lifecycle drops it when the view is destroyed, so a
        // recreated view doesn't keep older observers pushing into a stale adapter.
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // id 1 takes the default branch in invoke, which behaves like id 0.
        ListObserverLambda observer = new ListObserverLambda(adapter, 1);
        simRows.observe(lifecycleOwner, new LiveDataObserverAdapter(5, observer));
        androidx.databinding.ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Created once, lazily, from the first non-null base context; later attaches compare their
     * activity against it.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Set before the component cast in either onAttach, so the cast runs at most once per
     * instance.
     */
    public boolean injected = false;
    /**
     * volatile makes a manager written inside the lock fully visible to threads that read it
     * outside the lock in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapping this fragment, so lookups from views go through
        // its component.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }
    /**
     * componentContext is created once. The fix flag keeps whatever the first super.getContext() gave, and
     * repeat calls are no-ops.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),
                    this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once a manager exists, and the
        // inner test stops two threads from both creating one.
        if (this.componentManager == null) {
            Object localObject = this.componentLock;
            synchronized (localObject) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory around the default one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {

        // Null only when there is no base context and the fix is not disabled. Otherwise this
        // returns componentContext after initializeComponentContext() ensures it exists.
        if ((super.getContext() == null) && (!disableGetContextFix)) {
            // Before attach, super.getContext() is null and disableGetContextFix is still false,
            // so callers see null rather than an unbacked wrapper.
            return null;
        }

        initializeComponentContext();

        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The flag makes the entry-point cast run once across both attach paths. The cast throws
        // if the component lacks SimInfoFragmentEntryPoint.
        if (!this.injected) {
            this.injected = true;
            ((SimInfoFragmentEntryPoint)generatedComponent())
                    .getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Read before initializeComponentContext runs below, because after that call it is never
        // null and the check would lose its meaning.
        ContextWrapper componentContext = this.componentContext;
        boolean bool;
        // Succeeds when there is no manager yet or findActivity(componentContext) is this activity. A
        // different activity fails checkState with the message.
        bool = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
        // On the first attach it passes because componentContext is still null. A second attach
        // passes only with the same activity, and any other activity makes checkState throw with
        // this message.
        Preconditions.checkState(bool,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((SimInfoFragmentEntryPoint) generatedComponent()).getClass();
        }
    }
}
