// Alias: the name decompiled compose code gives the ScopeUpdateScope that endRestartGroup returns (T.X0_2 is one).
package runtime;

public interface RecomposeScope extends T.ScopeUpdateScope {
}
