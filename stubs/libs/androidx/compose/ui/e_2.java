// Alias: the shortened name the action plan's decompiled compose code calls; hands each member on to the served class.
package androidx.compose.ui;

/** Modifier, whose companion the code reads as a_5. */
public final class e_2 {
    public static final Modifier.Companion a_5 = Modifier.Companion;
}
