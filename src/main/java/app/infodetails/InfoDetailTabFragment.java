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

public final class InfoDetailTabFragment extends Fragment implements ComponentHolder {

    public RecyclerBaseBinding binding;
    public final r1_2 viewModel;

    /**
     * Shares one LazyValue among the store, extras and factory lambdas, so all three see the same
     * owner, resolved on first use. Id 2 here; the detail fragment uses 1.
     */
    public InfoDetailTabFragment() {
        FragmentProducer ownerProducer = new FragmentProducer(9, this);
        LazyValue viewModelOwner = AppUtils.lazy(new StoreOwnerProducer(ownerProducer, 3));
        viewModel = ResourceCompat.createStateFlowHelper(this, ClassRefs.of(InfoDetailViewModel.class), new ViewModelStoreLambda(viewModelOwner, 2), new CreationExtrasLambda(viewModelOwner, 2), new OwnerFactoryLambda(this, viewModelOwner, 2));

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
        // Observes infoState instead of errorState. Each emitted list replaces the adapter's
        // contents while the owner from q() allows.
        p0_2 infoState = ((InfoDetailViewModel) viewModel.getValue()).infoState;
        c1_2 lifecycleOwner = q();
        ListObserverLambda observer = new ListObserverLambda(adapter, 1);
        infoState.e(lifecycleOwner, new LiveDataObserverAdapter(5, observer));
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
     * componentManager is created once. The fix flag keeps whatever the first super.m() gave, and
     * repeat calls are no-ops.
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
        // Double-checked locking: the volatile read skips the lock after creation, and the locked
        // re-check prevents a second component.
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
        // This wrapped factory is the fallback OwnerFactoryLambda uses when the owner has none.
        return ViewModelFactories.fragmentFactory(this, super.f());
    }

    @Override
    public final Context m() {

        // Null only when there is no base context and the fix is not disabled. Otherwise this
        // returns componentManager after inject() ensures it exists.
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
        // The flag makes the entry-point cast run once across both attach paths. The cast throws
        // if the component lacks InfoDetailTabFragmentEntryPoint.
        if (!this.injected) {
            this.injected = true;
            ((InfoDetailTabFragmentEntryPoint)component())
                    .getClass();
        }
    }

    @Override
    public final void y(Activity activity) {
        Y = true;

        dagger.hilt.android.internal.managers.j_2 localC = componentManager;
        boolean bool;
        // Succeeds when there is no manager yet or g_2.c(componentManager) is this activity. A
        // different activity fails checkState with the message.
        bool = localC == null || dagger.hilt.android.internal.managers.g_2.c(localC) == activity;
        AppUtils.checkState(bool,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        inject();
        if (!injected) {
            injected = true;
            ((InfoDetailTabFragmentEntryPoint) component()).getClass();
        }
    }
}
