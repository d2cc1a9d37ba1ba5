// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package B;

/** androidx.compose.foundation.layout.Arrangement. */
public final class b_2 {
    public static final b_2 a = new b_2();
    public androidx.compose.foundation.layout.Arrangement.Vertical g() { return androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(); }
    public androidx.compose.foundation.layout.Arrangement.Horizontal f() { return androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(); }
}
