// Alias: the name the inhalation training's decompiled compose code gives the CompositionLocalMap runtime.Composer's
// getCurrentLocals hands back (T.x_2 is one); runtime.NodeUpdater hands the served map on.
package runtime;

public interface CompositionLocals {
}
