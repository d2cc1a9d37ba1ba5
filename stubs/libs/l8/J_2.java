// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package l8;

/** kotlin.Unit, as the value the decompiled lambdas return. */
public final class J_2 {
    public static final J_2 a = new J_2();
}
