package taldanix;

import A8.v_2;

import z8.l_2;

// Gives every session item the same (null) content type.
public final class NullItemKey extends v_2 implements l_2 {
    public static final NullItemKey INSTANCE = new NullItemKey();

    public NullItemKey() {
        super(1);
    }

    @Override
    public final Void invoke(Object obj) {
        // Ignores its argument, so no item can get another type.
        return null;
    }
}
