/*
 * Keeps a Koin reference, rejected if null, together with a new, empty hash map.
 */
package Ka;

import A8.Intrinsics;

import java.util.HashMap;

public final class a_2 {
    private final Ga.Koin a;
    private final HashMap b;

    public a_2(Ga.Koin _koin) {
        Intrinsics.i(_koin, "_koin");
        a = _koin;
        b = new HashMap<>();
    }
}
