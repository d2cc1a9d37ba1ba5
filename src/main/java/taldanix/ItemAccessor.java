/*
 * Maps an index to a list item's key. The Object invoke unboxes any Number, reads items at that
 * index, and returns keyFunction's result for that item.
 */
package taldanix;

import A8.v_2;

import java.util.List;

import z8.l_2;

public final class ItemAccessor extends v_2 implements l_2 {
    final l_2 keyFunction;
    final List items;

    public ItemAccessor(l_2 function, List list) {
        super(1);
        this.keyFunction = function;
        this.items = list;
    }

    public final Object invoke(int i) {
        return this.keyFunction.invoke(this.items.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}
