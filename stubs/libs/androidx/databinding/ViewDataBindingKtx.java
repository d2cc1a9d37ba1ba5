// Stand-in for the data binding runtime (androidx.databinding): see DataBindingComponent.
package androidx.databinding;

import kotlinx.coroutines.flow.Flow;

public final class ViewDataBindingKtx {
    private ViewDataBindingKtx() {
    }

    /** Watches a flow (a StateFlow the view model exposes) as one of the binding's local fields. */
    public static boolean updateStateFlowRegistration(ViewDataBinding viewDataBinding, int localFieldId, Flow<?> observable) {
        return viewDataBinding.updateStateFlowRegistration(localFieldId, observable);
    }
}
