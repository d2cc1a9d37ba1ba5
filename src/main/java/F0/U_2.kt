@file:JvmName("U_2")

package F0

import D0.o_2

import androidx.compose.ui.node.MeasureScopeWithLayoutNode

/**
 * Returns, for every child of the scope's layout node, either its lookahead-pass
 * or its measure-pass object, depending on which pass the node is in.
 */
fun a(measureScope: o_2): List<Any?> {
    val layoutNode = (measureScope as MeasureScopeWithLayoutNode).q1()
    return if (b(layoutNode)) {
        layoutNode.M().map { it.F() }
    } else {
        layoutNode.M().map { it.G() }
    }
}

private fun b(layoutNode: G_2): Boolean {
    return when (layoutNode.W()) {
        G_2.e_2.LookaheadMeasuring, G_2.e_2.LookaheadLayingOut -> true
        G_2.e_2.Measuring, G_2.e_2.LayingOut -> false
        // An idle node takes its pass from the nearest non-idle ancestor; an idle node without a
        // parent throws with this message.
        G_2.e_2.Idle -> b(requireNotNull(layoutNode.o0()) { "no parent for idle node" })
    }
}
