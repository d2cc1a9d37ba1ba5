/*
 * Immutable pair of lower and upper objects with value-based equality. getLowerBound and
 * getUpperBound return the same fields as getLower and getUpper.
 */
package types.typing;

import A8.Intrinsics;

public final class ApproximationBounds {
    private final Object lower;
    private final Object upper;

    public ApproximationBounds(Object lower, Object upper) {
        this.lower = lower;
        this.upper = upper;
    }

    public final Object getLower() {
        return this.lower;
    }

    public final Object getUpper() {
        return this.upper;
    }

    public final Object getLowerBound() {
        return this.lower;
    }

    public final Object getUpperBound() {
        return this.upper;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApproximationBounds)) {
            return false;
        }
        ApproximationBounds approximationBounds = (ApproximationBounds) other;
        if (!Intrinsics.d(this.lower, approximationBounds.lower) || !Intrinsics.d(this.upper, approximationBounds.upper)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object lower = this.lower;
        // Nulls hash as 0 and lower is multiplied by 31, so the pair is order-sensitive: lower 1
        // and upper 2 give 33, while the swapped pair gives 63.
        int result = (lower == null ? 0 : lower.hashCode()) * 31;
        Object upper = this.upper;
        return result + (upper != null ? upper.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ApproximationBounds(lower=" + this.lower + ", upper=" + this.upper + ")";
    }
}
