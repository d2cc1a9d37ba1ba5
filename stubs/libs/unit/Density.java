// Alias: the name decompiled compose code gives Density; holds the served one and hands each called member on.
package unit;

public final class Density {
    private final androidx.compose.ui.unit.Density density;

    public Density(androidx.compose.ui.unit.Density density) { this.density = density; }

    /** toDp(px), in dp. */
    public float B0(float px) { return px / density.getDensity(); }

    @Override public boolean equals(Object other) { return other instanceof Density && ((Density) other).density.equals(density); }

    @Override public int hashCode() { return density.hashCode(); }
}
