/*
 * Holds one Shape, primaryButton, as an immutable value whose equality, hashing and printing rest
 * on that shape alone. The masked constructor substitutes the Compose circle shape when bit 0 is
 * set and otherwise passes the given shape on to the non-null check.
 */
package app.compose.components;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.Shape;

public final class Shapes {

    private final Shape primaryButton;

    // Bit 0 of the mask replaces the shape with the default one.
    public Shapes(Shape primaryButton, int i, DefaultConstructorMarker constructorMarker) {
        // Only bit 0 matters, so masks 1 and 3 both give the circle shape; the marker is never
        // read.
        this((i & 1) != 0 ? RoundedCornerShapeKt.getCircleShape() : primaryButton);
    }

    public Shapes(Shape primaryButton) {
        Intrinsics.checkNotNullParameter(primaryButton, "primaryButton");
        this.primaryButton = primaryButton;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shapes)) {
            return false;
        }
        if (Intrinsics.areEqual(this.primaryButton, ((Shapes) obj).primaryButton)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.primaryButton.hashCode();
    }

    @Override
    public String toString() {
        return "Shapes(primaryButton=" + this.primaryButton + ")";
    }
}
