package se.selnedor.asthmatuner.view.blowanimations

import android.content.Context
import android.util.AttributeSet

/**
 * The roller coaster shown on the spirometry list (fragment_zalsaren_list) before any blow: the
 * same track view, given no flows.
 */
class DemoRollercoaster @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RollerCoasterAnimation(context, attrs)
