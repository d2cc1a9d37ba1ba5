// Alias: the shortened name the decompiled screens (raldetia's, the COPD screens) give kotlin's Function2: their
// composable lambdas are p_2s, which the aliases hand the runtime's composer as a wrapper (T.Composer).
package z8;

public interface Function2 extends p_2, kotlin.jvm.functions.Function2<Object, Object, Object> {
}
