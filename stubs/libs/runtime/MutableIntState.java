// Alias: the name decompiled compose code gives MutableIntState; holds the served state and hands e (get) and p (set) on.
package runtime;

public final class MutableIntState {
    private final androidx.compose.runtime.MutableIntState state;

    MutableIntState(androidx.compose.runtime.MutableIntState state) { this.state = state; }

    public int e() { return state.getIntValue(); }

    public void p(int value) { state.setIntValue(value); }
}
