// Stand-in: the shortened kotlin package's (l8) name for kotlin.Unit, as decompiled Java returns it from its
// lambdas (whose results nothing reads).
package l8;

public final class J_2 {
    public static final J_2 a = new J_2();

    private J_2() {
    }
}
