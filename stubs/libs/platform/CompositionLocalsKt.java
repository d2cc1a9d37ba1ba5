// Alias: the name decompiled compose code gives CompositionLocalsKt; runtime.Composer.s reads each local it names.
package platform;

public final class CompositionLocalsKt {
    /** LocalDensity, which runtime.Composer.s reads as unit.Density. */
    public static DensityLocal d() { return DensityLocal.INSTANCE; }

    public static final class DensityLocal {
        static final DensityLocal INSTANCE = new DensityLocal();
    }
}
