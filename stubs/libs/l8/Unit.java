// Stand-in: the shortened kotlin package's (l8) name for kotlin.Unit, as the COPD screens' decompiled Java returns it
// from its lambdas (whose results nothing reads).
package l8;

public final class Unit {
    public static final Unit a = new Unit();
    public static final Unit INSTANCE = a;

    private Unit() {
    }
}
