// Stand-in: the name the COPD plan's decompiled Java gives kotlin.Unit, as it returns it from its lambdas (whose results
// nothing reads).
package unit;

public final class Unit {
    public static final Unit a = new Unit();

    private Unit() {
    }
}
