// Alias: the name decompiled compose code gives MutableFloatState; holds the served state and hands c (get) and k (set) on.
package runtime;

public final class MutableFloatState {
    private final androidx.compose.runtime.MutableFloatState state;

    MutableFloatState(androidx.compose.runtime.MutableFloatState state) { this.state = state; }

    public float c() { return state.getFloatValue(); }

    public void k(float value) { state.setFloatValue(value); }
}
