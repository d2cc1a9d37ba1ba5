// Stand-in for the data binding runtime (androidx.databinding), which no registry serves: the
// members the app's bindings call, written from their callers.
package androidx.databinding;

/** The component a binding is built with; the app's bindings declare no adapters on it. */
public interface DataBindingComponent {
}
