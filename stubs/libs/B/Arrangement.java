// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package B;

public final class Arrangement {
    public static final Arrangement INSTANCE = new Arrangement();
    public androidx.compose.foundation.layout.Arrangement.Vertical getTop() { return androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(); }
    public static final Arrangement a = INSTANCE;
    public androidx.compose.foundation.layout.Arrangement.Horizontal f() { return androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(); }
    public androidx.compose.foundation.layout.Arrangement.Vertical g() { return getTop(); }
    public androidx.compose.foundation.layout.Arrangement.Horizontal getStart() { return androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(); }
}
