// Alias: the name the inhalation training's decompiled compose code gives MeasurePolicy: holds the served one, which
// runtime.NodeUpdater hands on to the node.
package measure

import androidx.compose.ui.layout.MeasurePolicy

class LayoutPolicy(val policy: MeasurePolicy) : MeasurePolicy by policy
