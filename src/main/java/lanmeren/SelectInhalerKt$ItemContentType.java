/*
 * Gives the lazy grid a content type for each drug cell. Reading the index from drugs first makes
 * an index outside the list throw IndexOutOfBoundsException, as the List contract requires.
 */
package lanmeren;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Content type of each drug cell; always null.
 */
public final class SelectInhalerKt$ItemContentType extends Lambda implements Function1 {
    final List drugs;

    public SelectInhalerKt$ItemContentType(List drugs) {
        super(1);
        this.drugs = drugs;
    }

    public final Object contentType(int index) {
        this.drugs.get(index);
        return null;
    }

    @Override
    public Object invoke(Object index) {
        return this.contentType(((Number) index).intValue());
    }
}
