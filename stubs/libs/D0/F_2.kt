// Alias: the shortened name decompiled compose code gives MeasurePolicy; holds the served policy that
// B.g_2/B.O_2 make, and T.E1_2.b sets that policy on the node.
package D0

import androidx.compose.ui.layout.MeasurePolicy

class F_2(val policy: MeasurePolicy) : MeasurePolicy by policy
