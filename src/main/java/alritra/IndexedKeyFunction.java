/*
 * Maps a list index to keyFunction applied to the item at that index. The spirometer list passes
 * it as the per-item content type function.
 */
package alritra;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexedKeyFunction extends Lambda implements Function1 {
    final Function1 keyFunction;
    final List items;

    public IndexedKeyFunction(Function1 keyFunction, List list) {
        super(1);
        this.keyFunction = keyFunction;
        this.items = list;
    }

    public final Object invoke(int i) {
        return this.keyFunction.invoke(this.items.get(i));
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }
}
