// Alias: the shortened name app/qrcode's decompiled code calls; hands each member on to the served class.
package A8;

/** kotlin.jvm.internal.DefaultConstructorMarker: the marker type of the synthetic constructors (always null). */
public final class k_2 {
    private k_2() {}
}
