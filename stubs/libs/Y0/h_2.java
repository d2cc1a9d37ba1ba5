// Alias: the shortened name decompiled compose code gives Dp (an inline class: a float).
package Y0;

public final class h_2 {
    public static float o(float value) { return value; }
}
