package app.infodetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.c1_2;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.r1_2;
import androidx.lifecycle.u1_2;

import app.collect.ClassRefs;
import app.components.ComponentHolder;
import app.core.LazyValue;
import app.databinding.RecyclerBaseBinding;
import app.di2.ResourceCompat;
import app.factories.ViewModelFactories;
import app.internal.NullChecks;
import app.store.StoreOwnerProducer;
import app.support.FragmentProducer;
import app.ui.wiring.LiveDataObserverAdapter;
import app.util.AppUtils;

import com.synorio.lte4g.ui.info.details.InfoDetailViewModel;

public final class InfoDetailFragment extends Fragment implements ComponentHolder {

    public RecyclerBaseBinding binding;
    public final r1_2 viewModel;

    /**
     * One LazyValue feeds the store, extras and factory lambdas, so all three resolve the same
     * owner, and only on first use. Id 1 here; the tab fragment uses 2.
     */
    public InfoDetailFragment() {
        FragmentProducer ownerProducer = new FragmentProducer(8, this);
        LazyValue viewModelOwner = AppUtils.lazy(new StoreOwnerProducer(ownerProducer, 2));
        viewModel = ResourceCompat.createStateFlowHelper(this, ClassRefs.of(InfoDetailViewModel.class), new ViewModelStoreLambda(viewModelOwner, 1), new CreationExtrasLambda(viewModelOwner, 1), new OwnerFactoryLambda(this, viewModelOwner, 1));

    }

    @Override
    public final View B(LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        int bindingState = RecyclerBaseBinding.bindingState;
        DataBinderMapperImpl mapper = androidx.databinding.d_2.a;
        RecyclerBaseBinding inflated = (RecyclerBaseBinding) androidx.databinding.i_2.E(inflater, com.synorio.lte4g.R.layout.fragment_info_details,
                null);
        NullChecks.checkNotNullExpressionValue(inflated, "inflate(inflater)");
        this.binding = inflated;
        ItemAdapter adapter = new ItemAdapter(0);
        RecyclerBaseBinding binding = this.binding;
        // Throws instead of continuing if the binding is still unset.
        if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        binding.recyclerView.setAdapter(adapter);
        // The errorState list is observed for as long as the owner from q() allows, and each
        // update replaces the adapter's contents.
        p0_2 errorState = ((InfoDetailViewModel) viewModel.getValue()).errorState;
        c1_2 lifecycleOwner = q();
        ListObserverLambda observer = new ListObserverLambda(adapter, 0);
        errorState.e(lifecycleOwner, new LiveDataObserverAdapter(4, observer));
        androidx.databinding.i_2 rootBinding = this.binding;
        if (rootBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        View root = rootBinding.f;
        NullChecks.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public dagger.hilt.android.internal.managers.j_2 componentManager;
    public boolean disableGetContextFix;
    public boolean injected = false;
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponent;
    public final Object componentLock = new Object();

    @Override
    public final LayoutInflater F(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.F(savedInstanceState);
        return superLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.j_2(superLayoutInflater, this));
    }
    /**
     * Builds componentManager only once. Later calls do nothing, so the flag keeps the value read
     * from the first super.m().
     */
    public final void inject() {
        if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.j_2(super.m(),
                    this);
            disableGetContextFix = AppUtils.isContextFixDisabled(super.m());
        }
    }

    @Override
    public final Object component() {
        // Double-checked locking: the volatile field lets threads skip the lock once the component
        // exists, and the lock ensures only one is built.
        if (this.generatedComponent == null) {
            Object localObject = this.componentLock;
            synchronized (localObject) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.generatedComponent.a();
    }

    @Override
    public final u1_2 f() {
        // OwnerFactoryLambda falls back to this factory when the owner has none.
        return ViewModelFactories.fragmentFactory(this, super.f());
    }

    @Override
    public final Context m() {

        // Returns null only when there is no base context and the fix is not disabled. Otherwise
        // it returns componentManager, creating it first if needed.
        if ((super.m() == null) && (!disableGetContextFix)) {
            return null;
        }

        inject();

        return componentManager;
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        inject();
        // Both attach paths reach this point, and the flag limits the entry-point cast to one run.
        // The cast throws if the component lacks InfoDetailFragmentEntryPoint.
        if (!this.injected) {
            this.injected = true;
            ((InfoDetailFragmentEntryPoint)component())
                    .getClass();
        }
    }

    @Override
    public final void y(Activity activity) {
        Y = true;

        dagger.hilt.android.internal.managers.j_2 localC = componentManager;
        boolean bool;
        // Passes when no manager exists yet or when g_2.c(componentManager) is this same activity.
        // Any other activity fails the state check.
        bool = localC == null || dagger.hilt.android.internal.managers.g_2.c(localC) == activity;
        AppUtils.checkState(bool,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        inject();
        if (!injected) {
            injected = true;
            ((InfoDetailFragmentEntryPoint) component()).getClass();
        }
    }
}
