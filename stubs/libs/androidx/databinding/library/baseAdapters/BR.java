// Stand-in for the data binding runtime (androidx.databinding): see DataBindingComponent.
package androidx.databinding.library.baseAdapters;

public class BR {
    /** Every property: a change notified with it rebinds all. */
    public static final int _all = 0;
}
